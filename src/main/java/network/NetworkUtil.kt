package network

import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo

/**
 * The network check the video editor calls: -1 when there is no connection, otherwise the
 * type code of tv.athena.util.NetworkUtils (1 wifi, 2/3/4 mobile generations, 5 other).
 */
object NetworkUtil {
    @JvmStatic
    fun networkType(): Int {
        val context = RuntimeInfo.getAppContext()
        return if (NetworkUtils.isNetworkConnected(context)) NetworkUtils.getNetworkTypeCode(context) else -1
    }
}
