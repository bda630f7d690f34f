package tv.athena.auth.impl

/**
 * Declares no members; nothing is read from this class.
 */
class AuthImplConstants {
    companion object {
        /** Metrics code of the sign-in flows (the code BaseAuth reports under). */
        const val SERVICE_CODE = 50227
    }

}
