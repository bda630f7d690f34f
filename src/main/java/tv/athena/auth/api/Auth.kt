package tv.athena.auth.api

import kotlin.jvm.JvmStatic
import tv.athena.auth.api.hide.IAuth
import tv.athena.auth.api.hide.ILoginLiteAuth
import tv.athena.auth.api.hide.IThirdAuth
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.thirdparty.api.ThirdPartyProduct

/**
 * 登录对外API
 */
object Auth {
    private const val TAG = "AuthImpl"

    /**
     * Receives only the calls that take an IThirdLoginCallback, plus thirdBindLogin. While it is
     * null those calls are no-ops and the callback is never invoked, whatever the other two slots
     * hold.
     */
    var mThirdLoginImpl: IThirdAuth? = null
    /**
     * Backs hasbeenLogin and the callback-taking credit, SMS, voice and password overloads. If
     * only mAuthImpl is assigned, these calls do nothing: their callbacks never fire and the
     * password overloads return -1.
     */
    var mAuthImplNew: ILoginLiteAuth? = null
    /**
     * Backs every overload without a typed callback, plus the listener methods. All three slots
     * are plain vars with no locking or volatile, so assign them before other threads start
     * calling in.
     */
    var mAuthImpl: IAuth? = null

    /**
     * Exposes the shared log tag, whose text is "AuthImpl" rather than the object name.
     */
    @JvmStatic fun getTag(): String {
        return TAG
    }

    /**
     * 匿名登录
     * @param terminalType 终端类型
     * @param callback 匿名登录回调
     * @return 未设置实现时返回-1
     */
    @JvmStatic fun anonymousLogin(terminalType: Long, callback: IAnonyLoginCallback): Int {
        // -1 stands for "no implementation set"; any other value comes back from mAuthImpl
        // unchanged.
        return mAuthImpl?.anonymousLogin(terminalType, callback)?: -1
    }

    /**
     * 执行自动登录
     */
    @JvmStatic fun autoLogin() {
        mAuthImpl?.autoLogin()
    }

    /**
     * 立即执行自动登录
     */
    @JvmStatic fun autoLoginNow(): Int? {
        // Unlike the other Int-returning calls, this returns null rather than -1 when mAuthImpl is
        // unset, so callers must handle null.
        return mAuthImpl?.autoLoginNow()
    }

    /**
     * 绑定手机号
     * @param countryCode 国家代码
     * @param phoneNum 手机号
     * @param smsCode 短信验证码
     * @param bindCallback 绑定手机号回调
     */
    @JvmStatic fun bindPhone(
        countryCode: Int,
        phoneNum: String,
        smsCode: String,
        bindCallback: IBindCallback
    ) {
        mAuthImpl?.bindPhone(countryCode, phoneNum, smsCode, bindCallback)
    }

    /**
     * 通过登录参数绑定手机号
     * @param appid appid
     * @param uid uid
     * @param otp 授权码
     * @param channel 渠道
     * @param token token
     * @param thirdAppid 第三方appid
     * @param userIp 用户ip
     * @param region 区域
     * @param ext 扩展参数
     * @param callback 绑定回调
     */
    @JvmStatic fun bindPhoneByToken(
        appid: String,
        uid: Long,
        otp: String,
        channel: String,
        token: String,
        thirdAppid: String,
        userIp: String,
        region: String,
        ext: MutableMap<String,String>,
        callback: IAuthCallBack
    ): Int {
        // -1 when mAuthImpl is unset; ext is handed to the implementation as the same mutable map.
        return mAuthImpl?.bindPhoneByToken(appid, uid, otp, channel, token, thirdAppid, userIp, region, ext, callback)?: -1
    }


