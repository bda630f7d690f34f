package tv.athena.auth.api

/** Result of a third-party sign-in; the provider's own failure comes apart from the server's. */
interface IThirdLoginCallback : IBaseCallback {
    fun onThirdSdkLoginFail(failType: AuthFailResult.FailType, errCode: Int, description: String)
}
