package tv.athena.service.api

/**
 * The channel's connection state. The declaration order of the states up to BINDED is the
 * channel's status code (ordinal == status); any other code is UNKNOWN.
 */
enum class ConnectStatus(val status: Int) {
    DISCONNECTED(0),
    CONNECTING(1),
    CONNECTED(2),
    BINDING(3),
    BINDED(4),
    UNKNOWN(-1)
}
