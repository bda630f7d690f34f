/*
 * A Retrofit service with one suspend GET that returns a nullable UserPrivacyEntity.
 */
package com.ai.marki.app

import retrofit2.http.GET

interface IUserPrivacyService {
    @GET("wms/common/getMatchPrivacyId")
    suspend fun getUserPrivacyId(): UserPrivacyEntity?
}
