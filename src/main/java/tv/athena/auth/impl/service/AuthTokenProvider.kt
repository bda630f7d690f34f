package tv.athena.auth.impl.service

/** Gives the token that binds a signed-in uid to the service channel. */
interface AuthTokenProvider {
    fun getToken(uid: Long): String
}
