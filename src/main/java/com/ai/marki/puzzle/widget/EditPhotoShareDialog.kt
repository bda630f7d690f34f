/*
 * Shows a bottom sheet for sharing an edited photo. The photo's Uri and file time arrive through
 * the arguments that show sets, and the sheet offers sharing either to the user's teams or to at
 * most three external targets listed by EditPhotoShareViewModel. The team button checks the
 * network and login first. With one team it syncs directly through the view model:
 * shareMediaProgressLiveData drives a progress overlay until shareMediaResultLiveData reports the
 * outcome. With more teams it opens the album service's team picker under request code 100, and
 * that answer arrives in onActivityResult. On dismissal the callback receives a Bundle saying
 * whether the sheet closed other than through the finish button.
 */
package com.ai.marki.puzzle.widget

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.ai.marki.album.api.AlbumService
import com.ai.marki.common.FragmentViewBindingProperty
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.setOnClickThrottleFirst
import com.ai.marki.common.widget.BaseDialogFragment
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.puzzle.R
import com.ai.marki.puzzle.databinding.PuzzleEditPhotoShareDialogBinding
import com.ai.marki.puzzle.viewmodel.EditPhotoShareViewModel
import com.ai.marki.share.api.ShareTargetInfo
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.team.api.bean.MomentMediaBean
import com.ai.marki.team.api.bean.PostFrom
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import tv.athena.util.NetworkUtils
import tv.athena.core.axis.Axis
import tv.athena.util.toast.ToastUtils

internal class EditPhotoShareDialog : BaseDialogFragment() {

    /**
     * Binds the already inflated layout through requireView, so the binding can only be read while
     * the fragment has a view, from onViewCreated on.
     */
    private val binding : PuzzleEditPhotoShareDialogBinding by FragmentViewBindingProperty {
        fragment -> PuzzleEditPhotoShareDialogBinding.bind(fragment.requireView())
    }

    /**
     * Set only by show and invoked from onDismiss. It is not kept in the arguments, so an instance
     * recreated by the framework has no callback.
     */
    private var dismissCallback: ((Bundle) -> Unit)? = null

    private val viewModel by viewModels<EditPhotoShareViewModel>()

    override fun getDialogTag(): String {
        return "EditPhotoShareDialog"
    }

