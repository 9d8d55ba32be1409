/*
 * Shows a chooser screen whose three options post the RxBus events goto_dynamicAdd, goto_videoAdd
 * or goto_eltevanAdd, while back and cancel both close it through onBackPressed. onCreateView
 * inflates the data-binding layout and stores the binding. onActivityCreated then registers the
 * click handlers and passes the stored user's ce_type into the layout. Each override first lets
 * PatchProxy decide whether its body is skipped.
 */
package com.telnevel.yonglian.module.main.other

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.google.gson.Gson
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import com.telnevel.yonglian.base.User
import app.binding.ImageLoaderHolder
import com.telnevel.yonglian.util.autoCleared
import app.rxbus.RxBus
import com.telnevel.yonglian.databinding.FragmentChooseBinding

class ChooseFragment : BaseFragment(), View.OnClickListener {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    
    /**
     * Set in onCreateView and read in onActivityCreated, which therefore depends on the view
     * existing.
     */
    private var binding by autoCleared<FragmentChooseBinding>()
    private var bindingComponent: DataBindingComponent = ImageLoaderHolder(this)
    
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 4386, arrayOf(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onActivityCreated(savedInstanceState)
        binding.run {
            setTopMargin(rlBar)
            
            // Every listed view is routed to onClick; map's resulting list is discarded.
            listOf( ivBack  , ll00  , ll01  , ll02  , ivCancel )
                    .map { it.setOnClickListener(this@ChooseFragment) }
            
            // getSpf returns a value that is cast to String. An empty value means no stored user,
            // and setType is then not called.
            val userData = getSpf("userData", "") as String
            // Gson parses the stored JSON into a User, and only its ce_type is handed to the
            // layout.
            if (!TextUtils.isEmpty(userData)) setType((Gson().fromJson(userData, User::class.java).ce_type))
        }
    }
    
    override fun onClick(v: View) {
        if (PatchProxy.proxy(arrayOf(v), this, changeQuickRedirect, false, 4384, arrayOf(View::class.java), Void.TYPE).isSupported) {
            return
        }
        when (v.id) {
            // Back and cancel share a single close action.
            R.id.ivBack, R.id.ivCancel -> activity?.onBackPressed()
            R.id.ll00 -> RxBus.getDefault().post("goto_dynamicAdd")
            R.id.ll01 -> RxBus.getDefault().post("goto_videoAdd")
            R.id.ll02 -> RxBus.getDefault().post("goto_eltevanAdd")
        }
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(inflater, container, savedInstanceState), this, changeQuickRedirect, false, 4385, arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java), View::class.java)
        if (result.isSupported) {
            return result.result as View?
        }
        // bindingComponent lets adapters in fragment_choose resolve through ImageLoaderHolder; the
        // binding is stored before its root is returned.
        this.binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_choose, container, false, bindingComponent
        )
        return binding.root
    }
    
    /**
     * Adds nothing to the base implementation beyond the patch check.
     */
    override fun onDestroyView() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 4390, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        super.onDestroyView()
    }
}
