/*
 * Receives bind outcomes and kick-out notices for a user from AuthBindService.
 */
package tv.athena.auth.impl.service

interface AuthBindCallback {
    fun onBindSuccess(response: BindResponse)
    fun onBindFail(errorCode: AuthServiceFailResult, ex: Exception?)

    fun onKickOut(userId: Long, resultCode: Int, description: String)
}
