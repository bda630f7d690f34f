package com.ai.marki.user

import io.reactivex.e_2
import retrofit2.http.GET

interface UserFlavorServerApi {

    @GET("/wms/common/getMyIpOwnerCountry")
    fun getMyIpOwnerCountry(): e_2<IpOwnerCountryRsp>
}
