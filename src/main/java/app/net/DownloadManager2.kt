/*
 * Starts file downloads through one OkHttpClient. downloadFile enqueues a GET for the URL and
 * hands the response to a DownloadCallback, which writes dir/fileName and reports to the listener,
 * so listener methods run on OkHttp's callback thread rather than the caller's. newInstance
 * creates the shared instance on its first call and returns that same one afterwards.
 */
package app.net

import com.meituan.robust.ChangeQuickRedirect
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * describe：下载管理类
 */
class DownloadManager2 {
    /**
     * 创建HttpClient
     */
    val client = OkHttpClient()

    /**
     * 下载文件：保存到 dir/fileName，进度与结果交给 listener
     */
    fun downloadFile(url: String, dir: String, fileName: String, listener: DownloadListener) {
        client.newCall(Request.Builder().url(url).build()).enqueue(DownloadCallback(listener, dir, fileName))
    }

    /**
     * 下载监听类
     */
    interface DownloadListener {
        /**
         * 开始进行下载
         * @param progress 百分比
         */
        fun onProgress(progress: Int)

        /**
         * 下载成功
         * @param file 下载的文件
         */
        fun onSuccess(file: File?)

        /**
         * 下载失败
         * @param error 失败的错误
         */
        fun onFailure(error: Exception)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        // 下载管理类
        var instance: DownloadManager2? = null

        fun newInstance(): DownloadManager2? {
            if (instance == null) instance = DownloadManager2()
            return instance
        }
    }
}
