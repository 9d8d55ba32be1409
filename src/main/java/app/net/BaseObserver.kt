package app.net

import app.rxbus.RxBus
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import q.j_2

abstract class BaseObserver<T> : k.a.g_2<T> {
    /**
     * Assigned in f; onError reads it, so an error delivered before f would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var disposable: k.a.k.b

    /**
     * Provides the Observer with the means of cancelling (disposing) the
     * connection (channel) with the Observable in both
     * synchronous and asynchronous manner.
     * @param d the Disposable instance that can
     * be disposed anytime to cancel the connection
     */
    override fun f(d: k.a.k.b) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(d),
                this,
                changeQuickRedirect,
                false,
                5198,
                arrayOf<Class<*>>(k.a.k.b::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        disposable = d
    }

    /**
     * Provides the Observer with a new item to observe.
     *
     * @param t
     * the item emitted by the Observable
     */
    override fun e(t: T) {}

    /**
     * Notifies the Observer that the Observable has experienced an error condition.
     *
     * @param e
     * the exception encountered by the Observable
     */
    override fun onError(e: Throwable) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(e),
                this,
                changeQuickRedirect,
                false,
                5199,
                arrayOf<Class<*>>(Throwable::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Once the subscription is disposed, the error is not logged or posted; only the global
        // handler field is reassigned.
        if (disposable.i()) {
            k.a.o.a.a_4 = k.a.n.b.a.c
        } else {
            r.a.a.d.d(e)
            if (e is j_2) {
                val response = e.a
                // The bus message has the form "fun_httpError|<value>", and it reads
                // "fun_httpError|null" when the error carries no response.
                RxBus.instance.post("fun_httpError|" + response?.let { it.a.d })
            }
        }
    }

    override fun a() {}

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
