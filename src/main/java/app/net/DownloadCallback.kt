/*
 * Writes the body of an OkHttp response to a file and reports to a
 * DownloadManager2.DownloadListener. Transport failures go straight to onFailure. onResponse
 * copies the body in 2048-byte chunks and reports a percentage after each chunk, then reports the
 * file. Any exception thrown while writing, including a non-success status, goes to the same
 * onFailure.
 */
package app.net

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import timber.log.Timber

/******
 * Callback扩展类，用来管理回调接口
 */
internal class DownloadCallback(
    private val callback: DownloadManager2.DownloadListener,
    private val path: String, private val fileName: String
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (PatchProxy.proxy(
                arrayOf<Any>(call, e),
                this,
                changeQuickRedirect,
                false,
                5204,
                arrayOf<Class<*>>(Call::class.java, IOException::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // 失败
        callback.onFailure(e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (PatchProxy.proxy(
                arrayOf<Any>(call, response),
                this,
                changeQuickRedirect,
                false,
                5205,
                arrayOf<Class<*>>(Call::class.java, Response::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // 定义文件输入流
        var `is`: InputStream? = null
        var fos: FileOutputStream? = null
        val buf = ByteArray(2048)
        var len: Int

        // 获取文件所在目录
        val dir = File(path)
        // The directory is created before the try, so it exists even when the response later
        // fails.
        if (!dir.exists()) {
            dir.mkdirs()
        }
        // 在本地创建对应名称文件
        val file = File(dir, fileName)
        try {
            // A non-success status becomes an IOException so the catch reports it like a read or
            // write error; the output file is never opened in that case.
            if (!response.isSuccessful) {
                throw IOException("Unexpected response code " + response.code)
            }
            // 获取输入流
            `is` = response.body!!.byteStream()
            // 获取文件总长度
            val total = response.body!!.contentLength()
            // 定义输出流
            fos = FileOutputStream(file)
            var sum: Long = 0
            while (`is`.read(buf).also { len = it } != -1) {
                fos.write(buf, 0, len)
                // Progress is the running byte count over contentLength: with a 10000-byte body,
                // the first 2048-byte chunk gives 2048 / 10000 * 100 = 20.
                sum += len.toLong()
                // 获取下载百分比
                val progress = (sum * 1.0f / total * 100).toInt()
                // 开始进行下载
                callback.onProgress(progress)
            }
            fos.flush()
            // 下载成功
            callback.onSuccess(file)
        } catch (e: Exception) {
            callback.onFailure(e)
        } finally {
            // Both streams are closed whether the copy succeeded or failed; a failing close is
            // only logged, after onSuccess or onFailure has already run.
            try {
                `is`?.close()
                fos?.close()
            } catch (e: IOException) {
                Timber.d(e)
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
