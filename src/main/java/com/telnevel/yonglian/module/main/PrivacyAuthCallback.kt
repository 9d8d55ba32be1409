/*
 * Receives the outcome of submitting the privacy-agreement authorization through a Mob
 * OperationCallback and only logs it: success at debug level, failure at error level together with
 * the throwable.
 */
package com.telnevel.yonglian.module.main

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.mob.OperationCallback
import timber.log.Timber

class PrivacyAuthCallback : OperationCallback<Void>() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onComplete(data: Void?) {
        if (changeQuickRedirect != null && PatchProxy.proxy(arrayOf<Any?>(data), this, changeQuickRedirect, false, 1719, arrayOf<Class<*>>(Any::class.java), Void.TYPE).isSupported) {
            return
        }
        // Two redirect checks run in turn, one keyed on an Object parameter type and one on Void.
        // A patch registered under either signature therefore skips the log line.
        if (changeQuickRedirect != null && PatchProxy.proxy(arrayOf<Any?>(data), this, changeQuickRedirect, false, 1718, arrayOf<Class<*>>(Void::class.java), Void.TYPE).isSupported) {
            return
        }
        Timber.d("隐私协议授权结果提交：成功")
    }

    override fun onFailure(t: Throwable) {
        if (changeQuickRedirect != null && PatchProxy.proxy(arrayOf<Any?>(t), this, changeQuickRedirect, false, 1717, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE).isSupported) {
            return
        }
        Timber.e(t, "隐私协议授权结果提交：失败")
    }
}
