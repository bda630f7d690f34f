package model

import tv.athena.auth.api.AuthState
import tv.athena.auth.api.hide.IAuthModel
import tv.athena.auth.impl.AuthModelImpl

/**
 * Holds the sign-in model that the sign-in flows write their state to.
 */
object AuthModelImplHolder {
    var authModel: IAuthModel = AuthModelImpl.instance

    fun updateLoginStatus(state: AuthState) {
        authModel.updateLoginStatus(state)
    }

    fun updateUser(uid: Long, nickName: String, headerUrl: String) {
        authModel.updateUser(uid, nickName, headerUrl)
    }
}
