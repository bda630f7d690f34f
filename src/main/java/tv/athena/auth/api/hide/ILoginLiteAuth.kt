package tv.athena.auth.api.hide

import tv.athena.auth.api.IAnonyLoginCallback
import tv.athena.auth.api.ICreditLoginCallback
import tv.athena.auth.api.IPasswordLoginCallback
import tv.athena.auth.api.ISmsCallback
import tv.athena.auth.api.ISmsLoginCallback

/**
 * AuthCore interface
 */
interface ILoginLiteAuth {

    /**
     * get my is(autoLoginimmediately) login
     * @return        true is login ,false isn't log in
     */
    fun hasbeenLogin(): Boolean

    /**
     * Unlike IAuth.anonymousLogin, this returns nothing, so the outcome is reported only through
     * callback.
     */
    fun anonymousLogin(terminalType: Long, callback: IAnonyLoginCallback)


    /**
     * The result is reported only through callback, and no request id is returned.
     */
    fun creditLogin(uid: Long, callback: ICreditLoginCallback)

    /**
     * Same as the overload above, with the credit string passed explicitly.
     */
    fun creditLogin(uid: Long, credit: String, callback: ICreditLoginCallback)

    /**
     * 密码登录
     * @param account         账号
     * @param password        密码
     * @param dynCode         动态验证码
     * @param callback        Asynchronous callback status
     * @return               Operation return
     */
    fun loginWithPassword(
            account: String,
            password: String,
            dynCode: String,
            callback: IPasswordLoginCallback,
            extMap: Map<String, String>? = null
    ): Int

    /**
     * 密码登录
     * @param account         账号
     * @param password        密码
     * @param dynCode         动态验证码
     * @param isBindMobile    是否绑定手机
     * @param callback        Asynchronous callback status
     * @return               Operation return
     */
    fun loginWithPassword(
            account: String,
            password: String,
            dynCode: String,
            isBindMobile: Boolean,
            callback: IPasswordLoginCallback,
            extMap: Map<String, String>? = null
    ): Int


    /**
     * Every argument is required, including dynCode, because this interface has no overload
     * without it.
     */
    fun loginWithSms(countryCode: Int, phoneNum: String, smsCode: String, dynCode: String, callback: ISmsLoginCallback)

    /** request sms code */
    fun requestSmsCode(countryCode: Int, phoneNum: String, dynCode: String, callback: ISmsCallback)

    /** request voice code */
    fun requestVoiceCode(countryCode: Int, phoneNum: String, dynCode: String, callback: ISmsCallback)

}
