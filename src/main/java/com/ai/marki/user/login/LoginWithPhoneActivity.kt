/*
 * Drives phone-number plus SMS-code login. The area code starts as "86" and is replaced by the
 * view model's default or by PhoneAreaCodeActivity's result. Text watchers enable the buttons
 * whenever "+areaCode" plus the number validates and the code has 4 to 6 characters. Sending a
 * code calls UserServiceImpl.getLoginSmsCode and starts a main-thread countdown that keeps the
 * send button disabled, while logging in calls loginWithSms and shows loading. Results observed
 * from LoginViewModel route the user to profile completion, the jump URI or an error toast, and
 * are reported to statistics.
 */
package com.ai.marki.user.login

import account.UserSession
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.PhoneNumberValidator
import com.ai.marki.common.util.Router
import com.ai.marki.common.viewBindingActivity
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.setting.api.SettingService
import com.ai.marki.user.R
import com.ai.marki.user.UserServiceImpl
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginResult
import com.ai.marki.user.api.bean.LoginType
import com.ai.marki.user.databinding.UserLoginWitchPhoneNumberActivityBinding
import com.ai.marki.user.profile.FillUserProfileActivity
import com.ai.marki.user.widget.OnClickListener
import com.ai.marki.webview.api.WebViewService
import com.dralavo.commonutil.rom.RomDetector
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.log.LogHelper
import tv.athena.core.axis.Axis
import tv.athena.util.NetworkUtils
import tv.athena.util.common.KeyboardUtils
import tv.athena.util.toast.ToastUtils

/**
 * 电话号码登陆页面
 *
 */
class LoginWithPhoneActivity : BaseActivity() {

    val binding: UserLoginWitchPhoneNumberActivityBinding by viewBindingActivity(
        UserLoginWitchPhoneNumberActivityBinding::bind
    )

    private val mLoginViewModel: LoginViewModel by lazy {
        ViewModelProvider(this)[LoginViewModel::class.java]
    }
    /**
     * launch stores this as jumpUri ?: "", so a launch without a target gives an empty string,
     * which onLoginResult treats as nothing to open.
     */
    val mJumpUri by lazy {
        intent.getStringExtra(KEY_JUMP_URI)
    }
    /**
     * Falls back to 2 when the intent has no "from" extra.
     */
    val from by lazy {
        intent.getIntExtra("from", 2)
    }

    /**
     * Seconds left before the send-code button may be re-enabled. 0 means no countdown is running,
     * which both the phone watcher and updateAreaCode require before enabling that button.
     */
    private var countdown = 0
    /**
     * Time of the last click isRapidClick accepted; starting at 0 lets the first call pass.
     */
    var lastClickTime = 0L

    val mAreaCodeViewModel: PhoneAreaCodeViewModel by lazy {
        ViewModelProvider(this)[PhoneAreaCodeViewModel::class.java]
    }

    /**
     * Digits without the plus sign; prefixed with "+" for display and validation, and parsed with
     * toInt before each request.
     */
    private var areaCode = "86"

    /**
     * 从其他地方过来的
     */
    private val fromJiguang by lazy {
        // Only gates the extra 20004 click report in onLoginClick.
        intent.getBooleanExtra(KEY_JIGUANG_FROM, false)
    }

    /**
     * Compared with "WEB_INVITE_LOGIN" in onLoginResult to choose the web view over Router, and
     * forwarded to FillUserProfileActivity.
     */
    val sourceFrom by lazy {
        intent.getStringExtra("key_source_from")
    }

