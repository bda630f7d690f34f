/*
 * Runs a Google sign-in the same way the Facebook screen does, behind a mostly blank screen that
 * finishes when an outcome is known. start passes the from code, jump URI and source tag as extras
 * and reports a click. onCreate first requires the checked package to be installed, then starts
 * the login once per view model. onLoginResult reacts only to Google results: it either continues
 * to profile filling or shows a failure toast, then reports the result and finishes.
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
import com.ai.marki.user.databinding.UserGoogleLoginActivityBinding
import com.dralavo.commonutil.util.AppUtils
import tv.athena.core.axis.Axis
import tv.athena.util.toast.ToastUtils

class GoogleLoginActivity : LoadingLoginActivity() {

    private val binding by ViewBindingDelegate { activity ->
        UserGoogleLoginActivityBinding.bind(
            ActivityBindingUtils.getRootView(
                activity
            )
        )
    }

    /**
     * Because it is activity-scoped, a recreated screen gets the same instance, so the result
     * observer and the started flag carry over across rotation.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    private val mJumpUri by lazy {
        this@GoogleLoginActivity.intent.getStringExtra("jumpUri")
    }

    private val mFrom by lazy {
        this@GoogleLoginActivity.intent.getIntExtra("from", 0)
    }

    private val sourceFrom by lazy {
        this@GoogleLoginActivity.intent.getStringExtra("key_source_from")
    }

    companion object GoogleLauncher {
        fun start(context: Context, from: Int, jumpUri: String?, sourceFrom: String?) {
            val intent = Intent(context, GoogleLoginActivity::class.java).apply {
                putExtra("from", from)
                // Null becomes "", so mJumpUri is never null when the activity is launched via
                // start.
                putExtra("jumpUri", jumpUri ?: "")
                putExtra("key_source_from", sourceFrom)
            }
            context.startActivity(intent)
            StatisticManager.reportClick("10403", "key1", from.toString())
        }
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onLoginResult(result: LoginResult) {
        // The bus also delivers results for other login types; those are skipped without hiding
        // the loading overlay.
        if (result.type != LoginType.GOOGLE) return
        hideLoading()
        if (result.isSuccess()) {
            Axis.getService(UserService::class.java)?.fillUserProfileOrNot(this, mJumpUri, LoginType.GOOGLE, sourceFrom)
        } else {
            ToastUtils.showText(
                getString(
                    R.string.user_login_fail,
                    result.code
                )
            )
        }
        StatisticManager.reportResult("10404",
            mapOf(
                "key1" to if (result.isSuccess()) "1" else "2",
                "key2" to result.msg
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
        setContentView(R.layout.user_google_login_activity)
        // Tapping the container anywhere closes the screen, which lets the user abandon a login in
        // progress.
        binding.container.setOnClickListener {
            onCloseClick(it)
        }
        window.statusBarColor = Color.TRANSPARENT
        mViewModel.loginResult.observe(this) { result ->
            onLoginResult(result)
        }
        if (AppUtils.isAppInstalled("com.android.vending", PackageManager.GET_CONFIGURATIONS)) {
            // This check prevents a second loginThirdParty call after a configuration change,
            // since loginStarted survives in the view model.
            if (mViewModel.loginStarted.not()) {
                val userService = Axis.getService(UserService::class.java) as UserServiceImpl
                userService.loginThirdParty(this, LoginType.GOOGLE)
                showLoading(R.string.signing_in)
                mViewModel.loginStarted = true
            }
        } else {
            finish()
            ToastUtils.show(R.string.user_gp_not_install_tip)
        }
    }
}
