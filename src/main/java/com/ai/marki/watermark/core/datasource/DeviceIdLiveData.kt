/*
 * Produces an uppercase device identifier each time the LiveData becomes active. It uses the
 * telephony identifier when one is available, and otherwise the app GUID, cut to 16 characters.
 */
package com.ai.marki.watermark.core.datasource

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import androidx.lifecycle.MutableLiveData
import com.ai.marki.common.util.AboutApp
import tv.athena.util.RuntimeInfo

internal class DeviceIdLiveData : MutableLiveData<String>() {

    private fun readDeviceId(): String? {
        try {
            val telecomManager = RuntimeInfo.appContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Below Android O, deviceId is read directly. From O on, imei is read only when
            // READ_PHONE_STATE is granted, and an empty string is returned otherwise.
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                telecomManager.deviceId
            } else {
                if (RuntimeInfo.appContext().checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    telecomManager.imei
                } else {
                    ""
                }
            }
        } catch (e: Throwable) {
            // Any failure, such as a failed cast or a security exception, ends in an empty string.
            e.printStackTrace()
        }
        return ""
    }

    override fun onActive() {
        val deviceId = readDeviceId()?.uppercase()
        val value = if (deviceId.isNullOrEmpty()) {
            AboutApp.guid.uppercase().run {
                // Example: a 32-character GUID keeps its first 16 characters, and shorter ones are
                // kept whole.
                if (length > 16) {
                    substring(0, 16)
                } else {
                    this
                }
            }
        } else {
            deviceId
        }
        postValue(value)
    }
}
