package app.net

import android.text.TextUtils
import app.common.AppConfig
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.io.IOException
import java.nio.charset.Charset
import n.a0
import n.b0
import n.c0
import n.f0
import n.i0
import n.j0
import n.l0
import n.v
import n.y
import n.z

/****
 * 拦截器添加固定参数
 */
class RequestInterceptor : a0 {
    override fun a(chain: a0.a): j0 {
        val patchProxyResult =
            PatchProxy.proxy(
                arrayOf<Any?>(chain),
                this,
                changeQuickRedirect,
                false,
                5200,
                arrayOf<Class<*>>(a0.a::class.java),
                j0::class.java
            )
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as j0
        }
        val original = chain.request()
        // Request customization: add request headers
        val requestBuilder = original.d.c()
        // These header values are read from AppConfig on every request, so later changes to
        // AppConfig show up in the next call.
        requestBuilder.a("device-id", AppConfig.userName)
        requestBuilder.a("device-brand", AppConfig.userAvatar)
        requestBuilder.a("device-model", AppConfig.channelId)
        requestBuilder.a("device-system-name", "Android")
        requestBuilder.a("device-system-version", AppConfig.imageHost)
        // An empty or null deviceId is sent as an empty token, so the token field is always
        // present in form and multipart bodies.
        val tempToken = (if (TextUtils.isEmpty(AppConfig.deviceId)) "" else AppConfig.deviceId!!)
        val request: f0
        val builder: f0.a
        val url: z.a
        val body = original.e
        // Form bodies are rebuilt as text: the original fields, then "&", then version,
        // content_edition and token; for example "a=1" becomes
        // "a=1&version=...&content_edition=...&token=...".
        if (body is v) {
            val formBuilder = v.a()
            formBuilder.a("version", AppConfig.appVersion)
            formBuilder.a("content_edition", AppConfig.pageSize.toString())
            formBuilder.a("token", tempToken)
            val formBody: i0 = formBuilder.b()
            // If the original body is empty, no leading "&" is added.
            val singOld: String = bodyToString(original.e)
            val s =
                (singOld + (if (singOld.length > 0) "&" else "") + bodyToString(formBody))
                    .toString()
            builder = f0.a(original).headers(requestBuilder.c())
                .method(original.c_3, original.e)


            request = builder.post(i0.a_4.a(s, b0.a.a("application/x-www-form-urlencoded"))).build()
        } else if (body is c0) {
            // The multipart body keeps the original parts in order and appends the three fixed
            // fields after them.
            val builder2 = c0.a()
            builder2.c(c0.h)
            for (part in (original.e as c0).f) {
                builder2.a(part.a, part.b)
            }
            builder2.a(
                y.b.c("Content-Disposition", "form-data; name=\"version\""),
                i0.a_4.a(
                    AppConfig.appVersion,
                    c0.h
                )
            )
            builder2.a(
                y.b.c("Content-Disposition", "form-data; name=\"content_edition\""),
                i0.a_4.a(
                    AppConfig.pageSize
                        .toString(), c0.h
                )
            )
            builder2.a(
                y.b.c("Content-Disposition", "form-data; name=\"token\""),
                i0.a_4.a(tempToken, c0.h)
            )
            request = f0.a(original).headers(requestBuilder.c())
                .method(original.c_3, original.e).post(builder2.b()).build()
        } else {
            // Requests without a form or multipart body keep their URL; only the headers are
            // replaced.
            url = original.b.f()
            url.f(original.b.b_3)
            url.d(original.b.e)
            builder = f0.a(original).headers(requestBuilder.c())
                .method(original.c_3, original.e)


            request = builder.url(url.a()).build()
        }
        // The response body is read fully into a string here for logging, so the body is rebuilt
        // below because the original can be read only once.
        val response = chain.a(request)
        var contentType: b0? = response.g!!.k()
        val postResult = response.g!!.s()
        r.a.a.d.h("\n" + request.b + "\nBody" + postResult)
        val responseBuilder = j0.a(response)
        var charset: Charset? = Charset.forName("UTF-8")
        // When the content type has no charset, UTF-8 is used and added to the content type, so
        // the rebuilt body declares the encoding it was written in.
        if (contentType != null) {
            //获取编码类型
            charset = b0.b(contentType, null, 1)
            if (charset == null) {//设置默认编码类型
                charset = Charset.forName("UTF-8")
                //设置类型
                contentType = b0.a.b("$contentType; charset=utf-8")
            }
        }
        val buffer = o.e_2()
        buffer.X(postResult, 0, postResult.length, charset!!)
        val length = buffer.b_3
        return responseBuilder.body(l0(buffer, contentType, length)).build()
    }

    fun bodyToString(request: i0?): String {
        val patchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(request),
            this,
            changeQuickRedirect,
            false,
            5201,
            arrayOf<Class<*>>(i0::class.java),
            String::class.java
        )
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as String
        }
        return try {
            val buffer = o.e_2()
            // A null body gives an empty string; an IOException while writing gives the fixed text
            // "did not work" instead of throwing.
            if (request != null) request.c(buffer) else return ""
            buffer.H()
        } catch (e: IOException) {
            "did not work"
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
