/*
 * Shows the result screen for a finished video: it saves the video to the album, previews it, and
 * offers sharing to a team or to external targets. A click on an external target records the
 * choice and asks the view model for a cover image, and the cover LiveData then runs the actual
 * share. Team sharing checks the file, then login, then the team count. A pending login is carried
 * through waitingForLogin and onResume into a team-list sync, whose LiveData retries the share.
 * One team is confirmed in a dialog and uploaded with progress shown, while several teams are
 * handed to the album service and come back through onActivityResult with request code 100.
 */
package com.ai.marki.videoeditor.result

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.ai.marki.album.api.AlbumService
import com.ai.marki.common.ActivityBindingUtils
import com.ai.marki.common.ViewBindingDelegate
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.widget.CircleProgressDialog
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.ShareTargetId
import com.ai.marki.share.api.ShareTargetInfo
import com.ai.marki.share.api.VideoShareContent
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.team.api.bean.MomentMediaBean
import com.ai.marki.team.api.bean.PostFrom
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.ai.marki.videoeditor.R
import com.ai.marki.videoeditor.databinding.VideoEditorResultActivityBinding
import com.ai.marki.videoeditor.main.MaterialPreviewFragment
import com.ai.marki.videoeditor.main.VideoEditorMainActivity
import com.ai.marki.videoeditor.shareTargets
import com.dralavo.log.LogHelper
import tv.athena.core.axis.Axis
import tv.athena.util.toast.ToastUtils
import java.io.File

/**
 *
 * @description 视频制作结果页
 */
class VideoEditorResultActivity : BaseActivity() {
    /**
     * The extra keys written here must match the keys read by the lazy videoFilePath and
     * materialId fields.
     */
    companion object Launcher {
        fun start(
            context: Context, videoFilePath: String,
            materialId: String
        ) {
            val intent = Intent(context, VideoEditorResultActivity::class.java)
            intent.putExtra("video_path", videoFilePath)
            intent.putExtra("material_id", materialId)
            context.startActivity(intent)
        }
    }

    /**
     * Binds lazily to the activity's content root, so the binding can only be used once the layout
     * is set, as initShareTargets does.
     */
    private val binding: VideoEditorResultActivityBinding by ViewBindingDelegate {
        VideoEditorResultActivityBinding.bind(
            ActivityBindingUtils.getContentRoot(
                it
            )
        )
    }
    private val viewModel by viewModels<VideoEditorResultViewModel>()
    /**
     * Written just before cover generation and read when the cover arrives in shareVideoResult;
     * the WeChat Moments path never sets it.
     */
    private var selectedShareTarget: ShareTargetId? = null
    /**
     * Read once on first access, and falls back to an empty string when the activity starts
     * without the extra.
     */
    private val videoFilePath by lazy {
        intent?.getStringExtra("video_path") ?: ""
    }
    private val materialId by lazy {
        intent?.getStringExtra("material_id") ?: ""
    }
    /**
     * Set by showProgress and cleared by dismissProgress, so it is non-null only while an upload
     * dialog exists.
     */
    private var progressDialog: CircleProgressDialog? = null

    /**
     * Reads the ShareTargetInfo stored as the view tag in initShareTargets and maps it to a
     * statistic code, for example Douyin gives key2 "5" and any unlisted target gives "99"; the
     * group buttons report "1" elsewhere.
     */
    private fun handleShareTargetClick(v: View) {
        val shareTarget = v.tag as ShareTargetInfo
        val resultX = when (shareTarget.id) {
            ShareTargetId.WeChat -> "2"
            ShareTargetId.WeChatMoment -> "3"
            ShareTargetId.KuaiShou -> "4"
            ShareTargetId.Douyin -> "5"
            else -> "99"
        }
        StatisticManager.reportResult(
            "30708",
            mapOf("key1" to materialId, "key2" to resultX)
        )
        // Moments is not shared directly; the user is sent to WeChat to post the video that was
        // already saved to the album.
        if (shareTarget.id == ShareTargetId.WeChatMoment) {
            showWeChatMomentDialog()
            return
        }
        selectedShareTarget = shareTarget.id
        // The share finishes asynchronously: the generated cover comes back through coverLiveData
        // into shareVideoResult.
        viewModel.generateCoverAsync(File(videoFilePath))

    }

