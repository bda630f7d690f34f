/*
 * Fetches UDB login cookies over the network and writes them into the WebView CookieManager for
 * chosen domains. udbLogin builds a URL carrying the app id, OTP and device id, then launches a
 * coroutine that calls UserRepository. On rescode 0 it caches the cookie and writes it to the
 * login host's domain; on failure it schedules a delayed retry. saveUdbCookieToDomain reduces a
 * page URL to its last two host labels and writes the cached cookie there, starting udbLogin if
 * nothing is cached yet. cookieDomains records the domains that already hold the cookie, and
 * clearUdbState resets the cache, that list, the retry count and the running job.
 */
package com.ai.marki.user

import android.net.Uri
import android.text.TextUtils
import android.util.AndroidRuntimeException
import android.webkit.CookieManager
import com.ai.marki.common.app.AppIdProvider
import com.ai.marki.common.net.ServerSetting
import com.ai.marki.user.api.bean.UDBCookie
import com.dralavo.log.LogHelper
import com.yy.secure.deviceidentifiertest.VirtualDevice
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.athena.auth.api.Auth
import tv.athena.util.RuntimeInfo

/**
 * Udb Cookie的请求，保存，用于webview获取cookie登录流水.
 */
object UdbCookieRepository {

    private var udbCookie: UDBCookie? = null
    private var loginJob: Job? = null
    /**
     * Counts delayed retries. Only clearUdbState sets it back to zero, so a success does not reset
     * it.
     */
    private var udbLoginRetryTimes = 0
    private val cookieDomains = arrayListOf<String>()

    /**
     * Allows at most three retries, two seconds apart, between resets. udbLogin cancels the job
     * this runs in, but no suspension point follows, so the increment and the log still run.
     */
    private suspend fun delayUdbLoginRetry() {
        if (udbLoginRetryTimes >= 3) {
            LogHelper.debug("UbdCookieRepository", "delayUdbLoginRetry reach max retry times, stop retry")
            return
        }
        delay(2000)
        udbLogin()

        udbLoginRetryTimes++
        LogHelper.debug("UbdCookieRepository", "delayUdbLoginRetry udbLoginRetryTimes $udbLoginRetryTimes")
    }

    private fun getCookieDomain(): String {
        // Builds the cookie domain from the whole host with a leading dot, so host a.b.c gives
        // .a.b.c.
        return ".${Uri.parse(getUdbUrl()).host}"
    }


    /**
     * Query carries appid, otp, deviceid and callback=json. A null value, such as a missing device
     * id, is dropped by assembleUrl.
     */
    private fun buildUdbLoginUrl(): String {
        val udbUrl = getUdbUrl()
        val appId = AppIdProvider.appId
        val otp = Auth.getOTP("")
        val deviceId = VirtualDevice().getDeviceID(RuntimeInfo.getAppContext())
        val queryMap: HashMap<String, String?> = hashMapOf(
                "appid" to appId,
                "otp" to otp,
                "deviceid" to deviceId,
                "callback" to "json"
        )

        return assembleUrl(udbUrl, queryMap)
    }

    /**
     * Skips null values. The first kept pair gets "?" and the rest get "&". Values are appended
     * without URL encoding, and HashMap order is unspecified. For example, {a=1, b=null, c=3}
     * gives url?a=1&c=3, or url?c=3&a=1.
     */
    private fun assembleUrl(url: String, queryMap: HashMap<String, String?>): String {
        val sb = StringBuilder(url)
        var isFirst = true
        for (key in queryMap.keys) {
            if (queryMap[key] == null) {
                continue
            }
            if (isFirst) {
                sb.append("?")
                isFirst = false
            } else {
                sb.append("&")
            }
            sb.append(key)
            sb.append("=")
            sb.append(queryMap[key])
        }
        LogHelper.debug("UbdCookieRepository", "assembleUrl url = $url")
        return sb.toString()
    }

