/*
 * Static facade that forwards account and login-state queries and updates to the IAuthModel in
 * authModelImpl. While that is null, reads return defaults (empty Account, NOTLOGIN, uid 0, false)
 * and updates are silently skipped.
 */
package tv.athena.auth.api

import kotlin.jvm.JvmStatic
import tv.athena.auth.api.hide.IAuthModel

/**
 * auth ui 层操作入口
 */
object AuthModel {

    /**
     * Read on every call, so assigning it later takes effect at once for all callers.
     */
    var authModelImpl: IAuthModel? = null

    @JvmStatic
    fun getCurrentAccount(): Account {
        // Builds a new empty Account on each call without an implementation, never returning null.
        return authModelImpl?.getCurrentAccount() ?: Account.Builder().build()
    }

    @JvmStatic
    fun getLastLoginAccount(): Account {
        return authModelImpl?.getLastLoginAccount() ?: Account.Builder().build()
    }

    @JvmStatic
    fun getLastLoginUid(): Long {
        return authModelImpl?.getLastLoginUid() ?: 0
    }

    @JvmStatic
    fun getLastLogoutAccount(): Account {
        return authModelImpl?.getLastLogoutAccount() ?: Account.Builder().build()
    }

    @JvmStatic
    fun getLoginStatus(): AuthState {
        return authModelImpl?.getLoginStatus() ?: AuthState.NOTLOGIN
    }

    @JvmStatic
    fun getUid(): Long {
        return authModelImpl?.getUid() ?: 0
    }

    @JvmStatic
    fun isLogin(): Boolean {
        return authModelImpl?.isLogin() ?: false
    }

    @JvmStatic
    fun updateCurrentAccount(account: Account) {
        authModelImpl?.updateCurrentAccount(account)
    }

    @JvmStatic
    fun updateLastLoginAccount(account: Account) {
        authModelImpl?.updateLastLoginAccount(account)
    }

    @JvmStatic
    fun updateLastLogoutAccount(account: Account) {
        authModelImpl?.updateLastLogoutAccount(account)
    }

}
