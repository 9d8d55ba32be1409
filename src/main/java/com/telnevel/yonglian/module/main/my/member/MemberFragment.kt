/*
 * Shows the member page. onCreateView inflates the layout with ImageLoaderHolder as the binding
 * component. onActivityCreated then uses that binding to wire the back button and show the saved
 * user. That order matters, because onActivityCreated reads the binding set in onCreateView.
 */
package com.telnevel.yonglian.module.main.my.member

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import com.telnevel.yonglian.base.User
import app.binding.ImageLoaderHolder
import com.telnevel.yonglian.databinding.FragmentMemberBinding
import com.telnevel.yonglian.util.autoCleared
import app.member.points.MemberBackListener

class MemberFragment : BaseFragment() {
    var bindingComponent: DataBindingComponent = ImageLoaderHolder(this)
    var binding by autoCleared<FragmentMemberBinding>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTopMargin(binding.ivBack)
        binding.ivBack.setOnClickListener(MemberBackListener(this))
        // The "userData" preference holds the user as JSON. When it is missing or empty,
        // binding.user stays unset and the layout shows no user.
        val user = getSpf("userData", "") as String
        if (!TextUtils.isEmpty(user)) {
            val userBean = Gson().fromJson(user, User::class.java)
            binding.user = userBean
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing bindingComponent makes the layout's binding adapters come from
        // ImageLoaderHolder.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_member, container, false, bindingComponent)
        return binding.root
    }
}
