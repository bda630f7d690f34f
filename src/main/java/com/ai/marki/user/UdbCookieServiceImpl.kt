/*
 * Implements IUdbCookieService by passing each call straight to UdbCookieRepository. The class is
 * registered for that interface through the ServiceRegister annotation.
 */
package com.ai.marki.user

import com.ai.marki.user.api.IUdbCookieService
import tv.athena.annotation.ServiceRegister

@ServiceRegister(serviceInterface = IUdbCookieService::class)
class UdbCookieServiceImpl : IUdbCookieService {

    override fun hasUdbCookie(): Boolean {
        return UdbCookieRepository.hasUdbCookie()
    }

    override fun saveUdbCookieToDomain(url: String): Boolean {
        return UdbCookieRepository.saveUdbCookieToDomain(url)
    }

    /**
     * The callback may be null, and it is passed to the repository unchanged.
     */
    override fun udbLogin(callback: ((Boolean) -> Unit)?) {
        UdbCookieRepository.udbLogin(callback)
    }

}
