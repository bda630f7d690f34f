/*
 * Hears whether a third-party token bind succeeded, or why not.
 */
package tv.athena.auth.api

interface IBindThirdTokenCallback {
    fun onBindSuccess()
    fun onBindFailed(result: AuthFailResult)
}
