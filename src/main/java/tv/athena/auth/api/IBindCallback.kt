/*
 * Hears whether a bind succeeded, or why it failed.
 */
package tv.athena.auth.api

interface IBindCallback {
    fun onBindSuccess()
    fun onBindFailed(result: AuthFailResult)
}
