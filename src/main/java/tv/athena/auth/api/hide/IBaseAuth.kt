package tv.athena.auth.api.hide

import tv.athena.auth.api.IBindCallback
import tv.athena.auth.api.IBindThirdTokenCallback
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.thirdparty.api.ThirdPartyProduct

/**
 *  授权相关方法
 */
interface IBaseAuth {


    /**
     * 绑定手机号
     *
     * @param countryCode 国家代码
     * @param phoneNum 电话号码
     * @param smsCode 短信验证码
     * @param bindCallback 回调
     */
    fun bindPhone(
        countryCode: Int,
        phoneNum: String,
        smsCode: String,
        bindCallback: IBindCallback
    )

    /**

     * @param product 第三方渠道
     * @param extInfo 授权地址
     * @param bindCallback 回调
     */
    fun bindThirdParty(
        activity: AeFragmentActivity, product: ThirdPartyProduct, extInfo: String,
        bindCallback: IBindThirdTokenCallback
    )


    /**
     * 第三方登录
     * @param channel    渠道号
     * @param token      第三方token
     * @param tokenType  token 类型
     * @param openid     第三方openid
     * @param authUrl    cookie相关提交接口连接
     * @param extInfo    扩展信息
     */
    fun thirdLogin(
        channel: String,
        token: String,
        tokenType: Int,
        openid: String,
        authUrl: String,
        extInfo: String
    ): Int


    /**
     * 第三方登录
     * @param channel    渠道号
     * @param token      第三方token
     * @param tokenType  token 类型
     * @param openid     第三方openid
     * @param authUrl    cookie相关提交接口连接
     * @param lang       客户端语言
     */
    fun thirdLoginWithBindPhone(
        channel: String,
        token: String,
        tokenType: Int,
        openid: String,
        authUrl: String,
        lang: String
    ): Int

    /**
     * extInfo 第三方授权地址
     */
    fun loginThirdParty(activity: AeFragmentActivity, product: ThirdPartyProduct, extInfo: String)

    /**
     * 第三方登录
     * @param activity    平台activity
     * @param product     第三方渠道
     * @param lang        客户端语言
     */
    fun loginThirdPartyWithBindPhone(
        activity: AeFragmentActivity,
        product: ThirdPartyProduct,
        lang: String
    )


    /**
     * deviceId defaults to "" only for Kotlin callers. Because required parameters follow it,
     * those must be passed by name to use the default. Java callers must always pass deviceId.
     */
    fun unbindThirdParty(
        activity: AeFragmentActivity, product: ThirdPartyProduct, appId: String,
        deviceId: String = "",
        otpTicket: String, region: String, oauthUrl: String
    )


}
