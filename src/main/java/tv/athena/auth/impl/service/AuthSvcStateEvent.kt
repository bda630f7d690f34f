package tv.athena.auth.impl.service

import tv.athena.core.sly.SlyMessage

/**
 * Posted when the auth service connection status changes.
 */
class AuthSvcStateEvent(val status: AuthConnectStatus) : SlyMessage
