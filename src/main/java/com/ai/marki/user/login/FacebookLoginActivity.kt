/*
 * Runs a Facebook sign-in behind a nearly empty screen and closes itself once an outcome arrives.
 * The companion start puts the caller's from code, jump URI and source tag into the intent and
 * reports a click. onCreate checks the required app, asks the user service to begin the login at
 * most once per view model, and shows a loading overlay. LoginViewModel relays bus results through
 * LiveData to onLoginResult. On success it hands off to the profile step, and on failure it shows
 * a toast; either way it reports the outcome and finishes.
 */
package com.ai.marki.user.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ai.marki.common.ActivityBindingUtils
import com.ai.marki.common.ViewBindingDelegate
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.user.R
import com.ai.marki.user.UserServiceImpl
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginResult
import com.ai.marki.user.api.bean.LoginType
import com.ai.marki.user.databinding.UserFacebookLoginActivityBinding
import com.dralavo.commonutil.util.AppUtils
import tv.athena.core.axis.Axis
import tv.athena.util.toast.ToastUtils

class FacebookLoginActivity : LoadingLoginActivity() {

    private val binding by ViewBindingDelegate { activity ->
        UserFacebookLoginActivityBinding.bind(
            ActivityBindingUtils.getRootView(
                activity
            )
        )
    }

    /**
     * ViewModelProvider scopes this to the activity, so it and its loginStarted flag survive a
     * configuration change that recreates the activity.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    private val mJumpUri by lazy {
        this@FacebookLoginActivity.intent.getStringExtra("jumpUri")
    }

    private val mFrom by lazy {
        // Falls back to 0 when the intent has no "from" extra, for example when the activity is
        // opened without start.
        this@FacebookLoginActivity.intent.getIntExtra("from", 0)
    }

    private val sourceFrom by lazy {
        this@FacebookLoginActivity.intent.getStringExtra("key_source_from")
    }

    companion object FacebookLauncher {
        fun start(context: Context, from: Int, jumpUri: String?, sourceFrom: String?) {
            val intent = Intent(context, FacebookLoginActivity::class.java).apply {
                putExtra("from", from)
                // A null jump URI is stored as an empty string, so for launches through start
                // mJumpUri reads back "" rather than null.
                putExtra("jumpUri", jumpUri ?: "")
                putExtra("key_source_from", sourceFrom)
            }
            context.startActivity(intent)
            StatisticManager.reportClick("10401", "key1", from.toString())
        }
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onLoginResult(result: LoginResult) {
        // The view model receives every login result on the bus, so results for other login types
        // are ignored and the screen stays open and loading.
        if (result.type != LoginType.FACEBOOK) return
        hideLoading()
        if (result.isSuccess()) {
            Axis.getService(UserService::class.java)?.fillUserProfileOrNot(this, mJumpUri, LoginType.FACEBOOK, sourceFrom)
        } else {
            ToastUtils.showText(
                getString(
                    R.string.user_login_fail,
                    result.code
                )
            )
        }
        StatisticManager.reportResult("10402",
            mapOf(
                "key1" to mFrom.toString(),
                "key2" to if (result.isSuccess()) "1" else "2",
                "key3" to result.msg
            ))
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_CANCELED) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_facebook_login_activity)
        binding.container.setOnClickListener {
            onCloseClick(it)
        }
        window.statusBarColor = Color.TRANSPARENT
        mViewModel.loginResult.observe(this) { result ->
            onLoginResult(result)
        }
        if (AppUtils.isAppInstalled("com.facebook.katana", PackageManager.GET_CONFIGURATIONS)) {
            // Because this flag lives in the view model, a recreated activity does not start a
            // second login or re-show the loading overlay.
            if (!mViewModel.loginStarted) {
                val userService = Axis.getService(UserService::class.java) as UserServiceImpl
                userService.loginThirdParty(this, LoginType.FACEBOOK)
                showLoading(R.string.signing_in)
                mViewModel.loginStarted = true
            }
        } else {
            finish()
            ToastUtils.show(R.string.user_facebook_no_installed_tips)
        }
    }
}