    private fun getUdbUrl(): String {
        // The base URL must end with "/" because the path is appended directly to it.
        val domainUrl = ServerSetting.loginUrl ?: "https://os-lgn.login-host.example/"
        LogHelper.debug("UbdCookieRepository", "getUdbUrl domainUrl = $domainUrl")
        return "${domainUrl}lgn/open/otp.do"
    }

    /**
     * True from a successful login until clearUdbState.
     */
    fun hasUdbCookie() = udbCookie != null


    /**
     * Starts a fresh login with an empty cache, an empty domain list and the retry count at zero.
     */
    fun reset() {
        clearUdbState()
        udbLogin()
    }

    fun clearUdbState() {
        udbCookie = null
        cookieDomains.clear()
        udbLoginRetryTimes = 0
        loginJob?.cancel()
        loginJob = null
    }

    fun saveUdbCookieToDomain(url: String): Boolean {
        LogHelper.debug("UbdCookieRepository", "saveUdbCookieToDomain url = $url")
        val uri = Uri.parse(url)
        if (!TextUtils.isEmpty(uri.host)) {
            val domains = uri.host!!.split(".")
            var domain = ""
            domain = if (domains.size >= 2) {
                val secondLastDomain = domains[domains.size - 2]
                val topLevelDomain = domains[domains.size - 1]
                ".$secondLastDomain.$topLevelDomain"
            }else {
                ".$url"
            }
            return setCookieForDomain(domain)
        }
        return false
    }

    /**
     * Returns true if the domain was already recorded or the cookie was written now. Returns false
     * if the domain is empty, CookieManager.getInstance throws AndroidRuntimeException, or no
     * cookie is cached.
     */
    private fun setCookieForDomain(domain: String): Boolean {
        LogHelper.debug("UbdCookieRepository", "setCookie domain = $domain")
        if (TextUtils.isEmpty(domain)) {
            return false
        }
        if (cookieDomains.contains(domain)) {
            LogHelper.debug("UbdCookieRepository", "already setCookie ")
            return true
        }

        val cookieManager = try {
            CookieManager.getInstance()
        } catch (e: AndroidRuntimeException) {
            e.printStackTrace()
            null
        }
        cookieManager ?: return false

        // Records the domain after writing all four cookies, so later calls for it return early.
        udbCookie?.let {
            cookieManager.setCookie(domain, "osudb_uid=${it.osudb_uid}")
            cookieManager.setCookie(domain, "osudb_appid=${it.osudb_appid}")
            cookieManager.setCookie(domain, "osudb_oar=${it.osudb_oar}")
            cookieManager.setCookie(domain, "osudb_c=${it.osudb_c}")
            cookieDomains.add(domain)
            return true
        } ?: run {
            // Starts a login and returns false. A successful login writes only the login host's
            // domain, so the caller must call again to cover its own domain.
            LogHelper.debug("UbdCookieRepository", "setCookie cache udbCookie is null, need udbLogin now")
            udbLogin()
        }
        return false
    }

    /**
     * Cancels any earlier job before launching a new one. The callback runs on the GlobalScope
     * default dispatcher. It is invoked with true before the cookie is written to the login host
     * domain, and with false for a null result or a non-zero rescode, each followed by a retry.
     */
    fun udbLogin(callback: ((Boolean) -> Unit)? = null) {
        loginJob?.cancel()
        loginJob = GlobalScope.launch {
            val result = UserRepository.instance.udbLogin(buildUdbLoginUrl())
            result?.let {
                LogHelper.debug("UbdCookieRepository", "initUdbLoginCookie onSuccess rescode = ${it.rescode}")
                if (it.rescode == 0) {
                    udbCookie = it.data
                    callback?.invoke(true)
                    setCookieForDomain(getCookieDomain())
                } else {
                    callback?.invoke(false)
                    delayUdbLoginRetry()
                }
            } ?: run {
                callback?.invoke(false)
                LogHelper.debug("UbdCookieRepository", "initUdbLoginCookie onFail it = $result")
                delayUdbLoginRetry()
            }
        }
    }
}
