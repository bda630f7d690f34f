package tv.athena.auth.api

/**
 * 监听登录事件
 */
interface IAuthListener {

    /** 登录成功回调 */
    fun onLoginSuccess(info: Account)
    /**
     * 登录失败回调
     */
    fun onLoginFailed(result: AuthFailResult)

    /**
     * 向后台请求短信验证码失败
     */
    fun onRequestVerificationCodeRes(result: AuthFailResult)


    /**
     * 登录取消回调
     */
    fun onLoginCancel()

    /**
     * 登录拦截回调
     * */
    fun onLoginInterceptor(account: Account)
}
