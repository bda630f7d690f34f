package tv.athena.auth.api

/**
 * 密码登录回调
 */
interface IPasswordLoginCallback : IBaseCallback {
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
