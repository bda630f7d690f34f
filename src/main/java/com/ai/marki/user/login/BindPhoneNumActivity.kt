/*
 * Drives the phone-binding screen: the user picks an area code, types a number, requests an SMS
 * code and submits both to bind the phone to the account. Each edit re-checks the number and code
 * to enable or disable the two buttons. Sending a code starts a 60-second countdown that runs on
 * the main handler. Submitting goes through BindPhoneNumViewModel, whose LiveData result reaches
 * onBindResult, which either shows a failure toast or routes onward. The areaCode field is shared
 * state, set by the default fetch from PhoneAreaCodeViewModel and by the picker result, and read
 * by every validation and request.
 */
package com.ai.marki.user.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ai.marki.common.ActivityBindingUtils
import com.ai.marki.common.ViewBindingDelegate
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.PhoneNumberValidator
import com.ai.marki.common.util.Router
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.user.R
import com.ai.marki.user.UserServiceImpl
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginType
import com.ai.marki.user.api.bean.OperateResult
import com.ai.marki.user.api.bean.getUploadType
import com.ai.marki.user.databinding.UserBindPhoneNumberActivityBinding
import com.ai.marki.user.initBindPhoneNumActivity
import com.ai.marki.user.profile.FillUserProfileActivity
import com.ai.marki.user.setSkip
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.log.LogHelper
import account.UserSession
import tv.athena.core.axis.Axis
import tv.athena.util.NetworkUtils
import tv.athena.util.common.KeyboardUtils
import tv.athena.util.toast.ToastUtils

