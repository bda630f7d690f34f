/*
 * Answers network-type, operator and availability queries from cached state. On first access, init
 * registers a connectivity broadcast receiver on RuntimeInfo.context. Each broadcast refreshes the
 * cached NetworkInfo; if the network still looks unavailable, it starts one retry coroutine that
 * rechecks with growing delays. Type and availability queries read the cache and refetch only when
 * it is empty or not connected, while isNetworkConnected always asks the system directly. The SIM
 * operator code is cached separately and refetched whenever the cached value is empty.
 */
package tv.athena.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import android.util.Log

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import log.UiLogHelper

/**
 * 网络相关工具类
 */
object NetworkUtils {

    /**
     * Guarded by registerNetWorkReceiver so at most one receiver is registered from this object.
     */
    private var netReceiver: BroadcastReceiver? = null
    /**
     * Holds the current retry loop so a new connectivity broadcast can cancel it before starting
     * another.
     */
    private var netChangeJob: Job? = null
    /**
     * Volatile because it is written from the broadcast receiver and the GlobalScope coroutine
     * while callers on other threads read it.
     */
    @Volatile
    private var activeNetworkInfo: NetworkInfo? = null
    /**
     * Volatile for the same cross-thread reads; an empty or null value makes getOperatorName query
     * again.
     */
    @Volatile
    private var cachedSimOperator: String? = null

    init {
        // Runs on first use of NetworkUtils, so merely calling any method registers the receiver.
        registerNetWorkReceiver(RuntimeInfo.context)
    }

    /**
     * 运营商名称
     */
    private object OperatorNames {
        /**
         * Labels returned by getOperatorName; which prefixes select each one is decided there.
         */
        val chinaMobileName = "CMCC"//中国移动
        val chinaUnicomName = "UNICOM"//中国联通
        val chinaTelecomName = "CTL"//中国电信
        val unknownName = "Unknown"
    }

    @JvmStatic
    fun getNetworkTypeName(context: Context): String {
        // Maps the numeric code to a label; the default 5 and any other value become "unknown".
        return when (getNetworkTypeCode(context)) {
            1 -> "wifi"
            2 -> "2g"
            3 -> "3g"
            4 -> "4g"
            else -> "unknown"
        }
    }

    /**
     * 获取网络类型
     */
    @JvmStatic
    fun getNetworkTypeCode(c: Context): Int {
        // Stays 5 when there is no network info, for a non-mobile, non-WiFi type, or for a mobile
        // subtype not listed below.
        var netType = 5
        val info = getCachedNetworkInfo(c)

        if (info != null) {
            val type = info.type
            val subType = info.subtype
            if (type == ConnectivityManager.TYPE_MOBILE) {
                //当前使用的是数据连接（Data Connection）。
                if (subType == TelephonyManager.NETWORK_TYPE_GPRS
                        || subType == TelephonyManager.NETWORK_TYPE_CDMA
                        || subType == TelephonyManager.NETWORK_TYPE_EDGE
                        || subType == TelephonyManager.NETWORK_TYPE_IDEN) {
                    netType = 2
                } else if (subType == TelephonyManager.NETWORK_TYPE_UMTS
                        || subType == TelephonyManager.NETWORK_TYPE_HSDPA
                        || subType == TelephonyManager.NETWORK_TYPE_EVDO_0
                        || subType == TelephonyManager.NETWORK_TYPE_EVDO_A
                        || subType == TelephonyManager.NETWORK_TYPE_1xRTT
                        || subType == TelephonyManager.NETWORK_TYPE_HSUPA
                        || subType == TelephonyManager.NETWORK_TYPE_HSPA
                        || subType == TelephonyManager.NETWORK_TYPE_EVDO_B
                        || subType == TelephonyManager.NETWORK_TYPE_EHRPD
                        || subType == TelephonyManager.NETWORK_TYPE_HSPAP) {
                    netType = 3
                } else if (subType == TelephonyManager.NETWORK_TYPE_LTE) {
                    // For example, TYPE_MOBILE with NETWORK_TYPE_LTE yields 4, which
                    // getNetworkTypeName reports as "4g".
                    netType = 4
                }
            } else if (type == ConnectivityManager.TYPE_WIFI//wifi
                    || type == ConnectivityManager.TYPE_WIMAX) {
                // WiMAX is counted together with WiFi as code 1.
                netType = 1
            }
        }
        return netType
    }

