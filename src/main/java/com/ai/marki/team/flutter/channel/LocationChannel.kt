/*
 * Lets Flutter code open an external map app at given coordinates over the "com.ai.marki/location"
 * method channel. setBinaryMessenger must run first to register the handler. handleCall then
 * routes "startMapApp" to startMapApp, which reads latitude and longitude from the argument map,
 * gets the current activity and LocationService, and replies with what the service returns.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.location.api.LocationService
import com.ai.marki.team.flutter.FlutterChannelManager
import com.ai.marki.team.flutter.IFlutterChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog

class LocationChannel : IFlutterChannel {

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        val channel = MethodChannel(binaryMessenger, "com.ai.marki/location")
        channel.setMethodCallHandler { call, result ->
            handleCall(call, result)
        }
    }

    fun handleCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "startMapApp" -> startMapApp(call.arguments, result)
        }
    }

    fun startMapApp(arguments: Any?, result: MethodChannel.Result) {
        // The arguments must be a map holding Double "latitude" and "longitude" values, or these
        // casts throw before anything is logged.
        val map = arguments as Map<*, *>
        val latitude = map["latitude"] as Double
        val longitude = map["longitude"] as Double
        KLog.i(TAG, "startMapApp position : $latitude, $longitude")
        // With no current activity the method returns without replying on result.
        val activity = FlutterChannelManager.getActivity() ?: return
        val locationService = Axis.getService(LocationService::class.java)
        val opened = locationService?.startMapApp(
            activity.context,
            map["latitude"] as Double,
            map["longitude"] as Double
        )
        // opened is null when no LocationService is registered, so Flutter then receives null
        // instead of a Boolean.
        result.success(opened)
    }

    companion object {
        private const val TAG = "LocationMethodChannel"
    }
}
