/*
 * Payload-free SlyMessage signalling a logout; subscribers get no user id.
 */
package tv.athena.auth.api.event

import tv.athena.core.sly.SlyMessage

class LogoutEvent : SlyMessage
