package app.net

import app.network.api.ApiService
import com.google.gson.Gson
import com.meituan.robust.ChangeQuickRedirect
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.concurrent.TimeUnit
import n.d0
import n.e0
import q.g_2
import q.i_2
import q.v
import q.z

object RetrofitClient {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
    var okHttpClient = d0()
    lateinit var service: ApiService

    init {
        // OkHttp 客户端：拦截器、失败重试、超时与协议
        val builder = d0.a()
        // RequestInterceptor runs on every call made by this client, so all requests get the
        // common headers and parameters.
        builder.c_3.add(RequestInterceptor())
        builder.f = true
        // Timeouts are 15 s for the first two settings and 30 s for the third.
        builder.u_2 = n.o0.c.d("timeout", 15L, TimeUnit.SECONDS)
        builder.v = n.o0.c.d("timeout", 15L, TimeUnit.SECONDS)
        builder.w = n.o0.c.d("timeout", 30L, TimeUnit.SECONDS)
        val protocols = Collections.unmodifiableList(listOf(e0.HTTP_1_1, e0.HTTP_2))
        val protocolsCopy = protocols.toMutableList<e0?>()
        // These checks follow OkHttp's protocol rules: HTTP/1.1 must be present, prior-knowledge
        // HTTP/2 must stand alone, and HTTP/1.0 or null are rejected.
        require(protocolsCopy.contains(e0.H2_PRIOR_KNOWLEDGE) || protocolsCopy.contains(e0.HTTP_1_1)) {
            "protocols must contain h2_prior_knowledge or http/1.1: $protocolsCopy"
        }
        require(!protocolsCopy.contains(e0.H2_PRIOR_KNOWLEDGE) || protocolsCopy.size <= 1) {
            "protocols containing h2_prior_knowledge cannot use other protocols: $protocolsCopy"
        }
        require(!protocolsCopy.contains(e0.HTTP_1_0)) {
            "protocols must not contain http/1.0: $protocolsCopy"
        }
        require(!protocolsCopy.contains(null)) {
            "protocols must not contain null"
        }
        protocolsCopy.remove(e0.SPDY_3)
        // If the protocol list changes, the cached field y is cleared so it is not reused with the
        // new protocols.
        if (protocolsCopy != builder.q) {
            builder.y = null
        }
        builder.q = Collections.unmodifiableList(protocolsCopy)
        okHttpClient = d0(builder)

        // Retrofit：基础地址、Gson 转换器与 RxJava 适配器
        val platform: z = z.c
        val converterFactories =
            ArrayList<q.h_2.a>()
        val adapterFactories =
            ArrayList<q.e_2.a>()
        Objects.requireNonNull("https://api.example", "baseUrl == null")
        val urlBuilder = n.z.a()
        urlBuilder.e(null, "https://api.example")
        val baseUrl = urlBuilder.a()
        Objects.requireNonNull(baseUrl, "baseUrl == null")
        val pathSegments = baseUrl.g
        // The base URL must end in "/"; the last path segment is empty only in that case,
        // otherwise setup throws.
        if ("" != pathSegments[pathSegments.size - 1]) {
            throw IllegalArgumentException("baseUrl must end in /: $baseUrl")
        }
        val gson = Gson()
        converterFactories.add(Objects.requireNonNull(q.k0.a.a(gson), "factory == null"))
        val scheduler = k.a.q.a.a_4 ?: throw NullPointerException("scheduler == null")
        adapterFactories.add(Objects.requireNonNull(q.j0.a.h_2(scheduler, false), "factory == null"))
        val callFactory: n.f_2.a? = Objects.requireNonNull(
            Objects.requireNonNull(okHttpClient, "client == null"),
            "factory == null"
        )
        val factory = callFactory ?: d0()
        val executor = platform.a()
        val callAdapterFactories = ArrayList<q.e_2.a>(adapterFactories)
        val defaultAdapterFactory = i_2(executor)
        // The user adapter factories go first, so the RxJava adapter is chosen before the platform
        // defaults.
        callAdapterFactories.addAll(
            if (platform.a) Arrays.asList<q.e_2.a>(g_2.a, defaultAdapterFactory)
            else Collections.singletonList<q.e_2.a>(defaultAdapterFactory)
        )
        val converters = ArrayList<q.h_2.a>(converterFactories.size + 1 + (if (platform.a) 1 else 0))
        // The built-in converter is kept first and the Gson factory after it, so Gson never
        // handles the types that the built-in one handles.
        converters.add(q.c())
        converters.addAll(converterFactories)
        converters.addAll(
            if (platform.a) Collections.singletonList<q.h_2.a>(v.a)
            else Collections.emptyList<q.h_2.a>()
        )
        val retrofit = q.e0(
            factory,
            baseUrl,
            Collections.unmodifiableList(converters),
            Collections.unmodifiableList(callAdapterFactories),
            executor,
            false
        )

        // 校验接口声明并创建代理实例
        if (!ApiService::class.java.isInterface) {
            throw IllegalArgumentException("API declarations must be interfaces.")
        }
        // ApiService and every interface it extends must have no type parameters, or creating the
        // proxy throws.
        val deque = ArrayDeque<Class<*>>(1)
        deque.add(ApiService::class.java)
        while (!deque.isEmpty()) {
            val candidate = deque.removeFirst()
            if (candidate.typeParameters.size != 0) {
                val message = StringBuilder("Type parameters are unsupported on ")
                message.append(candidate.name)
                if (candidate != ApiService::class.java) {
                    message.append(" which is an interface of ")
                    message.append(ApiService::class.java.name)
                }
                throw IllegalArgumentException(message.toString())
            }
            Collections.addAll(deque, *candidate.interfaces)
        }
        // When eager validation is on, every non-default, non-static method is parsed up front, so
        // bad declarations fail here and not on the first call.
        if (retrofit.f) {
            val currentPlatform = z.c
            for (method in ApiService::class.java.declaredMethods) {
                if (!(currentPlatform.a && method.isDefault) && !Modifier.isStatic(method.modifiers)) {
                    retrofit.b(method)
                }
            }
        }
        service = Proxy.newProxyInstance(
            ApiService::class.java.classLoader,
            arrayOf<Class<*>>(ApiService::class.java),
            q.d0(retrofit, ApiService::class.java)
        ) as ApiService
    }
}
