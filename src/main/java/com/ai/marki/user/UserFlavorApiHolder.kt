/*
 * Builds one Retrofit proxy for UserFlavorServerApi using the JSON protocol, and exposes the
 * IP-country request through it.
 */
package com.ai.marki.user

import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType

object UserFlavorApiHolder {

    @JvmField
    val api = NetCenter.getRetrofit(ProtocolType.JSON).create(UserFlavorServerApi::class.java)

    fun fetchMyIpOwnerCountry() = api.getMyIpOwnerCountry()
}
