/*
 * Supplies the bind token by requesting a one-time password from AuthImpl; the uid argument is not
 * used.
 */
package tv.athena.auth.impl

import tv.athena.auth.impl.service.AuthTokenProvider

class BindTokenProvider : AuthTokenProvider {
    override fun getToken(uid: Long): String {
        return AuthImpl.getOTP("signap")
    }
}
