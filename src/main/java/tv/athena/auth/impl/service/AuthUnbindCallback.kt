/*
 * Told only of a successful unbind, with its description.
 */
package tv.athena.auth.impl.service

interface AuthUnbindCallback {
    fun onSuccess(desc: String)
}
