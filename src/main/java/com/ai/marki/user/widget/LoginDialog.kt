/*
 * Shows a login dialog offering Facebook, Google and phone sign-in, each gated by a
 * privacy-consent checkbox. bindViews seeds privacyChecked from preferences and wires every
 * listener. Each login button then goes through requirePrivacyChecked, which either launches the
 * matching login activity with jumpUri and sourceFrom and dismisses, or shows a toast. Preference
 * flags can hide the Facebook and Google buttons, while the phone option is always shown.
 * Agreement and policy link taps are passed to SettingService.
 */
package com.ai.marki.user.widget

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.CheckBox
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.widget.BaseDialog
import com.ai.marki.setting.api.SettingService
import com.ai.marki.user.R
import com.ai.marki.user.api.bean.LoginType
import com.ai.marki.user.login.FacebookLoginActivity
import com.ai.marki.user.login.GoogleLoginActivity
import com.ai.marki.user.login.LoginWithPhoneActivity
import com.dralavo.commonutil.util.PrefsUtil
import tv.athena.core.axis.Axis
import tv.athena.util.toast.ToastUtils

class LoginDialog(
    activity: Activity,
    private val jumpUri: String,
    private val sourceFrom: String
) : BaseDialog(activity, 0.83f) {
    override val layoutId: Int get() = R.layout.user_login_dialog_activity

    /**
     * Tracks the checkbox after bindViews, and the checkbox change listener keeps it current.
     */
    private var privacyChecked = false
    override fun bindViews(context: Activity, dialog: Dialog) {
        // Consent defaults to checked when no value is stored.
        privacyChecked = PrefsUtil.getBooleanByKey("key_privacy_check_state", true)

        // Each provider button stays visible unless its flag is stored as false.
        val isLoadFB = PrefsUtil.getStore().getBoolean("key_is_enable_fb_login", true)

        val llLoginLayoutFB = dialog.requireViewById<View>(R.id.facebookLoginBtn)
        llLoginLayoutFB.visibility = if (isLoadFB) View.VISIBLE else View.GONE

        dialog.requireViewById<View>(R.id.closeBtn)
            .setOnClickListener {
                dismiss()
            }
        llLoginLayoutFB.setOnClickListener {
            requirePrivacyChecked {
                launchFacebookLogin()
            }
        }

        val isLoadGoogle = PrefsUtil.getStore().getBoolean("key_is_enable_google_login", true)
        val llLoginLayoutGoogle = dialog.requireViewById<View>(R.id.googleLoginBtn)
        llLoginLayoutGoogle.visibility = if (isLoadGoogle) View.VISIBLE else View.GONE
        llLoginLayoutGoogle.setOnClickListener {
            requirePrivacyChecked {
                launchGoogleLogin()
            }
        }
        dialog.requireViewById<View>(R.id.tvLoginByPhone).setOnClickListener {
            requirePrivacyChecked {
                launchPhoneLogin()
            }
        }
        dialog.requireViewById<UserPrivacyPolicyView>(R.id.userAgreementView).setOnClickListener(object : com.ai.marki.user.widget.OnClickListener {
            override fun onUserAgreementClick() {
                val service = Axis.getService(SettingService::class.java)
                service?.toUserAgreement(activity)
            }

            override fun onPrivacyPolicyClick() {
                val service = Axis.getService(SettingService::class.java)
                service?.toPrivacyPolicy(activity)
            }
        })
        val checkPrivacy = dialog.requireViewById<CheckBox>(R.id.checkPrivacy)
        checkPrivacy.setOnCheckedChangeListener { compoundButton, checked ->
            privacyChecked = checked
        }
        // Tapping the wider area flips the checkbox, and its listener then updates privacyChecked.
        dialog.requireViewById<View>(R.id.vCheckBoxArea).setOnClickListener {
            checkPrivacy.isChecked = !privacyChecked
        }
        // Set after the listener is attached, so the stored state reaches both the checkbox and
        // privacyChecked.
        checkPrivacy.isChecked = privacyChecked

        setCanceledOnTouchOutside(true)
    }

    /**
     * Runs the callback only when consent is given; otherwise it shows a toast and the dialog
     * stays open.
     */
    private fun requirePrivacyChecked(validCallback: () -> Unit) {
        if (privacyChecked) {
            validCallback()
        } else {
            ToastUtils.show(R.string.common_privacy_uncheck_tip)
        }
    }

    override fun show() {
        super.show()
        //登录页展示曝光
        StatisticManager.reportShow("10400")
    }

    private fun launchFacebookLogin() {
        FacebookLoginActivity.start(activity, LoginType.FACEBOOK.value, jumpUri, sourceFrom)
        dismiss()
    }

    private fun launchGoogleLogin() {
        GoogleLoginActivity.start(activity, LoginType.GOOGLE.value, jumpUri, sourceFrom)
        dismiss()
    }

    /**
     * Unlike the other two options, phone login also reports a click statistic after dismissing.
     */
    private fun launchPhoneLogin() {
        LoginWithPhoneActivity.launch(activity, jumpUri, LoginType.PHONE.value, sourceFrom = sourceFrom)
        dismiss()
        StatisticManager.reportClick("10405")
    }
}