    /**
     *  绑定三方登录
     * @param activity 三方登录activity
     * @param product 三方登录参数
     * @param extInfo 扩展参数
     * @param bindCallback 绑定三方回调
     */
    @JvmStatic fun bindThirdToken(
        activity: AeFragmentActivity,
        product: ThirdPartyProduct,
        extInfo: String,
        bindCallback: IBindThirdTokenCallback
    ) {
        mAuthImpl?.bindThirdParty(activity, product, extInfo, bindCallback)
    }

    /**
     * 积分接口登录
     * @param uid uid
     * @param credit 积分票据
     */
    @JvmStatic fun creditLogin(uid: Long, credit: String) {
        mAuthImpl?.creditLogin(uid, credit)
    }

    /**
     * 获取设备id
     * @return deviceId(设备id)
     */
    @JvmStatic fun getDeviceId(): String {
        // Returns an empty string while mAuthImpl is unset, so an empty id does not show that the
        // device lacks one.
        return mAuthImpl?.getDeviceId()?: ""
    }

    /**
     * 获取一次性授权票据
     * @param targetAppId targetAppId
     * @return otp，未获取到时返回空字符串
     */
    @JvmStatic fun getOTP(targetAppId: String =""): String {
        // targetAppId defaults to an empty string, which is passed through as is; what it selects
        // is decided by mAuthImpl.
        return mAuthImpl?.getOTP(targetAppId)?: ""
    }

    /**
     * 获取PCID
     * @return pcid
     */
    @JvmStatic fun getPcid(): String {
        return mAuthImpl?.getPcid()?: ""
    }

    /**
     * 获取sToken
     */
    @JvmStatic fun getServiceToken(): String {
        return mAuthImpl?.getServiceToken()?: ""
    }

    /**
     * 是否已登录
     */
    @JvmStatic fun hasbeenLogin(): Boolean {
        // Reads mAuthImplNew, not mAuthImpl, so with only mAuthImpl assigned this always answers
        // false, even after a successful login through mAuthImpl.
        return mAuthImplNew?.hasbeenLogin()?: false
    }

    /**
     * 第三方产品登录
     * @param activity 第三方登录activity
     * @param product thirdPartyProduct
     */
    @JvmStatic fun loginThirdParty(activity: AeFragmentActivity, product: ThirdPartyProduct) {
        // Same as the three-argument overload with an empty extInfo.
        mAuthImpl?.loginThirdParty(activity, product,"")
    }

    /**
     * 第三方产品登录并绑定手机号
     * @param activity 第三方登录activity
     * @param product thirdPartyProduct
     * @param lang 语言
     */
    @JvmStatic fun loginThirdPartyWithBindPhone(activity: AeFragmentActivity, product: ThirdPartyProduct, lang: String) {
        mAuthImpl?.loginThirdPartyWithBindPhone(activity, product, lang)
    }

    /**
     * 密码登录
     * @param account 登录账号
     * @param password 密码
     * @param extMap 扩展
     */
    @JvmStatic fun loginWithPassword(account: String, password: String, extMap: MutableMap<String,String>? = null): Int {
        // extMap defaults to null for Kotlin callers only; without @JvmOverloads, Java callers
        // must pass all three arguments. The same applies to every extMap default below.
        return mAuthImpl?.loginWithPassword(account, password, extMap)?: -1
    }

    /**
     * sms login
     * @param countryCode 国家代码
     * @param phoneNum 手机号
     * @param smsCode 短信验证码
     */
    @JvmStatic fun loginWithSms(countryCode: Int, phoneNum: String, smsCode: String) {
        mAuthImpl?.loginWithSms(countryCode, phoneNum, smsCode)
    }

    /**
     * 登出
     */
    @JvmStatic fun logout() {
        mAuthImpl?.logout()
    }

    /**
     * 上报业务失败
     */
    @JvmStatic fun onBusinessFail(uid: Long, resultCode: Int, description: String) {
        mAuthImpl?.onBusinessFail(uid, resultCode, description)
    }

