/*
 * Contract for writing a UDB cookie to a URL's domain, checking for one, and logging in with an
 * optional callback.
 */
package com.ai.marki.user.api

interface IUdbCookieService {
    fun saveUdbCookieToDomain(url: String): Boolean
    fun hasUdbCookie(): Boolean
    fun udbLogin(callback: ((Boolean) -> Unit)? = null)
}
