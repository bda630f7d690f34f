package tv.athena.auth.api

/**
 * 短信验证码登录回调
 */
interface ISmsLoginCallback : IBaseCallback {
    /**
     * 需要进一步验证时回调
     */
    fun onNext(
            requestId: Int,
            authCode: Int,
            authDesc: String?,
            dynVerify: NextVerify
    )

}
