package tv.athena.auth.api.hide

import tv.athena.auth.api.Account
import tv.athena.auth.api.AuthState

/**
 * auth Model
 * @property loginStatus current login status
 * @property currentAccount current login info
 * @property lastLoginAccount last login info
 * @property lastLogoutAccount last logout info
 */
interface IAuthModel {
    /**
     * AuthModel.getUid falls back to 0 when no model is set.
     */
    val uid: Long

    /**
     * Updates only the nickname and header URL. Unlike IAuth.updateUser, it takes no isNewUser
     * flag.
     */
    fun updateUser(uid: Long, nickName: String, headerUrl: String)

    val loginStatus: AuthState

    fun updateLoginStatus(state: AuthState)

    val currentAccount: Account

    val lastLoginAccount: Account

    /**
     * Exposed separately from lastLoginAccount. AuthModel returns 0 for it when no model is set.
     */
    val lastLoginUid: Long

    val lastLogoutAccount: Account

    val isLogin: Boolean

    fun updateCurrentAccount(account: Account)

    fun updateLastLoginAccount(info: Account)

    fun updateLastLogoutAccount(account: Account)

}
