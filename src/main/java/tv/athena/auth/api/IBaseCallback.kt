/*
 * Result callbacks for login: success, login failure, or bind failure.
 */
package tv.athena.auth.api

interface IBaseCallback {

    fun onSuccess(account : Account)

    fun onLoginFail(failType: AuthFailResult.FailType, errCode: Int, descption: String, stoken: String)

    fun onBindFail(sdkResult : Int,svrResult : Int, description: String)

}