    /**
     * Null-aware, so calling it when no dialog is open does nothing.
     */
    private fun dismissProgress() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    override fun getLayoutId(): Int {
        return R.layout.video_editor_result_activity
    }

    /**
     * Code 100 matches the shareToTeamForResult call in shareToTeam, and results other than OK are
     * ignored. The success toast needs both the flag and a positive count, for example true with 3
     * shows the group-count text, while true with 0 shows the network error.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            val isSuccess = data?.getBooleanExtra("key_share_team_is_success", false) ?: false
            val count = data?.getIntExtra("key_share_team_count", 0) ?: 0
            if (isSuccess && count > 0) {
                ToastUtils.showText(
                    getString(
                        R.string.video_editor_sync_video_to_count_group_success,
                        count
                    )
                )
                return
            }
            ToastUtils.show(R.string.common_network_error)
        }
    }

    /**
     * Runs when the user comes back from the login flow started in shareToTeam. The flag is
     * cleared after one check so later resumes do nothing, and a successful login leads through
     * syncTeamListLiveData to another shareToTeam attempt.
     */
    override fun onResume() {
        super.onResume()
        if (waitingForLogin) {
            if (Axis.getService(UserService::class.java)?.isLogin() == true) {
                viewModel.syncTeamListWhenLogin()
            } else {
                ToastUtils.show(R.string.video_editor_login_failed)
            }
            waitingForLogin = false
        }
    }

    /**
     * The Moments dialog tells the user the video is already in the album, which depends on this
     * call made at startup.
     */
    override fun onContentReady(savedInstanceState: Bundle?) {
        viewModel.saveVideoToAlbum(this, videoFilePath)
    }

    /**
     * Every view model observer is registered here against this activity's lifecycle, so results
     * arriving after destruction are not delivered.
     */
    override fun onToolbarReady(toolbar: Toolbar?) {
        toolbar?.findViewById<View>(R.id.completeBtn)?.setOnClickListener(::openMainActivity)
        viewModel.coverLiveData.observe(this, this::shareVideoResult)
        viewModel.shareTeamProgressLiveData.observe(this, ::onUploadProgress)
        viewModel.shareTeamResultLiveData.observe(this, ::onShareToTeamResult)
        viewModel.syncTeamListLiveData.observe(this, ::onLoginStateChanged)
    }

    /**
     * Set only when shareToTeam starts a login, and read and reset in onResume.
     */
    private var waitingForLogin = false

    /**
     * Adds the preview fragment for the produced video; commitAllowingStateLoss lets the commit go
     * ahead even after state has been saved.
     */
    override fun onPreToolbarSetup(toolbar: Toolbar?, savedInstanceState: Bundle?) {
        toolbar?.setTitle(R.string.common_share)
        supportFragmentManager.beginTransaction()
            .add(R.id.videoLayout, MaterialPreviewFragment.newInstance("", videoFilePath))
            .commitAllowingStateLoss()
        initShareTargets()
    }


