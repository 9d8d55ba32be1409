/*
 * Both checks read the active network; a null context, no active network or a disconnected one all
 * give false.
 */
package app.net

import android.content.Context
import android.net.ConnectivityManager

/**
 * The network state that the video screens read before playing on their own.
 */
object NetUtil {

    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }

    @JvmStatic
    fun isWifiConnected(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val info = manager?.activeNetworkInfo
        // Connected mobile data gives false here, while isNetworkAvailable gives true.
        return info != null && info.isConnected && info.type == ConnectivityManager.TYPE_WIFI
    }
}
