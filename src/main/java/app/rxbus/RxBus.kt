/*
 * Sends events to every current subscriber through one shared, serialized subject. post and
 * postAll push events in, and send and sendAll are other names for them. ofType gives a stream of
 * only those events that are instances of a given class. The companion hands out one lazily
 * created bus under several names, after two PatchProxy checks that can supply a different bus.
 */
package app.rxbus

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/****
 * 消息处理类，主要用来发送消息和接收消息
 */
class RxBus {
    /** 事件订阅实体，将发布者与订阅者连接 */
    private val subject: Subject<Any>

    /**
     * 发送多个消息事件
     */
    fun postAll(list: List<Any>) {
        if (PatchProxy.proxy(
                arrayOf<Any>(list),
                this,
                changeQuickRedirect,
                false,
                5184,
                arrayOf<Class<*>>(MutableList::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Events go out one at a time in list order; map is used only for its side effect, and its
        // list of results is dropped.
        list.map { o ->
            subject.onNext(o)
        }
    }

    /**
     * 发送单个消息事件
     */
    fun post(obj: Any) {
        if (PatchProxy.proxy(
                arrayOf<Any>(obj),
                this,
                changeQuickRedirect,
                false,
                5183,
                arrayOf<Class<*>>(Any::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A PublishSubject keeps no history, so only observers already subscribed receive this
        // event.
        subject.onNext(obj)
    }

    /**
     * 根据传递的 eventType 类型返回特定类型(eventType)的 被观察者
     * @param clazz 类类型
     * @param T 泛型对象
     * @return 返回特定类型(eventType)的 被观察者
     */
    fun send(obj: Any) = post(obj)

    fun sendAll(list: List<Any>) = postAll(list)

    fun <T> ofType(clazz: Class<T>): Observable<T> {
        val patchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(clazz),
            this,
            changeQuickRedirect,
            false,
            5185,
            arrayOf<Class<*>>(Class::class.java),
            Observable::class.java
        )
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Observable<T>
        }
        // 先按类型过滤，再转换为目标类型
        // Filtering by clazz before casting means the cast step only sees values that are
        // instances of clazz, so it cannot fail on other event types.
        val filtered = subject.filter { clazz.isInstance(it) }
        // For example, ofType(String::class.java) delivers string events, such as the
        // "fun_httpError|" ones BaseObserver posts, and skips all others.
        return filtered.map { clazz.cast(it) }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        val instance: RxBus
            @JvmName("instanceOf") get() {
                val patchProxyResult =
                    PatchProxy.proxy(
                        arrayOf<Any>(),
                        this,
                        changeQuickRedirect,
                        false,
                        5189,
                        arrayOf<Class<*>>(),
                        RxBus::class.java
                    )
                if (patchProxyResult.isSupported) {
                    return patchProxyResult.result as RxBus
                }
                val lazyProxyResult =
                    PatchProxy.proxy(
                        arrayOf<Any>(),
                        this,
                        changeQuickRedirect,
                        false,
                        5188,
                        arrayOf<Class<*>>(),
                        RxBus::class.java
                    )
                if (lazyProxyResult.isSupported) {
                    return lazyProxyResult.result as RxBus
                }
                // Kotlin's lazy is synchronized by default, so concurrent first calls still create
                // a single RxBus.
                return lazyInstance.value
            }

        private val lazyInstance = lazy { RxBus() }

        // the other spellings that callers use for the one bus
        @JvmStatic fun getInstance() = instance
        /**
         * Every alias returns the same instance as the instance property, so all callers share one
         * subject.
         */
        fun instance() = instance
        fun get() = instance
        fun getDefault() = instance
        fun con() = instance
        fun default() = instance
        val default @JvmName("defaultOf") get() = instance
    }

    init {
        // 转为串行化的处理器，保证线程安全
        val processor: Subject<Any> = PublishSubject.create()
        // toSerialized lets post be called from several threads at once, while subscribers still
        // receive events one after another and never concurrently.
        subject = processor.toSerialized()
    }
}