    @SuppressLint("ResourceType")
    private fun initShareTargets() {
        // Slot 1 is always the team-sharing entry, and its text and icon start the same flow.
        binding.shareTarget1Tv.also {
            it.text = getString(R.string.common_group)
            it.setOnClickListener(::onGroupTextClick)
        }
        binding.shareTarget1Iv.also {
            it.setBackgroundResource(R.drawable.common_group_open)
            it.setOnClickListener(::onGroupShareClick)
        }

        // Slots 2..6 of the layout hold the remaining share targets
        shareTargets().forEachIndexed { index, id ->
            if (index + 2 > 6) {
                // This only skips the current element, so targets beyond the fifth are dropped;
                // with seven targets, indexes 5 and 6 would map to slots 7 and 8 and are skipped.
                return@forEachIndexed
            }
            val shareService = Axis.getService(ShareService::class.java)
            val targetInfo = shareService?.getTargetInfo(id)
            // View ids are looked up by name, for example index 0 gives shareTarget2Tv and
            // shareTarget2Iv, and the !! requires every slot from 2 to 6 to exist in the layout.
            val tvId = index + 2
            val nameTv =
                findViewById<TextView>(resources.getIdentifier("shareTarget${tvId}Tv", "id", packageName))!!
            val iconIv =
                findViewById<ImageView>(resources.getIdentifier("shareTarget${tvId}Iv", "id", packageName))!!
            targetInfo?.let {
                nameTv.setText(it.nameResId)
                iconIv.setImageResource(it.iconResId)
            }
            // A target the share service does not know hides its slot, and visibility is set
            // explicitly in both branches.
            if (targetInfo == null) {
                nameTv.visibility = View.GONE
                iconIv.visibility = View.GONE
            } else {
                nameTv.visibility = View.VISIBLE
                iconIv.visibility = View.VISIBLE
            }
            // The tags are what handleShareTargetClick reads back to know which target was
            // clicked.
            iconIv.tag = targetInfo
            nameTv.tag = targetInfo
            iconIv.setOnClickListener(::onShareIconClick)
            nameTv.setOnClickListener(::onShareTextClick)
        }
    }

