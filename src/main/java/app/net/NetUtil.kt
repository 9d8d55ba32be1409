package app.net

import android.content.Context
import android.net.ConnectivityManager

/** 网络状态 */
object NetUtil {
    private fun activeNetwork(context: Context?) =
        (context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)?.activeNetworkInfo

    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean = activeNetwork(context)?.isConnected == true

    @JvmStatic
    fun isWifiConnected(context: Context?): Boolean =
        activeNetwork(context)?.let { it.isConnected && it.type == ConnectivityManager.TYPE_WIFI } == true
}
