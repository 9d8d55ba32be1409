/*
 * Adds device headers and three fixed parameters to each outgoing request, then reads the whole
 * response body, logs it with the URL, and returns a copy of the response with a rebuilt body.
 * Form bodies get the parameters appended to their encoded text, and multipart bodies get them as
 * extra parts. Any other request keeps its body and URL and only gains the headers. bodyToString
 * turns a request body into text for the form case.
 */
package app.net

import android.text.TextUtils
import app.common.AppConfig
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.io.IOException
import java.nio.charset.Charset
import okhttp3.FormBody
import okhttp3.Headers.Companion.headersOf
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer
import timber.log.Timber

/****
 * 拦截器添加固定参数
 */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val patchProxyResult =
            PatchProxy.proxy(
                arrayOf<Any?>(chain),
                this,
                changeQuickRedirect,
                false,
                5200,
                arrayOf<Class<*>>(Interceptor.Chain::class.java),
                Response::class.java
            )
        // When PatchProxy reports the call as supported, its result is returned in place of
        // everything below.
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Response
        }
        val original = chain.request()
        // Request customization: add request headers
        val requestBuilder = original.headers.newBuilder()
        // The builder starts from the original headers, so the five device headers are appended
        // next to any already present; add keeps duplicates rather than replacing them.
        requestBuilder.add("device-id", AppConfig.uuid)
        requestBuilder.add("device-brand", AppConfig.brand)
        requestBuilder.add("device-model", AppConfig.model)
        requestBuilder.add("device-system-name", "Android")
        requestBuilder.add("device-system-version", AppConfig.systemVersion)
        // A null or empty deviceId becomes an empty string, so the token parameter is always sent,
        // possibly empty.
        val tempToken = (if (TextUtils.isEmpty(AppConfig.deviceId)) "" else AppConfig.deviceId!!)
        val request: Request
        val builder: Request.Builder
        val url: HttpUrl.Builder
        val body = original.body
        if (body is FormBody) {
            val formBuilder = FormBody.Builder()
            formBuilder.add("version", AppConfig.appVersion)
            formBuilder.add("content_edition", AppConfig.pageSize.toString())
            formBuilder.add("token", tempToken)
            val formBody: RequestBody = formBuilder.build()
            // The new body is the original encoded fields, an ampersand only when there were any,
            // then the added fields: "a=1" becomes
            // "a=1&version=...&content_edition=...&token=...", while an empty form yields only the
            // added fields.
            val singOld: String = bodyToString(original.body)
            val s =
                (singOld + (if (singOld.length > 0) "&" else "") + bodyToString(formBody))
                    .toString()
            builder = original.newBuilder().headers(requestBuilder.build())
                .method(original.method, original.body)


            // post replaces the body set by method above and makes the request a POST, sending the
            // combined text as application/x-www-form-urlencoded.
            request = builder.post(s.toRequestBody("application/x-www-form-urlencoded".toMediaType())).build()
        } else if (body is MultipartBody) {
            val builder2 = MultipartBody.Builder()
            builder2.setType(MultipartBody.FORM)
            // Each original part keeps its own headers and body; the body type is set to FORM
            // whatever it was before.
            for (part in (original.body as MultipartBody).parts) {
                builder2.addPart(part.headers, part.body)
            }
            builder2.addPart(
                headersOf("Content-Disposition", "form-data; name=\"version\""),
                AppConfig.appVersion.toRequestBody(
                    MultipartBody.FORM
                )
            )
            builder2.addPart(
                headersOf("Content-Disposition", "form-data; name=\"content_edition\""),
                AppConfig.pageSize
                        .toString().toRequestBody(MultipartBody.FORM)
            )
            builder2.addPart(
                headersOf("Content-Disposition", "form-data; name=\"token\""),
                tempToken.toRequestBody(MultipartBody.FORM)
            )
            // As in the form case, post puts the rebuilt multipart body and the POST method in
            // place of the original ones.
            request = original.newBuilder().headers(requestBuilder.build())
                .method(original.method, original.body).post(builder2.build()).build()
        } else {
            // The URL builder is given the request's own scheme and host, so the URL sent is the
            // original one.
            url = original.url.newBuilder()
            url.scheme(original.url.scheme)
            url.host(original.url.host)
            builder = original.newBuilder().headers(requestBuilder.build())
                .method(original.method, original.body)


            request = builder.url(url.build()).build()
        }
        val response = chain.proceed(request)
        var contentType: MediaType? = response.body!!.contentType()
        // string() reads and consumes the body, which cannot be read a second time, so the
        // response returned below gets a new body built from this text.
        val postResult = response.body!!.string()
        Timber.d("\n" + request.url + "\nBody" + postResult)
        val responseBuilder = response.newBuilder()
        var charset: Charset? = Charset.forName("UTF-8")
        // When the content type has no charset, UTF-8 is used and the type is rewritten, so
        // "application/json" becomes "application/json; charset=utf-8". When there is no content
        // type at all, UTF-8 is used and the new body has no type.
        if (contentType != null) {
            //获取编码类型
            charset = contentType.charset()
            if (charset == null) {//设置默认编码类型
                charset = Charset.forName("UTF-8")
                //设置类型
                contentType = "$contentType; charset=utf-8".toMediaTypeOrNull()
            }
        }
        val buffer = Buffer()
        buffer.writeString(postResult, 0, postResult.length, charset!!)
        // The length passed on is the byte count after encoding in that charset, which can differ
        // from the string's character count.
        val length = buffer.size
        return responseBuilder.body(buffer.asResponseBody(contentType, length)).build()
    }

    fun bodyToString(request: RequestBody?): String {
        val patchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(request),
            this,
            changeQuickRedirect,
            false,
            5201,
            arrayOf<Class<*>>(RequestBody::class.java),
            String::class.java
        )
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as String
        }
        return try {
            val buffer = Buffer()
            // A null body gives an empty string; if writing the body throws IOException, the text
            // "did not work" is returned instead.
            if (request != null) request.writeTo(buffer) else return ""
            buffer.readUtf8()
        } catch (e: IOException) {
            "did not work"
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
