/*
 * Supplies a host app identity and a shared Retrofit instance through one interface.
 */
package com.dralavo.common

import app.host.AppIdentity
import retrofit2.Retrofit

interface AppHostInfoCallback {
    val appIdentity: AppIdentity
    val retrofit: Retrofit
}