    /**
     * register by verifyCode
     * @param account 注册账号
     * @param verifyCode 验证码
     * @param password 密码
     */
    @JvmStatic fun registerByVerifyCode(
        account: String,
        verifyCode: String,
        password: String,
        authInfoCallback: IUserInfoCallBack
    ) {
        mAuthImpl?.registerByVerifyCode(account, verifyCode, password, authInfoCallback)
    }

    /**
     * 移除登录登出监听器
     */
    @JvmStatic fun removeEventListener(listener: IAuthListener) {
        // A no-op while mAuthImpl is null, so a listener added before assignment cannot be removed
        // through this call.
        mAuthImpl?.removeEventListener(listener)
    }

    /**
     * 邮箱接口-请求邮箱验证码
     * @param email 邮箱
     * @param useType 验证码使用类型
     * @param emailCodeCallback 邮箱验证码回调
     */
    @JvmStatic fun requestEmailCode(email: String, useType: Int, emailCodeCallback: IAuthCallBack) {
        mAuthImpl?.requestEmailCode(email, useType, emailCodeCallback)
    }

    /**
     * 请求短信验证码
     * @param countryCode 国家代码
     * @param phoneNum 手机号
     */
    @JvmStatic fun requestSmsCode(countryCode: Int, phoneNum: String) {
        mAuthImpl?.requestSmsCode(countryCode, phoneNum)
    }

    /**
     * 请求SMS业务
     * @param countryCode 国家代码
     * @param phoneNum 手机号
     * @param smsType sms type
     * @param useType use type
     * @param dynCode dynCode
     * @param callback SMS回调
     */
    @JvmStatic fun requestSmsWithBusiType(
        countryCode: Int,
        phoneNum: String,
        smsType: String,
        useType: Int,
        dynCode: String,
        callback: ISmsCallback
    ): Int {
        // -1 when mAuthImpl is unset; otherwise the implementation's own return value.
        return mAuthImpl?.requestSmsWithBusiType(
            countryCode,
            phoneNum,
            smsType,
            useType, dynCode, callback
        )?: -1
    }

    /**
     * 语音验证码接口
     * @param countryCode 国家代码
     * @param phoneNum 手机号
     */
    @JvmStatic fun requestVoiceCode(countryCode: Int, phoneNum: String) {
        mAuthImpl?.requestVoiceCode(countryCode, phoneNum)
    }

    /**
     *  设置登录登出监听器，可通过needInterceptor设置拦截器
     * @param listener 监听
     * @param needInterceptor 是否需要Interceptor
     */
    @JvmStatic fun setEventListener(
        listener: IAuthListener,
        needInterceptor: Boolean
    ) {
        // needInterceptor is forwarded as given; nothing is registered while mAuthImpl is null.
        mAuthImpl?.setEventListener(listener, needInterceptor)
    }

    /**
     * sync PCID
     * @param bizName biz name
     */
    @JvmStatic fun syncPcid(bizName: String) {
        mAuthImpl?.syncPcid(bizName)
    }

    /**
     * third Bind Login
     * @param appid appid
     * @param subAppid subAppid
     * @param channel 渠道
     * @param stoken stoken
     * @param thirdAppid 第三方appid
     * @param thirdToken 第三方token
     * @param userIp 用户ip
     * @param ext 扩展参数
     * @param callback 三方登录回调
     */
    @JvmStatic fun thirdBindLogin(
        appid: String,
        subAppid: String,
        channel: String,
        stoken: String,
        thirdAppid: String,
        thirdToken: String,
        userIp: String,
        ext: MutableMap<String,String>,
        callback: IThirdLoginCallback
    ) {
        // Routed to mThirdLoginImpl, while the thirdLogin overloads without a callback go to
        // mAuthImpl.
        mThirdLoginImpl?.thirdBindLogin(appid, subAppid,
            channel, stoken, thirdAppid, thirdToken, userIp, ext, callback)
    }