    /**
     * 获取运营商名字
     */
    @JvmStatic
    fun getOperatorName(c: Context): String {
        // A null or empty cache triggers a fresh query, so a device without a SIM is queried on
        // every call.
        if (null == cachedSimOperator || cachedSimOperator == "") {
            cachedSimOperator = querySimOperator(c)
        }
        val serverName = cachedSimOperator
        val op: String
        // Operators are matched by code prefix, so a code beginning "46001" maps to
        // chinaUnicomName, and anything unmatched maps to unknownName.
        if (FP.isEmpty(serverName)) {
            op = OperatorNames.unknownName
        } else if (serverName!!.startsWith("46003") || serverName.startsWith("46005")) {
            // 中国电信
            op = OperatorNames.chinaTelecomName
        } else if (serverName.startsWith("46001") || serverName.startsWith("46006")) {
            // 中国联通
            op = OperatorNames.chinaUnicomName
        } else if (serverName.startsWith("46000") || serverName.startsWith("46002") || serverName.startsWith("46007") || serverName.startsWith("46020")) {
            // 中国移动
            op = OperatorNames.chinaMobileName
        } else {
            op = OperatorNames.unknownName
        }
        return op
    }

    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        // Bypasses activeNetworkInfo and reads the system's current state on every call, using the
        // passed context as is.
        val networkInfo = queryActiveNetworkInfo(context)
        return networkInfo?.isConnected == true
    }

    /**
     * Reuses the cache only while it is available and connected or connecting; a null or
     * disconnected entry is refetched on each call, so a stale connected entry lingers until a
     * broadcast refreshes it.
     */
    private fun getCachedNetworkInfo(c: Context): NetworkInfo? {
        var info: NetworkInfo?

        val tempInfo = activeNetworkInfo
        if (null == tempInfo) {
            info = fetchActiveNetworkInfo(c)
            activeNetworkInfo = info
        } else if (!tempInfo.isAvailable || !tempInfo.isConnectedOrConnecting) {
            info = fetchActiveNetworkInfo(c)
            activeNetworkInfo = info
        } else {
            info = tempInfo
        }

        return info
    }

    /**
     * 获取当前网络信息
     */
    fun fetchActiveNetworkInfo(c: Context?): NetworkInfo? {
        // Returns null for a null context, and also for any Throwable from the lookup, after
        // logging it.
        if (c == null) {
            return null
        }
        try {
            // Uses the application context for the system service lookup.
            val cm = c.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return cm.activeNetworkInfo
        } catch (e: Throwable) {
            UiLogHelper.logError("NetworkUtils", "error on getActiveNetworkInfo ", e)
        }
        return null
    }

    private fun queryActiveNetworkInfo(context: Context): NetworkInfo? {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo
    }

    /**
     * 获取SIM卡运营商代码
     */
    private fun querySimOperator(c: Context): String {
        // Any exception is logged and turned into an empty string, which getOperatorName maps to
        // unknownName.
        try {
            val telephonyManager = c.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            return telephonyManager.simOperator
        } catch (e: Exception) {
            Log.e("NetworkUtils", "getSimOperator error = $e")
        }

        return ""
    }

    /**
     * 网络是否可用
     */
    fun isNetworkAvailable(c: Context?): Boolean {
        if (null == c) {
            return false
        }
        val info = getCachedNetworkInfo(c)
        // A network counts as usable if it is connected, or if it is both available and
        // connecting.
        val isAvailable = null != info &&
            (info.isConnected ||
                (info.isAvailable &&
                    info.isConnectedOrConnecting))
        if (!isAvailable) {
            // Logs each failed check with the type and state flags, or "no active network" when
            // there is no info.
            UiLogHelper.logError("NetworkUtils", "isNetworkAvailable network info${if (info != null)
                "network type = ${info.type}" +
                    ", ${if (info.isAvailable) "available" else "inavailable"}" +
                    ", ${if (info.isConnected) "" else "not"} connected" +
                    ", ${if (info.isConnectedOrConnecting) "" else "not"} isConnectedOrConnecting"

            else "no active network"}",
                null)
        }
        return isAvailable
    }

    private fun onNetConnectChanged(context: Context) {
        // The cache is refreshed before the availability check so that the check reads the
        // post-broadcast state.
        updateActiveNetworkInfo(context)
        // Only one retry loop runs at a time; each broadcast cancels the previous one.
        netChangeJob?.cancel()
        if (isNetworkAvailable(context)) {
            UiLogHelper.logInfo("NetworkUtils", "Network connected changed, updated NetworkInfo")
            return
        }
        // Runs at most 4 checks. Delays are 5000, 10000, 15000 and 15000 ms, because each step
        // computes delay*(it+1)+5000 and caps the result at 15000. A successful check refreshes
        // the cache but does not end the loop; later checks simply pass without delaying.
        netChangeJob = GlobalScope.launch {
            var delayTime = 5 * 1000L
            repeat(4) {
                if (!isActive) return@repeat
                //延迟重试 NetworkUtils
                if (isNetworkAvailable(context)) {
                    updateActiveNetworkInfo(context)
                } else {
                    // The retry message is logged only for the first three attempts; the fourth
                    // delays without logging.
                    if (it < 3) {
                        UiLogHelper.logInfo("NetworkUtils", "retry after $delayTime ms")
                    }
                    delay(delayTime)

                    delayTime *= it + 1
                    delayTime += 5 * 1000L
                    delayTime = delayTime.coerceAtMost(15 * 1000L)
                }
            }
        }
    }

    /**
     * Registers for CONNECTIVITY_ACTION; each broadcast calls onNetConnectChanged with the
     * receiving context.
     */
    private fun registerNetWorkReceiver(context: Context) {
        if (netReceiver == null) {
            netReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    onNetConnectChanged(context)
                }
            }
            val filter = IntentFilter()
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)

            context.registerReceiver(netReceiver, filter)
        }
    }

    /**
     * Unlike getCachedNetworkInfo, this always overwrites the cache, including with null.
     */
    private fun updateActiveNetworkInfo(context: Context?) {
        if (context == null) return
        val networkInfo = fetchActiveNetworkInfo(context)
        activeNetworkInfo = networkInfo
    }
}
