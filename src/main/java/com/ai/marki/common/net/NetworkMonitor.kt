/*
 * Tracks whether the device has a network and posts a NetStatusChangeEvent through Sly only when
 * that state flips. After registerNetworkCallback, ConnectivityManager callbacks report networks
 * arriving and being lost. A broadcast receiver and a polling check through NetworkUtils write to
 * the same connected flag, so repeated identical reports never post an event.
 */
package com.ai.marki.common.net

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import com.ai.marki.common.event.NetStatusChangeEvent
import tv.athena.core.sly.Sly
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo

object NetworkMonitor {

    /**
     * Starts false, so the first report of a connected network posts an event even though no
     * disconnect was seen before it.
     */
    private var connected = false //是否可以联网（不一定能联网，有可能是假连接）

    private val networkCheckTask = Runnable { checkNetworkState() }

    private val networkCallback = NetworkCallbackImpl()

    private fun notifyNetworkState(connectivityState: Boolean) {
        updateConnected(connectivityState)
    }

    /**
     * Polls NetworkUtils directly instead of going through updateConnected, but keeps the same
     * rule of posting only on change.
     */
    private fun checkNetworkState() {
        val connected = NetworkUtils.isNetworkConnected(RuntimeInfo.sApp)
        if (this.connected != connected) {
            this.connected = connected
            Sly.postMessage(NetStatusChangeEvent(this.connected))
        }
    }

    /**
     * A default NetworkRequest matches networks with the default capabilities. onAvailable
     * reports true straight away; onLost reports false only when no matched network remains.
     */
    fun registerNetworkCallback() {
        val builder = NetworkRequest.Builder()
        val request = builder.build()
        (RuntimeInfo.sApp.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                .registerNetworkCallback(request, networkCallback)
    }

    /**
     * Counts the device as connected when either the Wi-Fi or the mobile network info reports
     * connected.
     */
    private class NetworkChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val isWifiAvailable =
                    connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.isConnected == true
            val isMobileAvailable =
                    connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)?.isConnected == true

            if (isWifiAvailable || isMobileAvailable) {
                notifyNetworkState(true)
            } else {
                notifyNetworkState(false)
            }
        }
    }

    private fun updateConnected(state: Boolean) {
        if (state != connected) {
            connected = state
            Sly.postMessage(NetStatusChangeEvent(connected))
        }
    }

    private class NetworkCallbackImpl : ConnectivityManager.NetworkCallback() {
        private val availableNetworks = mutableSetOf<Network>()

        override fun onAvailable(network: Network) {
            synchronized(availableNetworks) { availableNetworks.add(network) }
            notifyNetworkState(true)
        }

        override fun onLost(network: Network) {
            // If Wi-Fi and mobile were both available and Wi-Fi is lost, the set still holds
            // mobile, so true is reported and no event is posted.
            val anyLeft = synchronized(availableNetworks) {
                availableNetworks.remove(network)
                availableNetworks.isNotEmpty()
            }
            notifyNetworkState(anyLeft)
        }
    }
}