    /**
     * Sent to dismissCallback under key_touch_outside_dismiss. It starts true and only the finish
     * button clears it, so back press, an outside tap or any other dismiss all report true.
     */
    private var touchOutsideDismiss = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.puzzle_edit_photo_share_dialog, container, false)
    }

    /**
     * The dialog's window exists by onStart, so its size, gravity, background and animation are
     * set here, each time the fragment starts.
     */
    override fun onStart() {
        super.onStart()
        applyWindowStyle()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeViewModel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100 is the request code passed to shareToTeamForResult in the multi-team branch; results
        // with any other code or a non-OK result are ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            val isSuccess = data?.getBooleanExtra("key_share_team_is_success", false) ?: false
            // The count fills the placeholder of the success message; for example, a count of 3
            // formats the string with 3.
            val count = data?.getIntExtra("key_share_team_count", 0) ?: 0
            if (isSuccess) {
                val text = getString(R.string.puzzle_sync_graphic_to_count_group_success, count)
                ToastUtils.showText(text)
            } else {
                ToastUtils.show(R.string.common_network_error)
            }
            viewModel.reportShareResult(isSuccess)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke(Bundle().apply {
            putBoolean("key_touch_outside_dismiss", touchOutsideDismiss)
        })
    }

    private fun initView() {
        binding.internalLayout.shareTitle.apply {
            TextViewCompat.setTextAppearance(this, R.style.puzzle_EditPhotoShareDialogShareTextStyle)
            text = getString(R.string.common_share_with_start_end_splitor)
        }
        binding.internalLayout.shareTitleHint.isVisible = false
        // The flag is cleared before dismiss() so that onDismiss, which runs afterwards, reports
        // false for this path.
        binding.finishBtn.setOnClickListener {
            touchOutsideDismiss = false
            dismiss()
            StatisticManager.reportClick("50121")
        }
        setupShareButtons()
    }

    private fun applyWindowStyle() {
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            setWindowAnimations(R.style.CommonBottomDialogFragmentAnim)
            val params = attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.BOTTOM
            attributes = params
            setDimAmount(0.6f)
        }
        dialog?.apply {
            setCanceledOnTouchOutside(true)
            setCancelable(true)
        }
    }

    /**
     * Wires the fixed team button first, then fills the three remaining buttons from the view
     * model's share targets.
     */
    private fun setupShareButtons(){
        binding.internalLayout.shareBtn1.apply {
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.svg_group_open, 0, 0)
            text = this@EditPhotoShareDialog.context?.resources?.getText(R.string.puzzle_group) ?: getString(R.string.common_share)
            setOnClickThrottleFirst(500L) {
                if(!NetworkUtils.isNetworkAvailable(it.context)){
                    ToastUtils.show(R.string.common_network_error_try_again)
                    return@setOnClickThrottleFirst
                }
                viewModel.reportShareTarget(null)
                //是否登录
                val loginService = Axis.getService(UserService::class.java)
                // This is true only when the service exists and reports logged out. A missing
                // service falls through and is treated as logged in.
                if(loginService?.isLogin() == false) {
                    Axis.getService(UserService::class.java)?.toLoginOrFillUserInfo(
                        this@EditPhotoShareDialog.activity ?: return@setOnClickThrottleFirst,
                        null,
                        LoginFrom.EDIT_PHOTO_SHARE
                    )
                    // After the login flow starts, the click ends without sharing; the user has to
                    // tap again once logged in.
                    return@setOnClickThrottleFirst
                }
                // A missing team service is treated like an empty team list.
                val teamList: List<TeamInfo> = Axis.getService(TeamMainService::class.java)?.getTeamList() ?: emptyList()
                when {
                    teamList.isEmpty() -> {
                        ToastUtils.show(R.string.puzzle_you_not_join_any_team_currently)
                    }
                    // Exactly one team: the photo syncs straight to it without a picker. The block
                    // returns early only when the arguments or the Uri are absent, since getLong
                    // yields 0 for a missing key.
                    teamList.size < 2 -> {
                        viewModel.shareMediaToTeamDirectly(
                            teamList.map { it.lTeamId },
                            arguments?.getParcelable("key_share_uri") ?: return@setOnClickThrottleFirst,
                            fileTime = arguments?.getLong("key_file_time") ?: return@setOnClickThrottleFirst
                        )
                        // The overlay stays up until shareMediaResultLiveData emits, which hides
                        // it again.
                        setProgressing(true)
                    }
                    else -> {
                        // Two or more teams: the picker runs for a result, and its outcome and
                        // team count come back through onActivityResult with code 100.
                        Axis.getService(AlbumService::class.java)?.shareToTeamForResult(
                            this@EditPhotoShareDialog,
                            listOf(
                                MomentMediaBean(
                                    arguments?.getParcelable("key_share_uri") ?: return@setOnClickThrottleFirst,
                                    arguments?.getLong("key_file_time") ?: return@setOnClickThrottleFirst,
                                    isPhoto = true,
                                    from = PostFrom.EDIT_PIC_SYNC

                                )
                            ),
                            100
                        )
                    }
                }
            }
        }
        // getAvailableShareTargets must return at most three entries, which fill the buttons in
        // order.
        val shareTargets = viewModel.getAvailableShareTargets()
        val btnList = listOf<TextView>(
            binding.internalLayout.shareBtn2,
            binding.internalLayout.shareBtn3,
            binding.internalLayout.shareBtn4,
        )
        // All three are hidden first, so that buttons without a matching target stay hidden when
        // fewer targets come back.
        btnList.forEach {
            it.isVisible = false
        }
        shareTargets.forEachIndexed { index, shareTargetInfo ->
            val btn = btnList[index]
            btn.isVisible = true
            renderShareTarget(btn, shareTargetInfo)
        }
    }

    private fun renderShareTarget(textView: TextView, shareTarget: ShareTargetInfo) {
        textView.apply {
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, shareTarget.iconResId, 0, 0)
            // Uses the fragment's context when attached, otherwise the generic share label.
            text = this@EditPhotoShareDialog.context?.resources?.getText(shareTarget.nameResId) ?: getString(R.string.common_share)
            setOnClickThrottleFirst(500L) {
                performShare(shareTarget)
            }
        }
    }

    /**
     * Returns false when the fragment is detached or offline, otherwise whatever the view model
     * returns; the click handler ignores the result.
     */
    private fun performShare(shareTarget: ShareTargetInfo): Boolean {
        val context = context ?: return false
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ToastUtils.show(R.string.common_network_error_try_again)
            return false
        }
        return viewModel.shareImageToTarget(
            activity ?: return false,
            shareTarget,
            arguments?.getParcelable("key_share_uri")
        )
    }

    //加载中
    private fun setProgressing(progressing: Boolean) {
        // While progressing, the empty click listener on eventInterceptBg consumes taps so that
        // the sheet's buttons underneath can't start a second share. The bar is reset to 0 for
        // each new sync.
        binding.progressingGroup.visibility = if (progressing) View.VISIBLE else View.GONE
        if (progressing) {
            binding.progressBar.progress = 0
            binding.eventInterceptBg.setOnClickListener {  }
        }else{
            binding.eventInterceptBg.setOnClickListener(null)
        }
    }

    private fun observeViewModel() {
        // Each result clears the overlay and reports the outcome. Comparing with == true makes a
        // null value report as failure.
        viewModel.shareMediaResultLiveData.observe(this) {
            ToastUtils.show(if (it) R.string.puzzle_sync_graphic_to_group_success else R.string.common_network_error_try_again)
            setProgressing(false)
            viewModel.reportShareResult(it == true)
        }
        viewModel.shareMediaProgressLiveData.observe(this) {
            // Progress is treated as a fraction and truncated: 0.425 becomes 42 on the bar and
            // "42%" in the text, and null shows 0.
            val i = ((it ?: 0f) * 100f).toInt()
            binding.progressBar.progress = i
            binding.progressText.text = "$i%"
        }
    }

    companion object {
        /**
         * Stores the Uri and file time under the keys that the share buttons read back, then shows
         * the dialog under the same tag that getDialogTag returns.
         */
        fun show(fragmentManager: FragmentManager, uri: Uri, fileTime: Long, dismissCallback: ((Bundle) -> Unit)?) {
            EditPhotoShareDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("key_share_uri", uri)
                    putLong("key_file_time", fileTime)
                }
                this.dismissCallback = dismissCallback
            }.show(fragmentManager, "EditPhotoShareDialog")
        }
    }
}