    override fun getLayoutId() = R.layout.user_login_witch_phone_number_activity

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a confirmed pick from the area-code picker is handled; a cancelled pick with the
        // same request code falls through to super.
        if (requestCode == REQUEST_PHONE_AREA_CODE && resultCode == Activity.RESULT_OK) {
            data?.getStringExtra("areaCode")?.let {
                updateAreaCode(it)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onToolbarReady(actionBar: Toolbar?) {
        binding.areaCodeLayout.setOnClickListener {
            val areaCode = binding.areaCodeTv.text.toString()
            // Passes the stored code rather than the label text so the picker can mark the current
            // selection.
            PhoneAreaCodeActivity.launch(this, REQUEST_PHONE_AREA_CODE, this.areaCode)
            StatisticManager.reportClick("10407")
        }

        binding.phoneEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Both flags are recomputed from field contents on every keystroke. The send
                // button also stays disabled while countdown is above 0, so editing the number
                // cannot cut a countdown short.
                binding.loginBtn.isEnabled = isPhoneInputValid && isCodeInputValid
                binding.getCodeBtn.isEnabled = isPhoneInputValid && countdown == 0
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        binding.smsCodeEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Only the login button depends on the code field.
                binding.loginBtn.isEnabled = isPhoneInputValid && isCodeInputValid
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        binding.getCodeBtn.setOnClickListener(this::onSendCodeClick)
        binding.loginBtn.setOnClickListener(this::onLoginClick)
        binding.userAgreementView.setOnClickListener(object : OnClickListener {
            override fun onUserAgreementClick() {
                Axis.getService(SettingService::class.java)?.toUserAgreement(this@LoginWithPhoneActivity)
            }
            override fun onPrivacyPolicyClick() {
                Axis.getService(SettingService::class.java)?.toPrivacyPolicy(this@LoginWithPhoneActivity)
            }
        })
        // Both the default fetched in onContentReady and later selections reach updateAreaCode
        // through this observer.
        mAreaCodeViewModel.getSelectedAreaCode().observe(this, this::onAreaCodeResult)
        mLoginViewModel.loginResult.observe(this, this::onLoginResult)
    }

    override fun onPreToolbarSetup(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        actionBar?.setTitle(R.string.user_actionbar_title_login_with_phone)
        // Both buttons start disabled until a watcher or updateAreaCode finds valid input.
        binding.loginBtn.isEnabled = false
        binding.getCodeBtn.isEnabled = false
        with(LoginWithPhoneFlavorImpl) {
            initThirdLoginUI()
            requestPhoneStatePermission(this@LoginWithPhoneActivity)
        }
    }

    override fun onContentReady(
        savedInstanceState: Bundle?
    ) {
        mAreaCodeViewModel.fetchDefaultAreaCode()
    }

    override fun onDestroy() {
        // Drops a pending countdown tick so the runnable cannot touch the binding after the
        // activity is destroyed.
        TaskExecutor.getMainHandler().removeCallbacks(countdownRunnable)
        // ActivityLeakFixer runs only on ROMs that these two RomDetector checks report.
        if (RomDetector.isHuawei() || RomDetector.isHonor()) {
            ActivityLeakFixer.fixLeak(this)
        }
        super.onDestroy()
    }


    private fun updateAreaCode(areaCode: String) {
        this.areaCode = areaCode
        binding.areaCodeTv.text = "+${areaCode ?: "86"}"

        // A new area code changes the full number, so validity is rechecked without waiting for a
        // keystroke.
        binding.loginBtn.isEnabled = isPhoneInputValid && isCodeInputValid
        binding.getCodeBtn.isEnabled = isPhoneInputValid && countdown == 0
    }

    /**
     * Returns false and records the time when more than 2000 ms have passed since the last
     * accepted click. For example, after a click accepted at 10000 ms, a call at 11500 returns
     * true and leaves lastClickTime unchanged, while a call at 12001 returns false.
     */
    fun isRapidClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > DEFAULT_CLICK_TIME) {
            lastClickTime = currentTime
            return false
        }
        return true
    }

    /**
     * Each tick shows the current value, then decrements it. Starting from 60 it shows 60s, 59s …
     * 2s once a second. On the tick that writes 1s the value reaches 0, so the label is reset at
     * once and the button re-enabled, about 59 seconds after sending.
     */
    private val countdownRunnable = Runnable {
        binding.getCodeBtn.text = "${countdown}s"
        countdown--
        if (countdown <= 0) {
            binding.getCodeBtn.setText(R.string.common_get_code_btn_text)
            binding.getCodeBtn.isEnabled = true
        } else {
            binding.getCodeBtn.isEnabled = false
            postCountdown(1000L)
        }
    }

    private fun postCountdown(delay: Long = 0L) {
        // Removing first keeps at most one tick queued, so a second send restarts the countdown
        // instead of running two chains that decrement twice per second.
        TaskExecutor.getMainHandler().removeCallbacks(countdownRunnable)
        TaskExecutor.getMainHandler().postDelayed(countdownRunnable, delay)
    }

    private val isPhoneInputValid: Boolean
        get() {
            return try {
                // Validates the full international form; for example, area code 86 and field text
                // 123 give "+86123". Any exception from the validator counts as invalid instead of
                // crashing the watcher.
                val number = "+$areaCode${binding.phoneEt.text}"
                PhoneNumberValidator.isValidPhoneNumber(number)
            } catch (t: Throwable) {
                LogHelper.error("LoginPhone", t)
                false
            }
        }

    private val isCodeInputValid: Boolean
        get() {
            // Uses the untrimmed length, so spaces count: 4, 5 or 6 characters pass, while 3 or 7
            // fail.
            val length = binding.smsCodeEt.text.toString().length
            return length in 4..6
        }

    companion object {

        private const val TAG = "PhoneLogin"

        // 2秒内防止用户频繁点击
        private const val DEFAULT_CLICK_TIME = 1000 * 2

        // 60秒倒计时
        const val COUNTDOWN_MAX_SECONDS = 60

        private const val KEY_JUMP_URI = "jumpUri"

        /**
         * Request code for the picker, checked again in onActivityResult.
         */
        private const val REQUEST_PHONE_AREA_CODE = 10086

        private const val KEY_JIGUANG_FROM = "from_jiguang"

        /**
         * @param from 从哪个地方过来的
         */
        fun launch(
            context: Context,
            jumpUri: String?,
            from: Int,
            jiguangFrom: Boolean = false,
            sourceFrom: String?,
        ) {
            // A null jumpUri is stored as an empty string. Show event 10406 is reported on every
            // launch call, after startActivity.
            val intent = Intent(context, LoginWithPhoneActivity::class.java)
            intent.putExtra(KEY_JUMP_URI, jumpUri ?: "")
            intent.putExtra("from", from)
            intent.putExtra(KEY_JIGUANG_FROM, jiguangFrom)
            intent.putExtra("key_source_from", sourceFrom)
            context.startActivity(intent)
            StatisticManager.reportShow("10406")
        }
    }