    /**
     * 三方登录接口
     * @param channel 渠道
     * @param token token
     * @param tokenType token类型
     * @param openid openid
     * @param authUrl authUrl
     * @param extInfo 扩展参数
     */
    @JvmStatic fun thirdLogin(
        channel: String,
        token: String,
        tokenType: Int,
        openid: String,
        authUrl: String,
        extInfo: String
    ) {
        mAuthImpl?.thirdLogin(channel, token, tokenType,
            openid, authUrl, extInfo)
    }

    /**
     * 三方登录并绑定手机号
     * @param channel 渠道
     * @param token token
     * @param tokenType token类型
     * @param openid openid
     * @param authUrl authUrl
     * @param lang 语言
     */
    @JvmStatic fun thirdLoginWithBindPhone(
        channel: String,
        token: String,
        tokenType: Int,
        openid: String,
        authUrl: String,
        lang: String
    ) {
        mAuthImpl?.thirdLoginWithBindPhone(channel, token, tokenType,
            openid, authUrl, lang)
    }

    /**
     * 上报用户信息
     * @param uid 用户id
     * @param nickName 用户昵称
     * @param headerUrl 用户头像url
     * @param isNewUser 是否来自新用户上报
     */
    @JvmStatic fun updateUser(
        uid: Long,
        nickName: String,
        headerUrl: String,
        isNewUser: Boolean
    ) {
        mAuthImpl?.updateUser(uid, nickName, headerUrl, isNewUser)
    }

    /**
     * 短信验证码校验接口
     * @param countryCode 国家代码
     * @param phoneNum 手机号
     * @param verifyCode 短信验证码
     * @param useType use type
     * @param dynCode dynCode
     * @param callback SMS校验回调
     */
    @JvmStatic fun verifySmsCode(
        countryCode: Int,
        phoneNum: String,
        verifyCode: String,
        useType: Int,
        dynCode: String,
        callback: IAuthCallBack
    ): Int {
        // -1 when mAuthImpl is unset; the check result itself arrives through callback.
        return mAuthImpl?.verifySmsCode(countryCode, phoneNum, verifyCode, useType,
            dynCode, callback)?: -1
    }

    /**
     * 通过验证码修改密码
     * @param account 登录账号
     * @param verifyCode 验证码
     * @param password 新密码
     */
    fun modifyPwdByVerifyCode(
        account: String,
        verifyCode: String,
        password: String,
        modifyPwdCallback: IAuthCallBack
    ): Int {
        // This has no @JvmStatic, so Java code calls it through Auth.INSTANCE. The same holds for
        // unbindThirdParty, verifyEmailCode and the dynCode variants of both password and email
        // methods.
        return mAuthImpl?.modifyPwdByVerifyCode(account, verifyCode, password, modifyPwdCallback)?: -1
    }

    /**
     * 解绑第三方登录
     * @param activity 第三方登录activity
     * @param product thirdPartyProduct
     * @param appId appId
     * @param deviceId 设备id
     * @param otpTicket otp票据
     * @param region 区域
     * @param oauthUrl oauthUrl
     */
    fun unbindThirdParty(
        activity: AeFragmentActivity,
        product: ThirdPartyProduct,
        appId: String,
        deviceId: String = "",
        otpTicket: String,
        region: String,
        oauthUrl: String
    ) {
        // deviceId has a default but is followed by required parameters. Kotlin callers who omit
        // it must name the later arguments. Java sees no default at all, since there is no
        // @JvmOverloads.
        mAuthImpl?.unbindThirdParty(activity, product,
            appId, deviceId, otpTicket, region, oauthUrl)
    }

    /**
     * 校验邮箱验证码
     * @param email 邮箱
     * @param verifyCode 验证码
     * @param useType 验证码使用类型
     * @param callback 校验邮箱验证码回调
     */
    fun verifyEmailCode(email: String, verifyCode: String, useType: Int, callback: IAuthCallBack): Int {
        return mAuthImpl?.verifyEmailCode(email, verifyCode, useType, callback)?: -1
    }

