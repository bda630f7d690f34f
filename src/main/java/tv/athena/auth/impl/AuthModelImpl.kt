/*
 * Holds the signed-in account, the last login account, the last logout account and the login state
 * in the companion, so all instances share them. The last login account lives both in memory and
 * in the private SharedPreferences file named by prefsName(). getLastLoginAccount reads that file
 * at most once, and updateLastLoginAccount replaces the memory copy and writes its fields back.
 * The current account and the login status are kept only in memory, so each process starts with an
 * empty account and NOTLOGIN. updateUser edits the current and last login accounts together when
 * the profile changes.
 */
package tv.athena.auth.impl

import android.content.Context
import android.net.Uri
import tv.athena.auth.api.Account
import tv.athena.auth.api.AuthState
import tv.athena.auth.api.hide.IAuthModel
import tv.athena.thirdparty.api.ThirdPartyProduct
import tv.athena.util.RuntimeInfo

/**
 *  authLite Model Implement class
 */
class AuthModelImpl : IAuthModel {
    companion object {
        /**
         * Declared first, so it already exists when launchUid below is initialized from it.
         */
        val instance = AuthModelImpl()
        private var lastLogoutAccount = Account.Builder().build()
        private var currentAccount = Account.Builder().build()
        // TODO lastLoginAccount增加内存缓存后get操作是否需要加锁
        private var lastLoginAccount = Account.Builder().build()
        /**
         * Becomes true after the preferences have been read. A stored uid of 0 therefore does not
         * trigger a disk read on every getLastLoginAccount call.
         */
        var lastLoginLoaded = false
        var loginStatus = AuthState.NOTLOGIN

        // uid of the stored last login account at class load time
        private val launchUid = instance.getLastLoginAccount().userId
    }

    /**
     * The read in getLastLoginAccount and the write in updateLastLoginAccount use this same file
     * name and the same keys, so the two must stay in step.
     */
    fun prefsName(): String {
        return "auth_AccountInfo";
    }

    override fun getCurrentAccount(): Account {
        return currentAccount
    }

    override fun getLastLoginAccount(): Account {
        // Loads only while no account with a non-zero uid is in memory and no load has happened
        // yet. Once updateLastLoginAccount sets a non-zero uid, the preferences are not read
        // again.
        if (lastLoginAccount.userId == 0L && !lastLoginLoaded) {
            RuntimeInfo.getAppContext().run {
                var share = getSharedPreferences(prefsName(), Context.MODE_PRIVATE)
                var uid = share.getLong(
                    "userId",
                    0
                )
                var builder = Account.Builder()
                // A missing or non-positive stored uid leaves the builder empty, so the result is
                // a default account and the other keys are not read.
                if (uid > 0) {
                    builder.setUserId(uid)
                    builder.setName(share.getString("name", "").orEmpty())
                    builder.setNewUser(share.getBoolean("new_user", false))
                    builder.setHeadUrl(Uri.parse(share.getString("headUrl", "").orEmpty()))
                    // valueOf needs the stored string to equal a ThirdPartyProduct constant name.
                    // updateLastLoginAccount writes it from thirdPartyProduct.name, and NONE is
                    // used when the key is absent.
                    builder.setThirdPartyProduct(
                        ThirdPartyProduct.valueOf(
                            share.getString(
                                "third_party_product", ThirdPartyProduct.NONE.name
                            ).orEmpty()
                        )
                    )
                    builder.setAutoLogin(share.getBoolean("auto_login", false))
                    builder.setThirdPartyAccessToken(
                        share.getString("third_party_request_token", "").orEmpty()
                    )
                    builder.setGender(share.getInt("gender", 0))
                    builder.setThirdInfo(share.getString("third_info", "").orEmpty())
                    builder.setChannel(share.getString("channel", "").orEmpty())
                    builder.setBizParam(share.getString("bizparam", "").orEmpty())
                    builder.setExt(share.getString("ext", "").orEmpty())
                }
                lastLoginAccount = builder.build()
                lastLoginLoaded = true
            }
        }

        return lastLoginAccount
    }

    override fun getLastLoginUid(): Long {
        // Returns the uid captured at class load, not the current lastLoginAccount.userId.
        return launchUid
    }

    override fun getLastLogoutAccount(): Account {
        // When isValid() is false for the held logout account, the last login account is used and
        // kept as the logout account from then on.
        if (!lastLogoutAccount.isValid())
            lastLogoutAccount = getLastLoginAccount()

        return lastLogoutAccount
    }

    override fun getLoginStatus(): AuthState {
        return loginStatus
    }

    override fun getUid(): Long {
        return getCurrentAccount().userId
    }

    override fun isLogin(): Boolean {
        // Zero means no user, so an empty built account counts as logged out whatever loginStatus
        // says.
        return getUid() != 0L
    }

    override fun updateCurrentAccount(account: Account) {
        currentAccount = account
    }

    override fun updateLastLoginAccount(info: Account) {
        // The memory copy changes at once, while apply() queues the disk write asynchronously, so
        // later reads in this process get the new value from memory. headUrl is stored as its
        // string form and parsed back into a Uri on load.
        lastLoginAccount = info
        RuntimeInfo.getAppContext().run {
            var edit = getSharedPreferences(prefsName(), Context.MODE_PRIVATE).edit()
            edit.putLong("userId", info.userId)
                .putString("name", info.name)
                .putBoolean("new_user", false)
                .putString("headUrl", info.headUrl.toString())
                .putString("third_party_product", info.thirdPartyProduct.name)
                .putBoolean("auto_login", info.autoLogin)
                .putString("third_party_request_token", info.thirdPartyAccessToken)
                .putInt("gender", info.gender)
                .putString("third_info", info.thirdInfo)
                .putString("channel", info.channel)
                .putString("bizparam", info.bizParam)
                .putString("ext", info.ext)
                .apply()
        }
    }

    override fun updateLastLogoutAccount(account: Account) {
        // Accounts for which isValid() is false are ignored, and the previous logout account is
        // kept.
        if (account.isValid()) lastLogoutAccount = account
    }

    override fun updateLoginStatus(state: AuthState) {
        loginStatus = state
    }

    override fun updateUser(uid: Long, nickName: String, headerUrl: String) {
        // Only the logged-in user's own profile is changed. Another uid, or any call while logged
        // out, does nothing.
        if (isLogin() && uid == getUid()) {
            val account: Account = getCurrentAccount()
            // Rebuilds only when a value differs. With name "a" and headUrl "u", updateUser(uid,
            // "b", "u") rebuilds because the name changed, while updateUser(uid, "a", "u") leaves
            // the account unchanged.
            if (account.name != nickName || account.headUrl.toString() != headerUrl) {
                updateCurrentAccount(
                    Account.Builder(account)
                        .setName(nickName)
                        .setHeadUrl(Uri.parse(headerUrl)).build()
                )
            }

            val s: Account = getLastLoginAccount()
            // Checked separately from the current account because the stored copy can differ from
            // it. When it does differ, updateLastLoginAccount also rewrites the preferences.
            if (s.name != nickName || s.headUrl.toString() != headerUrl) {
                updateLastLoginAccount(
                    Account.Builder(s)
                        .setName(nickName)
                        .setHeadUrl(Uri.parse(headerUrl)).build()
                )
            }
        }
    }
}
