/*
 * Collects authentication settings in a process-wide singleton: each setter stores one value and
 * returns the same object so calls can chain, and apply() uses the stored values to start the
 * login SDK. apply() first requires an rpcService and starts AuthBindService when the request type
 * is SERVICE. It then builds an AuthConfig, initialises AuthCore, installs AuthModelImpl and hands
 * the remaining values to AuthImpl.configure. Setters only store values, so a change made after
 * apply() has no effect until apply() runs again.
 */
package tv.athena.auth.impl

import com.midato.MidaTo
import com.yy.platform.loginlite.AuthConfig
import com.yy.platform.loginlite.AuthCore
import com.yy.platform.loginlite.IAuthCore
import com.yy.platform.loginlite.LoginRequestType
import o8.AuthCoreCallback
import tv.athena.auth.api.AuthModel
import tv.athena.auth.api.IAuthConfig
import tv.athena.auth.impl.service.AuthBindService
import tv.athena.util.RuntimeInfo

object AuthConfigImpl : IAuthConfig {

    /**
     * Only forwarded to AuthImpl.configure.
     */
    private var sCode = 0

    /**
     * 防击类型, 未设置时按 "" 传入
     */
    private var antiBizName: String? = null

    private var verifyViewEnable: Boolean = false

    private var overseas: Boolean = false
    /**
     * Must be set whenever requestType is SERVICE, or apply() throws.
     */
    private var rpcService: MidaTo? = null

    /**
     * 是否启用PCID
     */
    private var enablePcid: Boolean = false

    private var appId: String = ""
    /**
     * smsLength and emailLength go only to AuthImpl.configure, not into the AuthConfig.
     */
    private var smsLength: String = ""
    private var emailLength: String = ""
    private var language: String = "en-ww"
    private var hdid = ""
    private var autoLogoutWhenKickOut: Boolean = true
    private var enableRisk = true
    private var sdkAccomplish = true
    private var autoLogin = true

    private var autoBindService = true

    /**
     * Because SERVICE is the default, apply() throws unless setRpcService was called or the type
     * was changed.
     */
    private var requestType: LoginRequestType = LoginRequestType.SERVICE

    private var bizRequestUrls : List<String> = emptyList()

    private var bizRequestIps : List<String> = emptyList()

    /**
     * Set together with bizRequestUrls by setBizRequestUrls and passed with them to the builder.
     */
    private var useDefaultUrls = true

    /**
     * SDK初始化时透传
     */
    private var ext: MutableMap<String, Any> = LinkedHashMap()

    override fun enableAntiBiz(antiBizName: String): AuthConfigImpl {
        this.antiBizName = antiBizName
        return this
    }
    override fun apply(): Boolean {
        if (requestType == LoginRequestType.SERVICE){
            if (rpcService == null){
                throw NullPointerException("RequestType is Service rpcService not null")
            }
            // appId must be a decimal number here, because toLong() throws NumberFormatException
            // otherwise, including for the default "".
            AuthBindService.init(appId.toLong(), rpcService!!, autoBindService);
        }
        val config = AuthConfig.AuthConfigBuilder().setEnableRisk(enableRisk).setVerifyViewEnable(verifyViewEnable)
                .setSdkAccomplish(sdkAccomplish).setOverseas(overseas)
                .setRequestType(requestType).setBizRequestUrls(bizRequestUrls, useDefaultUrls)
                .setBizRequestIps(bizRequestIps).setRpcService(rpcService).setEnablePcid(enablePcid).build()
        // The two branches differ only in the anti-biz name, which is "" when enableAntiBiz was
        // never called.
        val authCore: IAuthCore? = if(antiBizName != null){
            AuthCore.init(RuntimeInfo.sApp, appId, language, antiBizName, hdid, config, AuthCoreCallback(), ext.mapValues { "${it.value}" })
        }else{
            AuthCore.init(RuntimeInfo.sApp, appId, language, "", hdid , config, AuthCoreCallback(), ext.mapValues { "${it.value}" })
        }

        // This runs even when AuthCore.init returned null, so AuthImpl is then configured with a
        // null core.
        AuthModel.authModelImpl = AuthModelImpl.instance
        AuthImpl.configure(appId, authCore, smsLength, emailLength, sCode, autoLogoutWhenKickOut, autoLogin, requestType)
        // True only when AuthCore.init returned a core.
        return authCore != null;
    }

    override fun isAutoLogin(autoLogin: Boolean): AuthConfigImpl {
        this.autoLogin = autoLogin
        return this
    }

    /**
     * Returns the stored flag, which is true by default.
     */
    public fun getAutoBindService(): Boolean {
        return autoBindService
    }

    override fun setAutoBindService(autoBindService: Boolean): AuthConfigImpl {
        this.autoBindService = autoBindService
        return this
    }

    override fun setAutoInitService(autoInitService: Boolean): AuthConfigImpl {
        return this
    }

    override fun setBizRequestIps(ips: List<String>): AuthConfigImpl {
        this.bizRequestIps = ips
        return this
    }

    override fun setBizRequestUrls(urls: List<String>, useDefaultUrls: Boolean): AuthConfigImpl {
        this.bizRequestUrls = urls
        this.useDefaultUrls = useDefaultUrls
        return this
    }


    override fun setEnablePcid(enablePcid: Boolean): AuthConfigImpl {
        this.enablePcid = enablePcid
        return this
    }

    override fun setEnableRisk(enableRisk: Boolean): AuthConfigImpl {
        this.enableRisk = enableRisk
        return this
    }

    /**
     * 被踢是否自动登出
     */
    override fun isAutoLogoutWhenKickOut(autoLogoutWhenKickOut: Boolean): IAuthConfig {
        this.autoLogoutWhenKickOut = autoLogoutWhenKickOut
        return this
    }

    /**
     * A null map leaves the current entries unchanged. A non-null map replaces all of them rather
     * than merging.
     */
    override fun setExt(extMap: Map<String, Any>?): AuthConfigImpl {
        if (extMap != null) {
            ext.clear()
            ext.putAll(extMap)
        }
        return this
    }

    override fun setOverseas(overseas: Boolean): AuthConfigImpl {
        this.overseas = overseas
        return this
    }

    override fun setRequestType(requestType: LoginRequestType): AuthConfigImpl {
        this.requestType = requestType
        return this
    }

    override fun setRpcService(rpcService: MidaTo): AuthConfigImpl{
        this.rpcService = rpcService
        return this
    }

    override fun setSdkAccomplish(sdkAccomplish: Boolean): AuthConfigImpl {
        this.sdkAccomplish = sdkAccomplish
        return this
    }

    override fun setVerifyViewEnable(enable: Boolean): AuthConfigImpl {
        this.verifyViewEnable = enable;
        return this;
    }


    override fun setAppId(appId: String): IAuthConfig {
        this.appId = appId;
        return this;
    }

    override fun setEmailLength(length: String): IAuthConfig {
        this.emailLength = length;
        return this;
    }

    override fun setHdid(hdid: String): IAuthConfig {
        this.hdid = hdid;
        return this;
    }

    override fun setLanguage(language: String): IAuthConfig {
        this.language = language;
        return this;
    }

    override fun setSCode(sCode: Int): IAuthConfig {
        this.sCode = sCode;
        return this;
    }

    override fun setSmsLength(length: String): IAuthConfig {
        this.smsLength = length;
        return this;
    }


}