    /**
     * 积分接口登录
     * @param uid uid
     */
    @JvmStatic fun creditLogin(uid: Long) {
        mAuthImpl?.creditLogin(uid)
    }

    /**
     * 第三方产品登录
     * @param activity 第三方登录activity
     * @param product thirdPartyProduct
     * @param extInfo 扩展参数
     */
    @JvmStatic fun loginThirdParty(
        activity: AeFragmentActivity,
        product: ThirdPartyProduct,
        extInfo: String
    ) {
        mAuthImpl?.loginThirdParty(activity, product, extInfo)
    }

    /**
     * 当使用邮箱登录时，isBindMobile参数必须使用，用于表示是否绑定手机号码
     * @param account 登录账号
     * @param password 密码
     * @param isBindMobile 是否绑定手机号
     * @param isPasswordEncrypt 密码是否加密
     */
    @JvmStatic fun loginWithPassword(
        account: String,
        password: String,
        isBindMobile: Boolean,
        isPasswordEncrypt: Boolean,
        extMap: MutableMap<String,String>? = null
    ): Int {
        return mAuthImpl?.loginWithPassword(account, password, isBindMobile, isPasswordEncrypt, extMap)?: -1
    }

    /**
     * sms login
     * @param countryCode 国家代码
     * @param phoneNum 手机号
     * @param smsCode 短信验证码
     * @param dynCode dynCode
     */
    @JvmStatic fun loginWithSms(countryCode: Int, phoneNum: String, smsCode: String, dynCode: String) {
        mAuthImpl?.loginWithSms(countryCode, phoneNum, smsCode, dynCode)
    }

    /**
     * 通过验证码进行注册操作
     * @param account 注册账号
     * @param verifyCode 验证码
     * @param password 密码
     * @param dynCode dynCode
     */
    @JvmStatic fun registerByVerifyCode(
        account: String,
        verifyCode: String,
        password: String,
        dynCode: String,
        authInfoCallback: IUserInfoCallBack
    ) {
        mAuthImpl?.registerByVerifyCode(account, verifyCode, password, dynCode, authInfoCallback)
    }

    /**
     * 邮箱接口-请求邮箱验证码
     * @param email 邮箱
     * @param useType 验证码使用类型
     * @param dynCode dynCode
     * @param emailCodeCallback 邮箱验证码回调
     */
    @JvmStatic fun requestEmailCode(email: String, useType: Int, dynCode: String, emailCodeCallback: IAuthCallBack) {
        mAuthImpl?.requestEmailCode(email, useType, dynCode, emailCodeCallback)
    }

    /**
     * 请求短信验证码
     * @param countryCode 国家代码
     * @param phoneNum 手机号
     * @param dynCode dynCode
     */
    @JvmStatic fun requestSmsCode(countryCode: Int, phoneNum: String, dynCode: String) {
        mAuthImpl?.requestSmsCode(countryCode, phoneNum, dynCode)
    }

    /**
     * 语音验证码接口
     * @param countryCode 国家代码
     * @param phoneNum 手机号
     * @param dynCode dynCode
     */
    @JvmStatic fun requestVoiceCode(countryCode: Int, phoneNum: String, dynCode: String) {
        mAuthImpl?.requestVoiceCode(countryCode, phoneNum, dynCode)
    }

    /**
     * 三方登录接口
     * @param channel 渠道
     * @param token token
     * @param tokenType token类型
     * @param openid openid
     * @param authUrl authUrl
     * @param extInfo 扩展参数
     * @param callback 三方登录回调
     */
    @JvmStatic fun thirdLogin(
        channel: String,
        token: String,
        tokenType: Int,
        openid: String,
        authUrl: String,
        extInfo: String,
        callback: IThirdLoginCallback
    ) {
        // Handled by mThirdLoginImpl. If that slot is null the callback is not called, even when
        // mAuthImpl is set.
        mThirdLoginImpl?.thirdLogin(channel, token, tokenType, openid,
            authUrl, extInfo, callback)
    }

