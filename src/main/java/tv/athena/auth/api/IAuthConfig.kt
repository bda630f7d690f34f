/*
 * Declares the options of the sign-in core as a chain of setters, so a caller configures in one
 * expression and ends with apply(), whose Boolean is the only result the chain yields.
 */
package tv.athena.auth.api

import com.midato.MidaTo
import com.yy.platform.loginlite.LoginRequestType

/**
 * Sign-in settings; every setter returns the config, and apply() starts the sign-in core.
 */
interface IAuthConfig {
    fun enableAntiBiz(antiBizName: String): IAuthConfig
    fun apply(): Boolean
    fun isAutoLogin(autoLogin: Boolean): IAuthConfig
    fun setAutoBindService(autoBindService: Boolean): IAuthConfig
    fun setAutoInitService(autoInitService: Boolean): IAuthConfig
    fun setBizRequestIps(ips: List<String>): IAuthConfig
    /**
     * The only setter with two arguments: the url list comes with the useDefaultUrls flag.
     */
    fun setBizRequestUrls(urls: List<String>, useDefaultUrls: Boolean): IAuthConfig
    fun setEnablePcid(enablePcid: Boolean): IAuthConfig
    fun setEnableRisk(enableRisk: Boolean): IAuthConfig
    fun isAutoLogoutWhenKickOut(autoLogoutWhenKickOut: Boolean): IAuthConfig
    /**
     * The map may be null, and its values are typed Any, so any kind of extra value can be passed.
     */
    fun setExt(extMap: Map<String, Any>?): IAuthConfig
    fun setOverseas(overseas: Boolean): IAuthConfig
    fun setRequestType(requestType: LoginRequestType): IAuthConfig
    fun setRpcService(rpcService: MidaTo): IAuthConfig
    fun setSdkAccomplish(sdkAccomplish: Boolean): IAuthConfig
    fun setVerifyViewEnable(enable: Boolean): IAuthConfig
    fun setAppId(appId: String): IAuthConfig
    fun setEmailLength(length: String): IAuthConfig
    fun setHdid(hdid: String): IAuthConfig
    fun setLanguage(language: String): IAuthConfig
    fun setSCode(sCode: Int): IAuthConfig
    fun setSmsLength(length: String): IAuthConfig
}
