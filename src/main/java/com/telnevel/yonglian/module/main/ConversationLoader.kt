/*
 * Asks the shared ConversationManagerKit instance to load conversations and returns Unit, unless
 * an installed patch redirect handles the call and supplies its own result instead.
 */
package com.telnevel.yonglian.module.main

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import kotlinx.coroutines.CoroutineScope

class ConversationLoader {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Reading scope before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var scope: CoroutineScope

    fun loadConversation(): Any? {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 1708, arrayOfNulls<Class<*>>(0), Any::class.java)
            if (result.isSupported) {
                return result.result
            }
        }
        val manager = ConversationManagerKit.getInstance()
        // A null argument is passed where a callback would go, so this method learns nothing about
        // completion or errors.
        manager.loadConversation(null)
        return Unit
    }
}
