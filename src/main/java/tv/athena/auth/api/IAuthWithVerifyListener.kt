/*
 * Login listener that also receives NextVerify when further verification is needed.
 */
package tv.athena.auth.api

@Deprecated(message = "use new interface")
interface IAuthWithVerifyListener : IAuthListener {


    /**
     * 需要进一步验证时回调
     */
    fun onLoginNextVerify(verifyAuth: NextVerify)

}
