package com.ai.marki.common.net

import account.UserSession
import app.host.AppIdentity
import com.ai.marki.common.app.AppIdProvider
import com.ai.marki.common.util.AboutApp
import com.dralavo.common.AppHostInfoCallback
import retrofit2.Retrofit
import tv.athena.util.CountryUtils

/**
 * What the storage uploaders ask the app for through app.host.HostInfoHolder (the Application calls
 * `HostInfoHolder.init(app, NetHostInfo)`): who the user is, and the Retrofit that reaches the
 * backend (NetCenter's protobuf one).
 */
object NetHostInfo : AppHostInfoCallback {
    override val appIdentity: AppIdentity
        get() = AppIdentity(AppIdProvider.appId.toIntOrNull() ?: 0, UserSession.getUid(), AboutApp.userAgentString ?: "",
            AboutApp.guid ?: "", CountryUtils.getCountry())

    override val retrofit: Retrofit
        get() = NetCenter.getProtoMainRetrofit().retrofit()
}
