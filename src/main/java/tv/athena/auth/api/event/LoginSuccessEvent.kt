/*
 * Sly message carrying the uid of a user who logged in.
 */
package tv.athena.auth.api.event

import tv.athena.core.sly.SlyMessage

class LoginSuccessEvent(val userId: Long) : SlyMessage
