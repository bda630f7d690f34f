/*
 * Reports a user-info request by id: uid and new-user flag, or failure.
 */
package tv.athena.auth.api

interface IUserInfoCallBack {
    fun onSuccess(requestId: Int, uid: Long, isNewUser: Boolean)
    fun onFail(requestId: Int, codeType: Int, resCode: Int, resDesc: String)
}