    private fun onSendCodeClick(view: View) {
        try {
            // A non-numeric areaCode throws here; the catch logs it and skips the keyboard hide
            // and the click report.
            val areaCode = areaCode.toInt()
            val phoneText = binding.phoneEt.text.toString().trim()
            // With an empty number nothing is requested and no countdown starts, but the keyboard
            // is still hidden and the click reported.
            if (phoneText.isNotEmpty()) {
                (Axis.getService(UserService::class.java) as UserServiceImpl).getLoginSmsCode(
                    areaCode,
                    phoneText,
                )
                // The countdown starts only after getLoginSmsCode returns without throwing.
                // postCountdown with no delay shows 60s immediately.
                countdown = LoginWithPhoneActivity.COUNTDOWN_MAX_SECONDS
                postCountdown()
            }
            KeyboardUtils.hideSoftInput(this@LoginWithPhoneActivity)
            StatisticManager.reportClick("10408")
        } catch (t: Throwable) {
            LogHelper.error(LoginWithPhoneActivity.TAG, t)
        }
    }

    private fun onLoginClick(view: View) {
        try {
            // 检测网络情况
            val hasNetwork = NetworkUtils.isNetworkConnected(this)
            // Returns before parsing, hiding the keyboard or reporting when there is no
            // connection.
            if (!hasNetwork) {
                ToastUtils.show(R.string.common_network_error)
                return
            }
            val areaCode = areaCode.toInt()
            val phoneText = binding.phoneEt.text.toString().trim()
            val codeText = binding.smsCodeEt.text.toString().trim()
            if (phoneText.isNotEmpty() && codeText.isNotEmpty()) {
                (Axis.getService(UserService::class.java) as UserServiceImpl).loginWithSms(
                    areaCode,
                    phoneText,
                    codeText
                )
                // Loading is shown only when a request was made; onLoginResult hides it for PHONE
                // results.
                showLoading()
            }
            KeyboardUtils.hideSoftInput(this@LoginWithPhoneActivity)
            StatisticManager.reportClick("10409")

            // Extra report for launches with jiguangFrom true. It carries the string form of
            // getLastLoginFrom, which becomes "null" when the service is absent.
            if (fromJiguang) {
                val lastLoginFrom = Axis.getService(UserService::class.java)?.getLastLoginFrom().toString()
                StatisticManager.reportClick(
                    "20004", mapOf(
                        "key1" to "1",
                        "key2" to lastLoginFrom
                    )
                )
            }
        } catch (t: Throwable) {
            LogHelper.error(LoginWithPhoneActivity.TAG, t)
        }
    }

    fun onLoginResult(result: LoginResult) {
        // Results of other login types only close the page on success; they leave loading and
        // statistics untouched.
        if (result.type != LoginType.PHONE) {
            if (result.isSuccess()) {
                finish()
            }
            return
        }
        hideLoading()
        if (result.isSuccess()) {
            val session = UserSession.getUserInfo()
            // Users without a nickname go to profile completion, which receives the jump URI and
            // source so the target is kept. Otherwise the jump URI is opened here if it is
            // non-empty.
            if (!session.hasFillNickname()) {
                FillUserProfileActivity.start(this, mJumpUri, result.type.value, sourceFrom)
            } else if (!mJumpUri.isNullOrEmpty()) {
                // 跳转页面
                if ("WEB_INVITE_LOGIN" == sourceFrom) {
                    val webViewService = Axis.getService(WebViewService::class.java)
                    webViewService?.openInternalPage(
                        activity = this,
                        url = mJumpUri ?: "",
                        needCookie = true
                    )
                }else{
                    Router.navigate(this, mJumpUri ?: "")
                }
            }
            // Every successful phone login closes this page, whichever branch was taken.
            this.finish()
        } else {
            // Codes 400011 and 400012 get dedicated verification-code toasts; any other code is
            // formatted into the generic failure message.
            when (result.code) {
                400011 -> {
                    ToastUtils.show(R.string.common_verification_code_error)
                }
                400012 -> {
                    ToastUtils.show(R.string.common_verification_code_expired)
                }
                else -> {
                    val text = getString(R.string.user_login_fail, result.code)
                    ToastUtils.showText(text)
                }
            }
        }

        // Reported for every PHONE result: key1 is "1" on success and "2" on failure, and key2
        // carries the result message.
        StatisticManager.reportResult(
            "10410", mapOf(
                "key1" to if (result.isSuccess()) "1" else "2",
                "key2" to result.msg
            )
        )
    }

    /**
     * 选择区号结果回调
     */
    fun onAreaCodeResult(areaCode: String?) {
        // Receives values from the selected-area-code LiveData observed in onToolbarReady.
        updateAreaCode(areaCode!!)
    }
}
