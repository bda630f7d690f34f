/*
 * Fragment that edits the user's nickname through a MyProfileViewModel scoped to the host
 * activity, so other fragments of that activity share it. onInitView obtains the view model and
 * must run before onInitData and onInitToolbar, which both read it. Submitting a non-blank
 * nickname calls updateNickname. The LoadStatus it produces either drives the loading indicator,
 * opens a retry dialog, or finishes the activity with the new nickname as the result.
 */
package com.ai.marki.user.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.ai.marki.common.FragmentBindingProperty
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.user.R
import com.ai.marki.user.databinding.UserFragmentChangeNicknameBinding
import com.dralavo.commonutil.thread.TaskExecutor
import tv.athena.util.common.KeyboardUtils
import tv.athena.util.toast.ToastUtils

/**
 * 编辑昵称
 */
class ChangeNicknameFragment : BaseFragment() {

    /**
     * The binding is built from the fragment's view, so it is valid only while that view exists.
     */
    private val binding by FragmentBindingProperty { UserFragmentChangeNicknameBinding.bind(it.requireView()) }

    private lateinit var viewModel: MyProfileViewModel
    /**
     * Makes the delayed keyboard request happen only on the first resume, not every time the
     * fragment returns to the foreground.
     */
    private var focusRequested: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.user_fragment_change_nickname
    }

    override fun onInitData(savedInstanceState: Bundle?) {
        val userInfo = viewModel.userInfo
        userInfo?.let { binding.nicknameEt.setText(it.nickname) }
    }

    override fun onInitToolbar(actionBar: Toolbar?, contentView: View?) {

        binding.submitBtn.setOnClickListener {
            val nickname = binding.nicknameEt.text.toString()
            submitNickname(nickname)
        }

        // Null statuses are skipped, so only real updates reach handleLoadStatus.
        viewModel.nicknameStatus.observe(this) {
            if (it == null) return@observe
            handleLoadStatus(it)
        }
    }

    override fun onInitView(actionBar: Toolbar?, contentView: View?, savedInstanceState: Bundle?) {
        // Throws if the fragment is not attached when the view is initialised.
        val activity = activity ?: throw Exception("activity is null")
        viewModel = ViewModelProvider(activity).get(MyProfileViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        if (!focusRequested) {
            focusRequested = true
            TaskExecutor.getMainHandler().postDelayed({
                KeyboardUtils.showSoftInput(binding.nicknameEt)
            }, 300)
        }
    }

    private fun submitNickname(nickname: String) {
        // Whitespace-only input shakes the field instead of being submitted.
        if (nickname.trim().isBlank()) {
            val blank = AnimationUtils.loadAnimation(binding.nicknameEt.context, R.anim.user_shake)
            binding.nicknameEt.startAnimation(blank)
            return
        }
        viewModel.updateNickname(nickname)
    }

    private fun handleLoadStatus(loadStatus: LoadStatus) {
        // Drops updates that arrive after the fragment has been detached.
        if (!isAdded) return
        when (loadStatus.status) {
            // Status 0 shows the message, returns the nickname carried in tag with RESULT_OK and
            // closes the activity; tag must be a String here or the cast throws.
            0 -> {
                hideLoading()
                val msg = loadStatus.message
                ToastUtils.showText(msg)
                activity?.let {
                    val intent = Intent()
                    intent.putExtra("extra_nickname", loadStatus.tag as String)
                    it.setResult(Activity.RESULT_OK, intent)
                    it.finish()
                }
            }

            // Status 2 offers a retry with the same nickname taken from tag.
            2 -> {
                hideLoading()
                val msg = loadStatus.message
                showRetryDialog(msg, loadStatus.tag as String)
            }

            // Statuses 1 and 3 show loading and 4 only hides it; any other value is ignored.
            1, 3 -> {
                showLoading()
            }

            4 -> {
                hideLoading()
            }
        }
    }

    private fun showRetryDialog(reason: String?, nickname: String) {
        val activity = activity
        // A failure that arrives while the activity is below STARTED is dropped without a dialog.
        if (activity == null || !activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }
        val dialog = CommonAlertDialog(activity).apply {
            setContentText(reason ?: "")
            setLeftButtonTextRes(R.string.common_cancel)
            setRightButtonTextRes(R.string.common_retry)
            // A dialog result of 1 resends the same nickname; any other result does nothing.
            setResultListener { _, data ->
                if (data == 1) {
                    // 重试
                    viewModel.updateNickname(nickname)
                }
            }
        }
        dialog.show()
    }
}
