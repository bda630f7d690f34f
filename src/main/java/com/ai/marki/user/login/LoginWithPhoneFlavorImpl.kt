/*
 * Extension functions on LoginWithPhoneActivity that set up two third-party login buttons and ask
 * for phone-state permission. initThirdLoginUI binds each button's icon and click handler. Each
 * handler ignores rapid repeat clicks, starts a login through UserAreaService and reports a click
 * event tagged with the last login source. Each button's visibility comes from a stored preference
 * flag that defaults to true. requestPhoneStatePermission asks for READ_PHONE_STATE only when it
 * is not yet granted, and after a grant it clears the saved area code and refetches the default
 * code.
 */
package com.ai.marki.user.login

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.ai.marki.common.api.CommonService
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.user.R
import com.ai.marki.user.UserAreaService
import com.ai.marki.user.api.UserService
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

/**
 * 只有fb，google 的实现
 */
object LoginWithPhoneFlavorImpl {

    fun LoginWithPhoneActivity.initThirdLoginUI() {

        binding.loginWithOtherIv1.setImageResource(R.drawable.user_login_dialog_facebook_icon)
        binding.loginWithOtherIv2.visibility = View.VISIBLE
        binding.loginWithOtherIv2.setImageResource(R.drawable.user_login_dialog_google_icon)

        binding.loginWithOtherIv1.setOnClickListener {
            if (isRapidClick()) return@setOnClickListener
            // If UserAreaService is not registered, the safe call skips the login but the click
            // below is still reported.
            Axis.getService(UserAreaService::class.java)?.loginWithFb(
                this, 2, mJumpUri, sourceFrom
            )
            // A null service gives the string "null" here through toString on the nullable result.
            val loginType = Axis.getService(UserService::class.java)?.getLastLoginFrom().toString()
            StatisticManager.reportClick(
                "20007",
                mapOf(
                    "key1" to "2",
                    "key2" to loginType
                )
            )
        }
        binding.loginWithOtherIv2.setOnClickListener {
            if (isRapidClick()) return@setOnClickListener
            // Unlike the first button, this passes the activity's own from value rather than a
            // fixed argument.
            Axis.getService(UserAreaService::class.java)?.loginWithGp(this, from, mJumpUri, sourceFrom)
            val loginType = Axis.getService(UserService::class.java)?.getLastLoginFrom().toString()
            StatisticManager.reportClick(
                "20007",
                mapOf(
                    "key1" to "3",
                    "key2" to loginType
                )
            )
        }
        val isEnableFacebook = PrefsUtil.getStore().getBoolean("key_is_enable_fb_login", true)
        binding.loginWithOtherIv1.isVisible = isEnableFacebook
        val isEnableGoogle = PrefsUtil.getStore().getBoolean("key_is_enable_google_login", true)
        binding.loginWithOtherIv2.isVisible = isEnableGoogle
        // INVISIBLE rather than GONE keeps the label's space in the layout when both buttons are
        // hidden.
        binding.tvOtherLogin.visibility = if (isEnableFacebook || isEnableGoogle) View.VISIBLE else View.INVISIBLE
    }

    fun LoginWithPhoneActivity.requestPhoneStatePermission(activity: FragmentActivity) {
        if (ContextCompat.checkSelfPermission(
                RuntimeInfo.sContext,
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Axis.getService(CommonService::class.java)
                ?.requestPermissions(activity, arrayOf(Manifest.permission.READ_PHONE_STATE))
                ?.observe(activity) { denied ->
                    if (denied.isEmpty()) {
                        LogHelper.info("LoginWithPhoneFlavorImpl", "grant phone state success")
                        // The stored code is emptied before fetchDefaultAreaCode runs, so the old
                        // saved choice is not left in place after the new default is requested.
                        PrefsUtil.putStringById(R.string.user_sp_last_area_code, "")
                        mAreaCodeViewModel.fetchDefaultAreaCode()
                    }
                }
        }
    }
}