    /**
     * The checks run in a fixed order: the file must exist, the user must be logged in, and at
     * least one team must exist.
     */
    private fun shareToTeam() {
        val file = File(videoFilePath)
        if (!file.exists()) {
            LogHelper.i("VideoEditorResultActivity", "shareToTeam: $videoFilePath is not exist, return")
            ToastUtils.show(R.string.video_editor_video_not_exist)
            return
        }
        // The team list is fetched before the login check but only used after it passes.
        val isLogin = Axis.getService(UserService::class.java)?.isLogin() ?: false
        val teams = Axis.getService(TeamMainService::class.java)?.getTeamList() ?: emptyList()
        if (!isLogin) {
            //未登录
            Axis.getService(UserService::class.java)?.toLoginOrFillUserInfo(this, null, LoginFrom.VIDEO_EDIT)
            // Login finishes outside this activity, so the flag lets onResume pick up where this
            // left off.
            waitingForLogin = true
            return
        }
        if (teams.isEmpty()) {
            ToastUtils.show(R.string.video_editor_no_team)
            return
        }
        // With exactly one team, the user confirms in a dialog and the upload then runs in the
        // view model.
        if (teams.size == 1) {
            val teamInfo = teams.first()

            val uri = Uri.fromFile(file)
            confirmShareToTeam(teamInfo, uri)
            return
        }
        // With several teams, picking a team is delegated, and the outcome returns to
        // onActivityResult under code 100; the media carries the NTP time as its timestamp.
        Axis.getService(AlbumService::class.java)?.shareToTeamForResult(
            this, listOf(
                MomentMediaBean(
                    Uri.fromFile(file),
                    NtpClient.currentTime(), false, PostFrom.AUTO_SYNC
                )
            ), 100
        )
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP returns to an existing editor main activity in the task and closes
     * the activities above it, including this one.
     */
    fun openMainActivity(view: View) {
        val intent = Intent(this, VideoEditorMainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    /**
     * Both the cover and a chosen target are needed, and the !! below relies on this null check.
     */
    private fun shareVideoResult(coverFile: File?) {
        if (coverFile == null || selectedShareTarget == null) {
            ToastUtils.show(R.string.common_share_error)
            LogHelper.error("VideoEditorResultActivity", "获取视频封面失败")
            return
        }
        val shareService = Axis.getService(ShareService::class.java)
        val shareContent = VideoShareContent(coverFile, File(videoFilePath))
        shareService?.share(this, selectedShareTarget!!, shareContent)
    }

    /**
     * A progress of 0 marks the start of an upload and opens a fresh dialog, while later values
     * only update it.
     */
    private fun onUploadProgress(progress: Float) {
        if (progress == 0f) {
            showProgress()
        }
        updateProgress(progress)
    }

    /**
     * Status 0 means success, and the team name comes from the tag only when it is a TeamInfo,
     * otherwise the name is empty; the dialog is dismissed in both cases.
     */
    private fun onShareToTeamResult(loadStatus: LoadStatus) {
        dismissProgress()
        if (loadStatus.status == 0) {
            var teamName = ""
            if (loadStatus.tag is TeamInfo) {
                teamName = (loadStatus.tag as TeamInfo).sName ?: ""
            }
            ToastUtils.showText(
                getString(
                    R.string.video_editor_video_share_to_xxx_team, teamName
                )
            )
        } else {
            ToastUtils.show(R.string.video_editor_vide_share_to_team_error)
        }
    }

    /**
     * The argument is ignored: any sync emission reruns shareToTeam, which checks login again
     * itself.
     */
    private fun onLoginStateChanged(loginSuccess: Boolean?) {
        shareToTeam()
    }

    /**
     * Reports the same statistic as onGroupTextClick, with key2 "1".
     */
    fun onGroupShareClick(view: View) {
        shareToTeam()
        StatisticManager.reportResult(
                "30708",
                mapOf("key1" to materialId, "key2" to "1")
        )
    }

    fun onShareIconClick(view: View) {
        handleShareTargetClick(view)
    }

    fun onShareTextClick(view: View) {
        handleShareTargetClick(view)
    }

    fun onGroupTextClick(view: View) {
        shareToTeam()
        StatisticManager.reportResult(
                "30708",
                mapOf("key1" to materialId, "key2" to "1")
        )
    }

    /**
     * Values outside 0..1 are dropped, and in-range values become a percentage, for example 0.42
     * gives 42.
     */
    private fun updateProgress(progress: Float) {
        if (progress > 1 || progress < 0) {
            return
        }
        progressDialog?.setProgress((progress * 100).toInt())
    }


    /**
     * Only which == 1, the right OK button, starts the upload; any other value takes no action
     * here.
     */
    private fun confirmShareToTeam(teamInfo: TeamInfo, uri: Uri) {
        val alertDialog = CommonAlertDialog(this, false, 0.85f)
        alertDialog.setContentText(getString(R.string.video_editor_if_sync_video_to_xxx_team, teamInfo.sName))
        alertDialog.setContentGravity(Gravity.CENTER)
        alertDialog.setLeftButtonTextRes(R.string.common_no)
        alertDialog.setRightButtonTextRes(R.string.common_ok)
        alertDialog.setResultListener { _, which ->
            if (which == 1) {
                viewModel.shareToTeam(teamInfo, uri, NtpClient.currentTime())
            }
        }
        alertDialog.show()
    }

    /**
     * Launches WeChat by its package name; if there is no launch intent, the !! throws inside the
     * try, and the catch shows the manual-share toast instead.
     */
    fun showWeChatMomentDialog() {
        val alertDialog = CommonAlertDialog(this, false, 0.8f)
        alertDialog.setContentText("已保存视频到相册\n请到朋友圈上传视频来分享哦！")
        alertDialog.setRightButtonText("去微信分享")
        alertDialog.setLeftButtonText("取消")
        alertDialog.setResultListener { dialog, which ->
            if (which == 1) {
                val packageName = "com.tencent.mm"

                try {
                    val cmp = packageManager.getLaunchIntentForPackage(packageName)
                    startActivity(cmp!!)
                } catch (e: Exception) {
                    ToastUtils.showText("请手动打开朋友圈进行分享")
                }
            } else {
                dialog.dismiss()
            }
        }
        alertDialog.show()
    }

    /**
     * Any dialog still showing is dismissed before the new one is created, so at most one progress
     * dialog is referenced.
     */
    private fun showProgress() {
        if (progressDialog?.isShowing() == true) {
            progressDialog?.dismiss()
            progressDialog = null
        }
        progressDialog = CircleProgressDialog(this)
        progressDialog?.show()
    }

    /**
     * The as? cast returns null when the inflated root is not a Toolbar.
     */
    override fun createToolbar(inflater: LayoutInflater): Toolbar? {
        return inflater.inflate(R.layout.video_editor_result_actionbar, null) as? Toolbar
    }
}
