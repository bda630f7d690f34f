/*
 * Retrofit service whose GET returns an Rx stream holding the caller's IP owner country.
 */
package com.ai.marki.user

import io.reactivex.Observable
import retrofit2.http.GET

interface UserFlavorServerApi {

    @GET("/wms/common/getMyIpOwnerCountry")
    fun getMyIpOwnerCountry(): Observable<IpOwnerCountryRsp>
}
