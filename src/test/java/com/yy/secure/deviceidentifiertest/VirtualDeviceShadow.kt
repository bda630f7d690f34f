package com.yy.secure.deviceidentifiertest

import android.content.Context
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for libDeviceIdentifier, the native side of VirtualDevice, which cannot be had here
 * (registered in robolectric.properties; the app's JNI class stays as it is): there is no device
 * identifier, so the id is "", as AuthInfo answers when the library is missing.
 */
@Implements(VirtualDevice::class)
class VirtualDeviceShadow {
    @Implementation
    fun getDeviceID(context: Context): String = ""
}
