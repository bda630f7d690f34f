package tv.athena.auth.api.hide

import tv.athena.auth.api.IAnonyLoginCallback
import tv.athena.auth.api.IAuthCallBack
import tv.athena.auth.api.IAuthListener
import tv.athena.auth.api.ISmsCallback
import tv.athena.auth.api.IUserInfoCallBack

/**
 * AuthCore interface
 */
interface IAuth : IBaseAuth {


    /**
     * Takes a business name. Note that getPcid returns a nullable String, so callers must handle a
     * missing PCID.
     */
    fun syncPcid(bizName: String)

    /**
     * set listener to listen the status the auth success/fail/cancel
     */
    fun setEventListener(listener: IAuthListener, needInterceptor: Boolean)

    /**
     * remove listener status the auth success/fail/cancel
     */
    fun removeEventListener(listener: IAuthListener)

    /** anonymous Login
     * @param callback       Asynchronous callback status
     *
     */
    fun anonymousLogin(terminalType: Long, callback: IAnonyLoginCallback): Int

    /** credit login account
     * @param uid           account uid
     */
    fun creditLogin(uid: Long)

    /**
     * Same as creditLogin(uid), but with the credit string passed explicitly.
     */
    fun creditLogin(uid: Long, credit: String)

    /** 通知业务失败
     * @param uid           account uid
     */
    fun onBusinessFail(uid: Long, resultCode: Int, description: String)

    /** 更新用户信息
     * @param uid           account uid
     */
    fun updateUser(uid: Long, nickName: String, headerUrl: String, isNewUser: Boolean)

    /**
     * 通过token绑定手机号
     * @param callback                 回调
     */
    fun bindPhoneByToken(
        appid: String,
        uid: Long,
        otp: String,
        channel: String,
        token: String,
        thirdAppid: String,
        userIp: String,
        region: String,
        ext: Map<String, String>,
        callback: IAuthCallBack
    ): Int

    /** auto login account */
    fun autoLogin()

    /**
     * Returns an Int, while autoLogin returns nothing. Other Int-returning methods here document
     * that value as the operation serial number.
     */
    fun autoLoginNow(): Int

    /** universal login */
    fun loginWithSms(countryCode: Int, phoneNum: String, smsCode: String)

    /**
     * Same as the three-argument form, plus dynCode, the dynamic verification code.
     */
    fun loginWithSms(countryCode: Int, phoneNum: String, smsCode: String, dynCode: String)

    /** 登录账号密码 */
    fun loginWithPassword(
        account: String,
        password: String,
        extMap: Map<String, String>? = null
    ): Int

    /** 密码登录 */

    fun loginWithPassword(
        account: String,
        password: String,
        isBindMobile: Boolean,
        isPasswordEncrypt: Boolean,
        extMap: Map<String, String>? = null
    ): Int

    /** 账号密码登录 */

    fun loginWithPassword(
        account: String,
        password: String,
        dynCode: String,
        extMap: Map<String, String>? = null
    ): Int

    /** logout account */
    fun logout()

    /** register account */
    fun registerByVerifyCode(
        account: String,
        verifyCode: String,
        password: String,
        dynCode: String,
        authInfoCallback: IUserInfoCallBack,
        extMap: Map<String, String>? = null
    )

    /**
     * Same as the overload above, without dynCode. The null default for extMap applies only to
     * Kotlin callers; Java callers must pass it explicitly.
     */
    fun registerByVerifyCode(
        account: String,
        verifyCode: String,
        password: String,
        authInfoCallback: IUserInfoCallBack,
        extMap: Map<String, String>? = null
    )

    /** request sms code */
    fun requestSmsCode(countryCode: Int, phoneNum: String, dynCode: String)

    /**
     * Same as the three-argument form, without dynCode.
     */
    fun requestSmsCode(countryCode: Int, phoneNum: String)

    /**
     * Unlike requestSmsCode, this reports through its own ISmsCallback and returns an Int. smsType
     * and useType are passed through as given.
     */
    fun requestSmsWithBusiType(
        countryCode: Int,
        phoneNum: String,
        smsType: String,
        useType: Int,
        dynCode: String,
        callback: ISmsCallback
    ): Int

    /**
     * request voice code
     * */
    fun requestVoiceCode(countryCode: Int, phoneNum: String, dynCode: String)

    /**
     * Same as the three-argument form, without dynCode.
     */
    fun requestVoiceCode(countryCode: Int, phoneNum: String)

    /**
     * verify the sms code
     */
    fun verifySmsCode(
        countryCode: Int,
        phoneNum: String,
        verifyCode: String,
        useType: Int,
        dynCode: String,
        callback: IAuthCallBack
    ): Int

    /**
     * request email code
     * @param email        邮箱
     * @param useType      业务类型
     * @param emailCodeCallback        回调接口
     * */
    fun requestEmailCode(
        email: String,
        useType: Int,
        dynCode: String,
        emailCodeCallback: IAuthCallBack
    )

    /**
     * Same as the four-argument form, without dynCode. Pass the same useType later to
     * verifyEmailCode, as its doc requires.
     */
    fun requestEmailCode(email: String, useType: Int, emailCodeCallback: IAuthCallBack)

    /** verify email code
     * @param email        邮箱
     * @param verifyCode   验证码
     * @param useType      业务类型 同请求验证码接口
     * @param callback        回调接口
     * @return          返回操作流水号
     * */
    fun verifyEmailCode(
        email: String,
        verifyCode: String,
        useType: Int,
        dynCode: String,
        callback: IAuthCallBack
    ): Int

    /**
     * Same as the overload above, without dynCode. useType must match the value given to
     * requestEmailCode.
     */
    fun verifyEmailCode(
        email: String,
        verifyCode: String,
        useType: Int,
        callback: IAuthCallBack
    ): Int

    /** 修改用户密码  */
    /**
     * @param verifyCode 验证码
     * @param password 新密码
     * @param dynCode 动态验证码
     * @param modifyPwdCallback 修改密码回调
     * */
    fun modifyPwdByVerifyCode(
        account: String,
        verifyCode: String,
        password: String,
        dynCode: String,
        modifyPwdCallback: IAuthCallBack
    ): Int

    /**
     * @param verifyCode 验证码
     * @param password 新密码
     * @param modifyPwdCallback 修改密码回调
     * */
    fun modifyPwdByVerifyCode(
        account: String,
        verifyCode: String,
        password: String,
        modifyPwdCallback: IAuthCallBack
    ): Int

    /**
     * get deviceId.
     * @return         A deviceId for the current install
     */

    fun getDeviceId(): String

    /**
     * The result depends on targetAppId and is declared non-null.
     */
    fun getOTP(targetAppId: String): String

    /**
     * 获取PCID
     * @return PCID
     */
    fun getPcid(): String?


    /**
     * get service token.
     * @return         A service token for the current user
     */
    fun getServiceToken(): String

}
