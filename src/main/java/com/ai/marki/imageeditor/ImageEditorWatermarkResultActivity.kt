/*
 * Shows a grid of edited images and shares the selected ones, either to a team or to an external
 * share channel. `start` passes the media list under `KEY_URI`, and `onContentReady` reads it back
 * to build the adapter. The checked URIs or beans are read from the adapter's current data at
 * click time. Direct team shares report progress and results through the view model's LiveData,
 * which drives a single progress dialog. When the user has several teams, an album picker is
 * opened with request code 101, and its result is handled in `onActivityResult`.
 */
package com.ai.marki.imageeditor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.album.api.AlbumService
import com.ai.marki.common.viewBindingActivity
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.app.isOversea
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.common.widget.RectProgressDialog
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.imageeditor.adapter.ImageEditorWatermarkResultAdapter
import com.ai.marki.imageeditor.databinding.ImageEditorWatermarkResultLayoutBinding
import com.ai.marki.share.api.FilesShareContent
import com.ai.marki.share.api.ImageShareContent
import com.ai.marki.share.api.ShareContent
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.ShareTargetId
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.team.api.bean.MomentMediaBean
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.dralavo.commonutil.util.DensityUtil
import com.dralavo.log.LogHelper
import image.editor.ImageEditorResultItem
import java.io.File
import tv.athena.core.axis.Axis
import tv.athena.util.toast.ToastUtils

class ImageEditorWatermarkResultActivity : BaseActivity() {
    /**
     * `start` stores the list under `KEY_URI`, the same key `onContentReady` reads, so both sides
     * must keep using that constant.
     */
    companion object Launcher {

        private const val TAG = "ImageEditorWatermarkResultActivity"

        private const val KEY_URI = "key_uris"

        fun start(context: Context, resultItems: ArrayList<MomentMediaBean>) {
            val intent = Intent(context, ImageEditorWatermarkResultActivity::class.java)
            intent.putParcelableArrayListExtra(KEY_URI, resultItems)
            context.startActivity(intent)
        }
    }

    val binding by viewBindingActivity(ImageEditorWatermarkResultLayoutBinding::bind)

    private val viewModel by viewModels<ImageEditorResultViewModel>()

    /**
     * This is null when the intent carries no list; the adapter then gets an empty list instead.
     */
    private var imageUris: List<MomentMediaBean>? = null
    private var adapter: ImageEditorWatermarkResultAdapter? = null

    override fun getLayoutId() = R.layout.image_editor_watermark_result_layout

