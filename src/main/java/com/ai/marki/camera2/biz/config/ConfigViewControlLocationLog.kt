/*
 * Shows or hides a debug text view on the camera fragment. When shown, it subscribes to the
 * location service's observable and rewrites the text with the fields of each LocationResult it
 * emits.
 */
package com.ai.marki.camera2.biz.config

import android.view.View
import androidx.lifecycle.Observer
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.LocationResult
import tv.athena.core.axis.Axis

/**
 * 显示定位信息
 */
internal suspend fun ConfigViewControl.showLocationLog(isMainShowLog: Boolean) {
    // Stops early when the fragment is detached or not yet added, because its binding and
    // lifecycle cannot be used then.
    if (fragment.isDetached || !fragment.isAdded) {
        return
    }
    if (isMainShowLog) {
        fragment.binding.tvLocationLog.visibility = View.VISIBLE
        // The observer captures the counter and builder, so each call of this function gets its
        // own count. The count starts at zero and rises by one per emitted result; the builder is
        // cleared before each rewrite.
        var i = 0
        val builder = StringBuilder()
        val locationService = Axis.getService(LocationService::class.java)
        // The fragment is passed as lifecycle owner, so updates are bound to its lifecycle.
        locationService?.observable()?.observe(fragment, Observer<LocationResult> { result ->
            builder.clear()
            builder.append("code: ${result.code}\n")
            builder.append("msg: ${result.msg}\n")
            builder.append("responseTime: ${result.responseTime}\n")
            builder.append("locationType: ${result.locationType}\n")
            builder.append("locationFrom: ${result.locationFrom}\n")
            val location = result.location
            builder.append("latitude: ${location?.latitude}\n")
            builder.append("longitude: ${location?.longitude}\n")
            builder.append("altitude: ${location?.altitude}\n")
            builder.append("address: ${location?.address}\n\n")
            builder.append("".plus("【info:${result.resultInfo}，").plus(" count ${++i}】"))
            // trim drops the trailing whitespace. A missing location prints null for every
            // coordinate and address field.
            fragment.binding.tvLocationLog.text = builder.toString().trim()
        })
    } else {
        fragment.binding.tvLocationLog.visibility = View.GONE
    }

}
