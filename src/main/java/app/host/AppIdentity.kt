/*
 * Stores identity values given at construction and exposes user id, user agent, device id and
 * country through getters. The fields are read-only and never change after init.
 */
package app.host

class AppIdentity(appId: Int, userId: Long, userAgent: String,
                  deviceId: String, country: String) {
    private val appId: Int
    private val userId: Long
    private val userAgent: String
    private val deviceId: String
    private val country: String

    init {
        this.appId = appId
        this.userId = userId
        this.userAgent = userAgent
        this.deviceId = deviceId
        this.country = country
    }

    fun getUserId(): Long {
        return userId
    }

    fun getUserAgent(): String {
        return userAgent
    }

    fun getDeviceId(): String {
        return deviceId
    }

    fun getCountry(): String {
        return country
    }
}