    override fun onContentReady(savedInstanceState: Bundle?) {
        super.onContentReady(savedInstanceState)

        imageUris = intent.getParcelableArrayListExtra(KEY_URI)

        // Every item starts selected, so sharing before any tap sends all images.
        val currentAdapter = ImageEditorWatermarkResultAdapter(imageUris?.map { ImageEditorResultItem(it.uri, isSelected = true, it) } ?: emptyList())
        adapter = currentAdapter

        binding.imageRecyclerView.adapter = currentAdapter
        binding.imageRecyclerView.layoutManager = GridLayoutManager(this, 3)
        // Adds a 4dp gap below every cell, converted to pixels at layout time; left, right and top
        // offsets stay zero.
        binding.imageRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.bottom = DensityUtil.dp2px(4f)
            }
        })

        binding.shareBtn1.setOnClickListener { onTeamClick(it) }
        binding.shareBtn2.setOnClickListener { onWeChatClick(it) }
        binding.shareBtn3.setOnClickListener { onWeWorkClick(it) }
        binding.shareBtn4.setOnClickListener { onOtherClick(it) }

        // This must run after the listeners above. It hides `shareBtn2` and `shareBtn3`, and
        // re-shows and rebinds them to available share targets, replacing the WeChat and WeWork
        // handlers.
        initFlavor()
    }

    /**
     * These observers are tied to this activity's lifecycle, so updates stop once it is destroyed.
     */
    override fun onToolbarReady(bar: Toolbar?) {

        viewModel.shareTeamProgressLiveData().observe(this) {
            onProgressChanged(it)
        }
        viewModel.shareTeamResultLiveData().observe(this) {
            onSyncResult(it)
        }
    }

    private fun onTeamClick(v: View) {
        shareToTeam(checkedPaths)
    }

    private fun onWeChatClick(v: View) {
        shareToChannel(ShareTargetId.WeChat, checkedUris)
    }

    private fun onWeWorkClick(v: View) {
        shareToChannel(ShareTargetId.WeWork, checkedUris)
    }

    private fun onOtherClick(v: View) {
        shareToChannel(ShareTargetId.Other, checkedUris)
    }

    private fun onSyncResult(status: LoadStatus) {
        dismissProgress()
        // Status 0 means success; the tip is filled with a count of 1, matching the direct
        // single-team path.
        if (status.status == 0) {
            val tip = getString(R.string.common_sync_photo_to_count_group_success, 1)
            ToastUtils.showText(tip)
        } else {
            ToastUtils.show(R.string.common_network_error)
        }
    }

    private var progressDialog: RectProgressDialog? = null
    /**
     * The progress is a fraction from 0 to 1. Exactly 0 opens a fresh dialog, and 0.456, for
     * example, becomes 45 percent.
     */
    private fun onProgressChanged(progress: Float) {
        if (progress == 0f) {
            showUploadProgress()
        }
        updateProgress((progress * 100).toInt())
    }

    private fun updateProgress(progress: Int) {
        // Only the upper end is capped: 130 shows as 100.
        val prog = if (progress > 100) 100 else progress
        progressDialog?.setMessage(getString(R.string.common_photo_share_progress, prog))
        progressDialog?.setProgress(prog)
    }

    private fun dismissProgress() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    private fun showUploadProgress() {
        // Dismissing first keeps at most one dialog open. Canceling stops the view model's share
        // subscription.
        dismissProgress()
        progressDialog = RectProgressDialog(this)
        progressDialog?.setCancelCallback {
            viewModel.cancelShareSubscription()
            ToastUtils.show(R.string.common_photo_share_cancel)
        }
        progressDialog?.show()
    }

    /**
     * Outside China-only builds, all URIs go into one `FilesShareContent`. Otherwise each URI with
     * a path becomes its own `ImageShareContent`. Any exception is logged and swallowed, and
     * nothing is shared if the service is absent.
     */
    fun shareToChannel(shareTarget: ShareTargetId, imageUriList: List<Uri>) {
        LogHelper.info(TAG, "batchShareToChannel: shareTarget = $shareTarget, imageUriList = $imageUriList")
        try {
            val list = mutableListOf<ShareContent>()

            if (isOversea()) {
                val fileList = mutableListOf<File>()
                imageUriList.forEach {
                    fileList.add(File(it.path ?: ""))
                }

                val uriList = ArrayList<Uri>()
                uriList.addAll(imageUriList)

                list.add(FilesShareContent(fileList, uriList))
            } else {
                imageUriList.forEach {
                    if (it.path != null) {
                        list.add(ImageShareContent(File(it.path), it))
                    }
                }
            }

            val service = Axis.getService(ShareService::class.java)
            service?.shareMulti(this, shareTarget, list)
        } catch (e: Exception) {
            e.printStackTrace()
            LogHelper.warn(TAG, "message = ${e.message}")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // 101 is the request code used when picking teams to share to
            if (requestCode == 101) {
                // Missing extras default to false and 0, which leads to the error toast.
                val isSuccess = data?.getBooleanExtra("key_share_team_is_success", false) == true
                val shareCount = data?.getIntExtra("key_share_team_count", 0) ?: 0
                if (isSuccess && shareCount > 0) {
                    val tip = getString(R.string.common_sync_photo_to_count_group_success, shareCount)
                    ToastUtils.showText(tip)
                } else {
                    ToastUtils.show(R.string.common_network_error)
                }
            }

        }
    }

    fun shareTo(shareTarget: ShareTargetId) {
        val imageUriList = checkedUris
        shareToChannel(shareTarget, imageUriList)
    }

    /**
     * Recomputed from the adapter on every read; empty before the adapter exists.
     */
    val checkedUris: List<Uri>
        get() = adapter?.dataList?.filter { it.isSelected }?.map { it.imageUri } ?: emptyList()

    val checkedPaths: List<MomentMediaBean>
        get() = adapter?.dataList?.filter { it.isSelected }?.map { it.mediaBean } ?: emptyList()

    /**
     * Checks run in this order: login first, then an empty selection, then the team count. With
     * one team the beans go straight to the view model, whose progress reaches the observers. With
     * two or more, the album picker returns through request code 101.
     */
    fun shareToTeam(imageUriList: List<MomentMediaBean>) {
        val userService = Axis.getService(UserService::class.java)
        if (userService == null || !userService.isLogin()) {
            Axis.getService(UserService::class.java)?.toLoginOrFillUserInfo(this, null, LoginFrom.EDIT_PHOTO_SHARE)
            return
        }

        if (imageUriList.isEmpty()) {
            LogHelper.error(TAG, "get selected media files error, empty")
            return
        }

        val paths = imageUriList

        val teams = Axis.getService(TeamMainService::class.java)?.getTeamList() ?: emptyList()
        when (teams.size) {
            0 -> {
                ToastUtils.show(R.string.common_no_team)
            }
            1 -> {
                viewModel.shareMultiToTeamDirectly(teams, paths)
            }
            else -> {
                Axis.getService(AlbumService::class.java)?.shareToTeamForResult(this, paths, 101)
            }
        }
    }
}
