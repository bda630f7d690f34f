package tv.athena.auth.impl

/**
 * Declares no members; nothing is read from this class.
 */
class AuthImplConstants {

}
