/*
 * Sends each login-related request to the matching screen: Facebook or Google login, account
 * deletion, profile filling, or a login dialog. @ServiceRegister registers it with the Axis
 * registry as the UserAreaService implementation. toJiGuangLoginAuth and loginWithWechat have
 * empty bodies, and canJiGuangLoginAuth always returns false. toLoginOrFillUserInfo asks the
 * UserService found through Axis whether the user is logged in and has a nickname, and picks a
 * screen from the answer.
 */
package com.ai.marki.user

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.ai.marki.user.api.bean.LoginType
import com.ai.marki.user.login.FacebookLoginActivity
import com.ai.marki.user.login.GoogleLoginActivity
import com.ai.marki.user.profile.DestroyAccountActivity
import com.ai.marki.user.profile.FillUserProfileActivity
import com.ai.marki.user.widget.LoginDialog

import tv.athena.annotation.ServiceRegister
import tv.athena.core.axis.Axis

@ServiceRegister(serviceInterface = UserAreaService::class)
class UserAreaServiceImpl : UserAreaService {

    override fun toJiGuangLoginAuth(activity: FragmentActivity, jumpUri: String?, thirdLogin: Boolean, successAction: (String) -> Unit, failureAction: () -> Unit) {

    }

    override fun canJiGuangLoginAuth(): Boolean {
        return false
    }

    override fun loginWithFb(context: Context, from: Int, jumpUri: String?, sourceFrom: String?) {
        FacebookLoginActivity.start(context, from, jumpUri, sourceFrom)
    }

    override fun loginWithGp(context: Context, from: Int, jumpUri: String?, sourceFrom: String?) {
        GoogleLoginActivity.start(context, from, jumpUri, sourceFrom)
    }

    override fun loginWithWechat(context: Context, from: Int, jumpUri: String?) {
    }

    override fun toDestroyAccountActivity(activity: Activity) {
        activity.startActivity(Intent(activity, DestroyAccountActivity::class.java))
    }

    /**
     * Returns true when it opened a screen (profile filling or the login dialog). It returns false
     * when the user is logged in and has a nickname, so the caller can go on with its own action.
     */
    override fun toLoginOrFillUserInfo(context: Activity, jumpUri: String?, loginFrom: LoginFrom): Boolean {
        // The as cast needs Axis to return a non-null UserServiceImpl; any other result makes the
        // cast throw.
        val userService = Axis.getService(UserService::class.java) as UserServiceImpl
        return if (userService.isLogin()) {
            if (!userService.getUserInfo().hasFillNickname()) {
                // If no last login type is available, FACEBOOK's value (1) is passed to the
                // profile screen.
                val lastLoginType = Axis.getService(UserService::class.java)?.getLastLoginType()?.value
                        ?: LoginType.FACEBOOK.value
                FillUserProfileActivity.start(context, jumpUri, lastLoginType, loginFrom.name)
                true
            } else {
                false
            }
        } else {
            // A null jumpUri reaches the dialog as an empty string.
            LoginDialog(context, jumpUri ?: "", loginFrom.name).show()
            true
        }
    }
}
