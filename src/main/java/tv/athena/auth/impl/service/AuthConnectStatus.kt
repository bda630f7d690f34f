/*
 * Lists service connection stages, INIT through BINDED, plus UNKNOWN.
 */
package tv.athena.auth.impl.service

enum class AuthConnectStatus {
    INIT,
    CONNECTING,
    CONNECTED,
    BINDED,
    UNKNOWN
}
