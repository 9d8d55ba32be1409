package app.net

import app.network.api.ApiService
import com.google.gson.Gson
import com.meituan.robust.ChangeQuickRedirect
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Protocol
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
    var okHttpClient = OkHttpClient()
    lateinit var service: ApiService
    // the other spellings that callers use for the one client
    val api get() = service
    val mainApi get() = service
    val instance get() = this
    fun getInstance2() = service

    /** The system property yonglian.api.url (tests, the start command), read once: the api and the image servers alike. */
    private val setting: String? = System.getProperty("yonglian.api.url")

    /** The api address: the setting when set, else the app's own. */
    val baseUrl: String = setting ?: "https://api.example"

    /** An image server's address: the setting when set (the stand-in serves the images too), else the app's own. */
    fun host(own: String): String = setting?.trimEnd('/') ?: own

    init {
        // OkHttp 客户端：拦截器、失败重试、超时与协议
        val builder = OkHttpClient.Builder()
        // RequestInterceptor runs on every call made by this client, so all requests get the
        // common headers and parameters.
        builder.addInterceptor(RequestInterceptor())
        builder.retryOnConnectionFailure(true)
        // Timeouts are 15 s for the first two settings and 30 s for the third.
        builder.connectTimeout(15L, TimeUnit.SECONDS)
        builder.readTimeout(15L, TimeUnit.SECONDS)
        builder.writeTimeout(30L, TimeUnit.SECONDS)
        builder.protocols(listOf(Protocol.HTTP_1_1, Protocol.HTTP_2))
        okHttpClient = builder.build()

        // Retrofit：基础地址、Gson 转换器与 RxJava 适配器
        // The built-in converter is kept first and the Gson factory after it, so Gson never
        // handles the types that the built-in one handles.
        val gson = Gson()
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .client(okHttpClient)
            .build()

        // 校验接口声明并创建代理实例
        service = retrofit.create(ApiService::class.java)
    }
}
