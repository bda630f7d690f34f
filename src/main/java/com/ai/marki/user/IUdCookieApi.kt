/*
 * Retrofit endpoint that GETs a caller-supplied full URL and decodes the UDB cookie response.
 */
package com.ai.marki.user

import com.ai.marki.user.api.bean.UdbCookieRsp
import retrofit2.http.GET
import retrofit2.http.Url

interface IUdCookieApi {

    /**
     * udb cookie
     */
    @GET
    suspend fun udbLogin(@Url url: String?): UdbCookieRsp?
}
