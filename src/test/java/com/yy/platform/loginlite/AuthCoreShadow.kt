package com.yy.platform.loginlite

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for libyyauthlite's OTP maker, the native AuthCore.getOtp, which cannot be had here
 * (registered in robolectric.properties; the app's JNI class stays as it is): no OTP can be made,
 * so the token is empty (its callers make a String of it).
 */
@Implements(AuthCore::class)
class AuthCoreShadow {
    companion object {
        @JvmStatic
        @Implementation
        fun getOtp(yyuid: Long, appId: Long, appSecret: ByteArray?, content: ByteArray?, pubKeyHandle: ByteArray?,
                   hdid: ByteArray?, authKey: ByteArray?): ByteArray = ByteArray(0)
    }
}
