package app.net

import com.meituan.robust.ChangeQuickRedirect
import java.io.File
import n.d0

/**
 * describe：下载管理类
 */
class DownloadManager2 {
    /**
     * 创建HttpClient
     */
    val client = d0()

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
        fun onFailure(error: Exception?)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        // 下载管理类
        var instance: DownloadManager2? = null
    }
}
