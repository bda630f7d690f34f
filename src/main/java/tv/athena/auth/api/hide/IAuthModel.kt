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
    fun getUid(): Long

    /**
     * Updates only the nickname and header URL. Unlike IAuth.updateUser, it takes no isNewUser
     * flag.
     */
    fun updateUser(uid: Long, nickName: String, headerUrl: String)

    fun getLoginStatus(): AuthState

    fun updateLoginStatus(state: AuthState)

    fun getCurrentAccount(): Account

    fun getLastLoginAccount(): Account

    /**
     * Exposed separately from lastLoginAccount. AuthModel returns 0 for it when no model is set.
     */
    fun getLastLoginUid(): Long

    fun getLastLogoutAccount(): Account

    fun isLogin(): Boolean

    fun updateCurrentAccount(account: Account)

    fun updateLastLoginAccount(info: Account)

    fun updateLastLogoutAccount(account: Account)

}