    /**
     * 通过验证码修改密码
     * @param account 登录账号
     * @param verifyCode 验证码
     * @param password 新密码
     * @param dynCode dynCode
     */
    fun modifyPwdByVerifyCode(
        account: String,
        verifyCode: String,
        password: String,
        dynCode: String,
        modifyPwdCallback: IAuthCallBack
    ): Int {
        return mAuthImpl?.modifyPwdByVerifyCode(account, verifyCode, password, dynCode, modifyPwdCallback)?: -1
    }

    /**
     * 校验邮箱验证码
     * @param email 邮箱
     * @param verifyCode 验证码
     * @param useType 验证码使用类型
     * @param dynCode dynCode
     * @param callback 校验邮箱验证码回调
     */
    fun verifyEmailCode(email: String, verifyCode: String, useType: Int, dynCode: String, callback: IAuthCallBack): Int {
        return mAuthImpl?.verifyEmailCode(email, verifyCode, useType, dynCode, callback)?: -1
    }

    /** 积分接口登录
     * @param uid uid
     * @param credit 积分登录票据
     * @param callback 回调
     */
    @JvmStatic fun creditLogin(uid: Long, credit: String, callback: ICreditLoginCallback) {
        // Routed to mAuthImplNew, while the two creditLogin overloads without a callback go to
        // mAuthImpl.
        mAuthImplNew?.creditLogin(uid, credit, callback)
    }

    /**
     * 第三方产品登录
     * @param activity 第三方登录activity
     * @param product thirdPartyProduct
     * @param callback 第三方登录回调
     */
    @JvmStatic fun loginThirdParty(
        activity: AeFragmentActivity,
        product: ThirdPartyProduct,
        callback: IThirdLoginCallback
    ) {
        // Passes an empty extInfo, the same as the two-argument overload without a callback, but
        // routed to mThirdLoginImpl.
        mThirdLoginImpl?.loginThirdParty(activity, product, "", callback)
    }

    @JvmStatic fun loginWithPassword(
        account: String,
        password: String,
        dynCode: String,
        extMap: MutableMap<String,String>? = null
    ): Int {
        // Needs dynCode, so a Kotlin call with just two strings resolves to the extMap-only
        // overload instead. This one still goes to mAuthImpl, because it takes no callback.
        return mAuthImpl?.loginWithPassword(account, password, dynCode, extMap)?: -1
    }

    /**
     * sms login
     * @param countryCode 国家代码
     * @param phoneNum 手机号
     * @param smsCode 短信验证码
     * @param dynCode dynCode
     * @param callback 短信登录回调
     */
    @JvmStatic fun loginWithSms(
        countryCode: Int,
        phoneNum: String,
        smsCode: String,
        dynCode: String,
        callback: ISmsLoginCallback
    ) {
        // Only the callback overload of loginWithSms uses mAuthImplNew; the two without a callback
        // use mAuthImpl.
        mAuthImplNew?.loginWithSms(countryCode, phoneNum, smsCode, dynCode, callback)
    }

    /**
     * sms request
     * @param countryCode 国家代码
     * @param phoneNum 手机号
     * @param dynCode dynCode
     * @param callback 请求短信回调
     */
    @JvmStatic fun requestSmsCode(
        countryCode: Int,
        phoneNum: String,
        dynCode: String,
        callback: ISmsCallback
    ) {
        // The callback overload uses mAuthImplNew; the requestSmsCode variants without a callback
        // use mAuthImpl.
        mAuthImplNew?.requestSmsCode(countryCode, phoneNum, dynCode, callback)
    }

