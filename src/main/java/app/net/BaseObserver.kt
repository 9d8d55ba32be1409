package app.net

import app.rxbus.RxBus
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.plugins.RxJavaPlugins
import retrofit2.HttpException
import timber.log.Timber

abstract class BaseObserver<T> : Observer<T> {
    /**
     * Assigned in onSubscribe; onError reads it, so an error delivered before onSubscribe would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var disposable: Disposable

    /**
     * Provides the Observer with the means of cancelling (disposing) the
     * connection (channel) with the Observable in both
     * synchronous and asynchronous manner.
     * @param d the Disposable instance that can
     * be disposed anytime to cancel the connection
     */
    override fun onSubscribe(d: Disposable) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(d),
                this,
                changeQuickRedirect,
                false,
                5198,
                arrayOf<Class<*>>(Disposable::class.java),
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
    override fun onNext(t: T & Any) {
        onSuccess(t)
    }

    /** The item, under the names the subclasses override. */
    open fun onSuccess(t: T) {
        onResult(t)
    }

    open fun onResult(t: T) {}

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
        if (disposable.isDisposed) {
            RxJavaPlugins.setErrorHandler { }
        } else {
            Timber.d(e)
            if (e is HttpException) {
                val response = e.response()
                // The bus message has the form "fun_httpError|<value>", and it reads
                // "fun_httpError|null" when the error carries no response.
                RxBus.instance.post("fun_httpError|" + response?.let { it.code() })
            }
        }
    }

    override fun onComplete() {}

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
