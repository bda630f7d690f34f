/*
 * Collects a nickname, submits it through MyProfileViewModel.updateNickname and reacts to the
 * nicknameStatus LiveData. The launch extras (jump uri, login type, source) are read lazily from
 * the intent. Once the name is saved, they are passed unchanged to
 * UserService.fillUserProfileOrNot and the screen closes. Start this screen through
 * Launcher.start, which writes the extras under the same keys read here.
 */
package com.ai.marki.user.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import com.ai.marki.common.ActivityBindingUtils
import com.ai.marki.common.ViewBindingDelegate
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.user.R
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginType
import com.ai.marki.user.databinding.UserFillUserProfileActivityBinding
import com.ai.marki.user.profile.ProfileViewHelper.hideMessageViews
import tv.athena.core.axis.Axis
import tv.athena.util.toast.ToastUtils

/**
 * After a sign-in, a user without a nickname of their own names themselves here; once the
 * server takes the name, jumpUri (when given) is opened as after any sign-in.
 */
class FillUserProfileActivity : BaseActivity() {

    val binding: UserFillUserProfileActivityBinding by ViewBindingDelegate { activity ->
        UserFillUserProfileActivityBinding.bind(ActivityBindingUtils.getRootView(activity))
    }

    /**
     * Scoped to this activity, so nicknameStatus lives exactly as long as this screen.
     */
    private val viewModel by lazy { ViewModelProvider(this)[MyProfileViewModel::class.java] }

    /**
     * Launcher.start stores a null jump uri as an empty string, so a screen started that way reads
     * "" here, not null.
     */
    private val jumpUri by lazy { intent.getStringExtra(KEY_JUMP_URI) }

    private val loginType by lazy {
        // Turns the int extra back into a LoginType. A missing extra, or a value that no LoginType
        // carries, becomes NONE.
        intent.getIntExtra(KEY_LOGIN_TYPE, LoginType.NONE.value).let { value -> LoginType.values().firstOrNull { it.value == value } ?: LoginType.NONE }
    }

    private val sourceFrom by lazy { intent.getStringExtra(KEY_SOURCE_FROM) }

    override fun getLayoutId() = R.layout.user_fill_user_profile_activity

    override fun onPreToolbarSetup(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        actionBar?.setTitle(R.string.user_fill_profile_title)
        hideMessageViews()
        // Submit starts disabled. It is re-enabled only when the field holds something other than
        // whitespace, so a blank name is never submitted.
        binding.submitBtn.isEnabled = false
        binding.userNameEt.doAfterTextChanged { binding.submitBtn.isEnabled = !it.isNullOrBlank() }
        // The name is trimmed before it is sent, so "  Ann " is submitted as "Ann".
        binding.submitBtn.setOnClickListener { viewModel.updateNickname(binding.userNameEt.text.toString().trim()) }
        viewModel.nicknameStatus.observe(this, ::onNicknameStatus)
    }

    private fun onNicknameStatus(status: LoadStatus) {
        when (status.status) {
            // START and LOADING both show the loading state. Any status other than these and
            // SUCCESS is treated as a failure and toasts the status message, or an empty text when
            // there is none.
            LoadStatus.Status.START, LoadStatus.Status.LOADING -> showLoading()
            LoadStatus.Status.SUCCESS -> {
                hideLoading()
                // fillUserProfileOrNot gets the same extras this screen was started with, and it
                // runs before finish().
                Axis.getService(UserService::class.java)?.fillUserProfileOrNot(this, jumpUri, loginType, sourceFrom)
                finish()
            }
            else -> {
                hideLoading()
                ToastUtils.showText(status.message ?: "")
            }
        }
    }

    companion object Launcher {
        private const val KEY_JUMP_URI = "jumpUri"
        private const val KEY_LOGIN_TYPE = "loginType"
        private const val KEY_SOURCE_FROM = "key_source_from"

        fun start(context: Activity, jumpUri: String?, loginType: Int, sourceFrom: String?) {
            // A null jumpUri is stored as "". loginType and sourceFrom are stored as given.
            context.startActivity(
                Intent(context, FillUserProfileActivity::class.java)
                    .putExtra(KEY_JUMP_URI, jumpUri ?: "")
                    .putExtra(KEY_LOGIN_TYPE, loginType)
                    .putExtra(KEY_SOURCE_FROM, sourceFrom)
            )
        }
    }
}
