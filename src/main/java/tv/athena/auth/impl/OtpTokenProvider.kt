/*
 * Supplies bind-service tokens by returning AuthImpl's OTP for a fixed argument, ignoring the uid.
 */
package tv.athena.auth.impl

import tv.athena.auth.impl.service.AuthTokenProvider

class OtpTokenProvider : AuthTokenProvider {

    override fun getToken(uid: Long): String {
        return AuthImpl.getOTP("signap")
    }
}