class BindPhoneNumActivity : BaseActivity() {
    companion object {
        private const val REQ_CODE_PICK_AREA_CODE = 10086

        private const val PARAM_JUMP_URI = "jumpUri"
        private const val PARAM_FROM_JI_GUANG = "from_jiguang"
        private const val PARAM_FROM_PROFILE = "from_profile"
        private const val KEY_SOURCE_FROM = "key_source_from"

        /**
         * A null jumpUri is stored as an empty string, so the extra is always present; the
         * new-task flag is needed when the caller's context is not an Activity.
         */
        fun start(
            context: Context,
            jumpUri: String?,
            isNewTask: Boolean,
            fromJiGuang: Boolean = false,
            fromProfile: Boolean = false,
            sourceFrom: String?
        ) {
            val intent = Intent(context, BindPhoneNumActivity::class.java)
            intent.putExtra(PARAM_JUMP_URI, jumpUri ?: "")
            intent.putExtra(PARAM_FROM_JI_GUANG, fromJiGuang)
            intent.putExtra(PARAM_FROM_PROFILE, fromProfile)
            intent.putExtra(KEY_SOURCE_FROM, sourceFrom)
            if (isNewTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Binds to the root view that the base class inflates from getLayoutId, so it is only usable
     * after the content is set.
     */
    private val binding: UserBindPhoneNumberActivityBinding by ViewBindingDelegate { activity ->
        UserBindPhoneNumberActivityBinding.bind(ActivityBindingUtils.getRootView(activity))
    }

    private val areaCodeViewModel: PhoneAreaCodeViewModel by lazy {
        ViewModelProvider(this).get(PhoneAreaCodeViewModel::class.java)
    }

    private val bindViewModel: BindPhoneNumViewModel by lazy {
        ViewModelProvider(this).get(BindPhoneNumViewModel::class.java)
    }

    private val jumpUri by lazy {
        intent.getStringExtra(PARAM_JUMP_URI)
    }

    private val fromJiGuang by lazy {
        intent.getBooleanExtra(PARAM_FROM_JI_GUANG, false)
    }

    private val fromProfile by lazy {
        intent.getBooleanExtra(PARAM_FROM_PROFILE, false)
    }

    private val sourceFrom by lazy {
        intent.getStringExtra(KEY_SOURCE_FROM)
    }

    /**
     * Seconds left before another code may be requested; 0 means no countdown is running, and the
     * get-code button stays disabled while it is above 0.
     */
    private var countdown = 0

    /**
     * Digits only, with no plus sign; it is parsed with toInt before each request and prefixed
     * with "+" for validation and display.
     */
    private var areaCode = "86"

    override fun getLayoutId(): Int {
        return R.layout.user_bind_phone_number_activity
    }

    /**
     * The picker returns the chosen code under the "areaCode" extra; a cancelled pick or any other
     * request falls through to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQ_CODE_PICK_AREA_CODE && resultCode == Activity.RESULT_OK) {
            data?.getStringExtra("areaCode")?.let { setAreaCode(it) }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        initBindPhoneNumActivity()
        super.onBackPressed()
    }

    /**
     * Drops any pending tick so that no countdown callback touches the views after the screen is
     * gone.
     */
    override fun onDestroy() {
        TaskExecutor.getMainHandler().removeCallbacks(countdownTask)
        super.onDestroy()
    }

    override fun onContentReady(savedInstanceState: Bundle?) {
        areaCodeViewModel.fetchDefaultAreaCode()
    }

    /**
     * All listeners and observers are wired here instead of in onContentReady, which only starts
     * the default area-code fetch.
     */
    override fun onToolbarReady(actionBar: Toolbar?) {
        actionBar?.apply {
            setNavigationOnClickListener { onNavigationClick(it) }
        }
        binding.areaCodeLayout.setOnClickListener { onAreaCodeClick(it) }
        binding.phoneEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // The get-code button also waits for an idle countdown, so editing the number
            // mid-countdown cannot re-enable it early.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.submitBtn.isEnabled = isPhoneValid() && isCodeValid()
                binding.getCodeBtn.isEnabled = isPhoneValid() && countdown == 0
            }
        })
        binding.smsCodeEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.submitBtn.isEnabled = isPhoneValid() && isCodeValid()
            }
        })
        binding.getCodeBtn.setOnClickListener { onSendCodeClick(it) }
        binding.submitBtn.setOnClickListener { onSubmitClick(it) }
        // Fires once the default fetch completes, filling in the area code unless the user has
        // already picked one.
        areaCodeViewModel.getSelectedAreaCode().observe(this) { setAreaCode(it) }
        bindViewModel.operateResult.observe(this) { onBindResult(it) }
    }

    override fun onPreToolbarSetup(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        actionBar?.setTitle(R.string.user_actionbar_title_bind_phone_num)
        setSkip(actionBar, fromProfile)
        StatisticManager.reportShow("10200", "key1", uploadType)
    }

    /**
     * Shares the initBindPhoneNumActivity call with onBackPressed, so both ways of leaving the
     * screen go through it.
     */
    private fun onNavigationClick(view: View) {
        initBindPhoneNumActivity()
        finish()
    }

    private fun onAreaCodeClick(view: View) {
        PhoneAreaCodeActivity.launch(
            this, REQ_CODE_PICK_AREA_CODE, areaCode
        )
        // 埋点
        StatisticManager.reportClick("10201", "key1", uploadType)
    }

    /**
     * A non-numeric areaCode makes toInt throw; the catch logs it and skips the request and the
     * report. The countdown starts as soon as the request is issued, without waiting for its
     * outcome.
     */
    private fun onSendCodeClick(view: View) {
        try {
            val areaCode = this.areaCode.toInt()
            val phoneNum = binding.phoneEt.text.toString().trim()
            if (phoneNum.isNotEmpty()) {
                val userService = Axis.getService(UserService::class.java) as UserServiceImpl
                userService.getLoginSmsCode(areaCode, phoneNum)
                countdown = 60
                postCountdownTick()
            }
            KeyboardUtils.hideSoftInput(this)
            // 埋点
            StatisticManager.reportClick("10202", "key1", uploadType)
        } catch (e: Throwable) {
            LogHelper.error("BindPhoneNum", e)
        }
    }

    /**
     * An empty number or code sends no request, but the keyboard is still hidden and the click is
     * still reported; the loading state is shown only when a request actually goes out.
     */
    private fun onSubmitClick(view: View) {
        try {
            if (!NetworkUtils.isNetworkConnected(this)) {
                ToastUtils.show(R.string.common_network_error)
                return
            }
            val areaCode = this.areaCode.toInt()
            val phoneNum = binding.phoneEt.text.toString().trim()
            val smsCode = binding.smsCodeEt.text.toString().trim()
            if (phoneNum.isNotEmpty() && smsCode.isNotEmpty()) {
                showLoading()
                bindViewModel.bindPhone(areaCode, phoneNum, smsCode)
            }
            KeyboardUtils.hideSoftInput(this)
            StatisticManager.reportClick("10203", "key1", uploadType)
            if (fromJiGuang) {
                val userService = Axis.getService(UserService::class.java)
                val lastLoginFrom = userService?.getLastLoginFrom().toString()
                StatisticManager.reportClick("20004", mapOf("key1" to "2", "key2" to lastLoginFrom))
            }
        } catch (e: Throwable) {
            LogHelper.error("BindPhoneNum", e)
        }
    }

    /**
     * Every result ends the loading state; three known failure codes get their own toasts, and any
     * other code is shown inside a generic failure message.
     */
    private fun onBindResult(result: OperateResult) {
        hideLoading()
        if (result.isSuccess()) {
            navigateAfterBind()
        } else {
            when (result.code) {
                1900003 -> {
                    ToastUtils.show(R.string.common_bind_used_phone)
                }
                400011 -> {
                    ToastUtils.show(R.string.common_verification_code_error)
                }
                400012 -> {
                    ToastUtils.show(R.string.common_verification_code_expired)
                }
                else -> {
                    getString(R.string.common_bind_phone_num_fail, result.code).apply {
                        ToastUtils.showText(this)
                    }
                }
            }
        }
        // The reported outcome is "1" only when the code is exactly 0; the fallback result from
        // the view model (-1) reports "2".
        StatisticManager.reportResult(
            "10204",
            mapOf(
                "key1" to if (result.code == 0) "1" else "2",
                "key2" to uploadType
            )
        )
    }

    private val countdownTask = Runnable { onCountdownTick() }

    /**
     * Shows the current value before decrementing, so starting from 60 the button reads 60s
     * through 2s, one second apart; on the tick where the count reaches 0, the label is restored
     * at once and the button re-enabled.
     */
    private fun onCountdownTick() {
        binding.getCodeBtn.text = "${countdown}s"
        countdown--
        if (countdown <= 0) {
            binding.getCodeBtn.setText(R.string.common_get_code_btn_text)
            binding.getCodeBtn.isEnabled = true
        } else {
            binding.getCodeBtn.isEnabled = false
            postCountdownTick(1000L)
        }
    }

    /**
     * Removing before posting keeps at most one tick pending, so a second send during a countdown
     * restarts it instead of running two timers.
     */
    fun postCountdownTick(delayMillis: Long = 0L) {
        TaskExecutor.getMainHandler().removeCallbacks(countdownTask)
        TaskExecutor.getMainHandler().postDelayed(countdownTask, delayMillis)
    }

    /**
     * Read on each use, so it reflects the current login type; "99" is used when the service or
     * login type is missing.
     */
    private val uploadType: String
        get() = Axis.getService(UserService::class.java)?.getLastLoginType()?.getUploadType() ?: "99"

    /**
     * Joins "+", the area code and the raw input, e.g. "+86" and "13800000000" become
     * "+8613800000000"; any exception from the validator counts as invalid.
     */
    private fun isPhoneValid(): Boolean {
        return runCatching {
            val phoneNumber = "+$areaCode" + binding.phoneEt.text
            return PhoneNumberValidator.isValidPhoneNumber(phoneNumber)
        }.onFailure {
            LogHelper.error("LoginPhone", it)
        }.getOrDefault(false)
    }

    /**
     * Counts raw characters, so "12345" passes while "123" and "1234567" do not.
     */
    private fun isCodeValid(): Boolean {
        val length = binding.smsCodeEt.text.toString().length
        return length in 4..6
    }

    /**
     * Without a nickname, the user goes to profile filling, which receives jumpUri and sourceFrom
     * to continue later; otherwise jumpUri is opened only if non-empty. The screen finishes in
     * both cases.
     */
    internal fun navigateAfterBind() {
        if (!UserSession.getUserInfo().hasFillNickname()) {
            val userService = Axis.getService(UserService::class.java)
            val loginType = userService?.getLastLoginType() ?: LoginType.NONE
            FillUserProfileActivity.Launcher.start(this, jumpUri, loginType.value, sourceFrom)
        } else {
            if (jumpUri.isNullOrEmpty().not()) {
                Router.navigate(this, jumpUri ?: "")
            }
        }
        finish()
    }

    /**
     * Re-runs both button checks because the number's validity depends on the area code.
     */
    private fun setAreaCode(areaCode: String) {
        this.areaCode = areaCode
        binding.areaCodeTv.text = "+${areaCode ?: "86"}"
        binding.submitBtn.isEnabled = isPhoneValid() && isCodeValid()
        binding.getCodeBtn.isEnabled = isPhoneValid() && countdown == 0
    }
}