    /**
     * voice code request
     * @param countryCode 国家代码
     * @param phoneNum 手机号
     * @param dynCode dynCode
     * @param callback 请求语音验证码回调
     */
    @JvmStatic fun requestVoiceCode(
        countryCode: Int,
        phoneNum: String,
        dynCode: String,
        callback: ISmsCallback
    ) {
        // The callback overload uses mAuthImplNew; the requestVoiceCode variants without a
        // callback use mAuthImpl.
        mAuthImplNew?.requestVoiceCode(countryCode, phoneNum, dynCode, callback)
    }

    /**
     * 三方登录接口
     * @param channel 渠道
     * @param token token
     * @param tokenType token类型
     * @param openid openid
     * @param authUrl authUrl
     * @param extInfo 扩展参数
     * @param isVerifyViewEnable 是否显示绑定手机号
     * @param callback 三方登录回调
     */
    @JvmStatic fun thirdLogin(
        channel: String,
        token: String,
        tokenType: Int,
        openid: String,
        authUrl: String,
        extInfo: String,
        isVerifyViewEnable: Boolean,
        callback: IThirdLoginCallback
    ) {
        // isVerifyViewEnable is passed through unchanged; like the other callback overloads, this
        // one depends on mThirdLoginImpl.
        mThirdLoginImpl?.thirdLogin(channel, token, tokenType, openid,
            authUrl, extInfo, isVerifyViewEnable, callback)
    }

    /** 积分接口登录
     * @param uid uid
     * @param callback 回调
     */
    @JvmStatic fun creditLogin(uid: Long, callback: ICreditLoginCallback) {
        // Routed to mAuthImplNew; while it is null the callback never fires.
        mAuthImplNew?.creditLogin(uid, callback)
    }

    /**
     * 第三方产品登录
     * @param activity 第三方登录activity
     * @param product thirdPartyProduct
     * @param extInfo 扩展参数
     * @param callback 第三方登录回调
     */
    @JvmStatic fun loginThirdParty(activity: AeFragmentActivity, product: ThirdPartyProduct, extInfo: String, callback: IThirdLoginCallback) {
        mThirdLoginImpl?.loginThirdParty(activity, product, extInfo, callback)
    }

    /**
     * 密码登录
     * @param account 登录号
     * @param password 密码
     * @param callback 登录回调
     * @param extMap 扩展
     */
    @JvmStatic fun loginWithPassword(
        account: String,
        password: String,
        callback: IPasswordLoginCallback,
        extMap: MutableMap<String,String>? = null
    ): Int {
        // Passes an empty dynCode, so it behaves like the dynCode overload called with dynCode =
        // "".
        return mAuthImplNew?.loginWithPassword(account, password, "", callback, extMap)?: -1
    }

    /**
     * 密码登录
     * @param account 登录号
     * @param password 密码
     * @param dynCode dynCode
     * @param callback 登录回调
     * @param extMap 扩展
     */
    @JvmStatic fun loginWithPassword(
        account: String,
        password: String,
        dynCode: String,
        callback: IPasswordLoginCallback,
        extMap: MutableMap<String,String>? = null
    ): Int {
        // -1 here means mAuthImplNew is unset, even when mAuthImpl is present.
        return mAuthImplNew?.loginWithPassword(account, password, dynCode, callback, extMap)?: -1
    }

    /**
     * 当使用邮箱登录时，isBindMobile参数必须使用，用于表示是否绑定手机号码
     * @param account 登录号
     * @param password 密码
     * @param dynCode dynCode
     * @param isBindMobile 是否绑定手机
     * @param callback 登录回调
     * @param extMap 扩展
     */
    @JvmStatic fun loginWithPassword(
        account: String,
        password: String,
        dynCode: String,
        isBindMobile: Boolean,
        callback: IPasswordLoginCallback,
        extMap: MutableMap<String,String>? = null
    ): Int {
        // Per the doc above, callers logging in by email must set isBindMobile. The call goes to
        // mAuthImplNew, unlike the non-callback isBindMobile overload, which uses mAuthImpl.
        return mAuthImplNew?.loginWithPassword(account, password, dynCode, isBindMobile, callback, extMap)?: -1
    }
}
