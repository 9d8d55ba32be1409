/*
 * Shows a screen inflated from fragment_date, using an image-loading binding component. The
 * binding is kept in an autoCleared property. onClick reacts only to the iv_back view, and
 * forwards it to the activity's back handling while the fragment is attached.
 */
package com.telnevel.yonglian.module.main.home.date

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import app.binding.ImageLoaderHolder
import app.ui.binding.SimpleLinearBinding
import com.telnevel.yonglian.util.autoCleared

class DateFragment : BaseFragment(), View.OnClickListener {

    private var binding by autoCleared<SimpleLinearBinding>()

    private var bindingComponent: DataBindingComponent = ImageLoaderHolder(this)

    override fun onClick(v: View) {
        when (v.id){
            // Clicks on any other view id are ignored.
            R.id.iv_back -> {
                activity?.onBackPressed()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding = DataBindingUtil.inflate<SimpleLinearBinding>(
            inflater, R.layout.fragment_date, container, false, bindingComponent
        )
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
