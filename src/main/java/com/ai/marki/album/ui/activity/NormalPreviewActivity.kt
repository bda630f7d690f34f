/*
 * Shows a list of media items in a full-screen pager, with buttons to share, edit, delete or post
 * the current item to a team. `start` packs the list, the first index and three button flags into
 * the Intent. `onPreToolbarSetup` builds the pager and share slots, `onContentReady` reads the
 * extras and fills both the view model and the adapter, and `onToolbarReady` subscribes to the
 * view model's LiveData. Results come back through `onActivityResult`: request 1002 inserts an
 * edited image at the front, and request 1003 reports a multi-team share. `pendingShareToTeam`
 * carries a share attempt across a login screen so `onResume` can retry it.
 */
package com.ai.marki.album.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.ai.marki.album.R
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.databinding.AlbumNormalPreviewActivityBinding
import com.ai.marki.album.ui.adapter.ImageAdapter
import com.ai.marki.album.util.MediaUtils
import unnamed.getAvailableShareTargetsForNormalPreview
import com.ai.marki.album.util.ShareUtil
import com.ai.marki.album.widget.VideoDeleteDialog
import com.ai.marki.camera.api.CameraService
import com.ai.marki.common.ViewBindingDelegate
import com.ai.marki.common.findRootView
import com.ai.marki.common.statistic.StatisticEvents
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.imageeditor.api.ImageEditorService
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.ShareTargetId
import com.ai.marki.share.api.ShareTargetInfo
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.team.api.bean.MomentMediaBean
import com.ai.marki.team.api.bean.PostFrom
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.ai.marki.videoeditor.api.VideoEditorService
import com.dralavo.log.LogHelper
import com.dralavo.commonutil.thread.TaskExecutor
import events.previewEvents
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.athena.core.axis.Axis
import tv.athena.util.toast.ToastUtils
import java.io.File

class NormalPreviewActivity : BaseImageActivity() {

    /**
     * Bound lazily from the activity's root view, so it must not be read before the layout from
     * getLayoutId is set.
     */
    private val binding by ViewBindingDelegate { AlbumNormalPreviewActivityBinding.bind(findRootView(it)) }

    /**
     * Created in onPreToolbarSetup; onContentReady and the click handlers reach it with ?. so they
     * do nothing if it is still null.
     */
    private var adapter: ImageAdapter? = null
    private var mediaList: ArrayList<MediaInfo>? = null
    private var startIndex: Int = 0
    private val disposables = CompositeDisposable()
    private val viewModel: NormalPreviewViewModel by viewModels()

    /**
     * The last page the page-change callback acted on, used to ignore a repeated selection of the
     * final page.
     */
    private var currentPosition = 0

    /**
     * These three flags are overwritten from the Intent extras in onContentReady.
     */
    private var needShare = true   // 是否展示分享相关按钮, 默认模式都是 true
    private var needEdit = true    // 是否展示编辑相关按钮, 默认模式都是 true
    private var needDelete = true  // 是否展示删除相关按钮, 默认模式都是 true

    companion object {
        /**
         * The extra keys written here must match those read in onContentReady; index is a
         * zero-based page position.
         */
        fun start(
            activity: FragmentActivity,
            mediaList: ArrayList<MediaInfo>,
            index: Int,
            needShare: Boolean, // 分享
            needEdit: Boolean,  // 编辑
            needDel: Boolean    // 删除
        ) {
            val intent = Intent(activity, NormalPreviewActivity::class.java)
            intent.putParcelableArrayListExtra("ext_src_list", mediaList)
            intent.putExtra("ext_src_index", index)
            intent.putExtra("ext_need_share", needShare)
            intent.putExtra("ext_need_edit", needEdit)
            intent.putExtra("ext_need_del", needDel)
            activity.startActivity(intent)
        }
    }

    /**
     * Set when shareToTeam sends an unlogged user to the login screen; onResume checks it once and
     * clears it.
     */
    private var pendingShareToTeam = false
    override fun getLayoutId(): Int {
        return R.layout.album_normal_preview_activity
    }

    override fun onPreToolbarSetup(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        super.onPreToolbarSetup(actionBar, savedInstanceState)
        StatisticManager.reportShow("30701")

        setupContentView()
        actionBar?.visibility = View.GONE


        adapter = ImageAdapter(this)

        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Skips a repeated selection of the last page unless it is page 0; e.g. with 3
                // items, position 2 and currentPosition 2 returns early, but on a one-item list
                // position 0 always passes.
                if (position + 1 == (adapter?.itemCount ?: 0) && currentPosition == position && position != 0) return

                updateForPosition(position)
                currentPosition = position
            }

        })


        // Shown unconditionally here; updateButtonVisibility later makes it INVISIBLE when
        // needShare is false.
        binding.shareLayout.visibility = View.VISIBLE
        StatisticManager.reportShow(StatisticEvents.previewEvents().show())
    }

    override fun onContentReady(savedInstanceState: Bundle?) {
        super.onContentReady(savedInstanceState)

        // A missing extra leaves mediaList null, and an empty list is ignored, so in both cases
        // the pager stays empty.
        mediaList = intent.getParcelableArrayListExtra("ext_src_list")
        // 大图预览index从0开始
        startIndex = intent.getIntExtra("ext_src_index", 0)

        needShare = intent.getBooleanExtra("ext_need_share", true)
        needEdit = intent.getBooleanExtra("ext_need_edit", true)
        needDelete = intent.getBooleanExtra("ext_need_del", true)

        mediaList?.let { list ->
            if (list.isNotEmpty()) {
                // The same list instance goes to the view model and the adapter; later view model
                // edits only need notify calls.
                viewModel.setMedias(list)
                adapter?.setItems(list)
            }
        }

        // Must run after the items are set, because it moves the pager to startIndex and checks
        // the current item.
        updateButtonVisibility()
    }

    /**
     * Jumps to startIndex without animation (0 is skipped since the pager is already there), then
     * applies the three flags. INVISIBLE rather than GONE keeps each button's space in the layout.
     */
    fun updateButtonVisibility() {
        if (startIndex > 0) {
            binding.viewPager.setCurrentItem(startIndex, false)
        }

        if (needShare) {
            binding.shareLayout.visibility = View.VISIBLE
        } else {
            binding.shareLayout.visibility = View.INVISIBLE
        }

        // `?.isPhoto != false` is true for a photo and also when no item exists at the current
        // index, so edit stays visible when the list is empty; it hides only for a known video.
        if (needEdit && adapter?.getItemAt(binding.viewPager.currentItem)?.isPhoto != false) {
            binding.imageEditTv.visibility = View.VISIBLE
            binding.imageEditIv.visibility = View.VISIBLE
        } else {
            binding.imageEditTv.visibility = View.INVISIBLE
            binding.imageEditIv.visibility = View.INVISIBLE
        }

        if (needDelete) {
            binding.deleteIv.visibility = View.VISIBLE
            binding.deleteTv.visibility = View.VISIBLE
        } else {
            binding.deleteIv.visibility = View.INVISIBLE
            binding.deleteTv.visibility = View.INVISIBLE
        }
    }

    override fun onToolbarReady(actionBar: Toolbar?) {
        super.onToolbarReady(actionBar)
        // The LiveData observers are attached here, so view model events sent earlier depend on
        // LiveData replaying its latest value.
        observeLiveData()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 1002 is the request code toImageEditor passes to the image editor.
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK && data != null) {
            val imagePath = data.getParcelableExtra<Uri>("result_img_path")
            imagePath?.let { uri ->
                val file = File(uri.path!!)
                if (file.exists()) {
                    // Builds a new entry from the edited file's path, name and length; a path that
                    // no longer exists is ignored.
                    val info = MediaInfo(
                        0,
                        uri,
                        file.absolutePath,
                        file.name,
                        file.length(),
                        0L,
                        true
                    )
                    // insertToFirst triggers insertLiveData, which notifies the adapter; the
                    // scroll is posted so it runs after the pager has handled the insertion.
                    viewModel.insertToFirst(info)
                    binding.viewPager.post {
                        scrollToFirstPage()
                    }
                    // Publishes the new image's Uri so other observers of the recent-media
                    // LiveData can pick it up.
                    MediaUtils.getRecentUriLiveData().postValue(uri)
                }
            }
        } else if (requestCode == 1003 && resultCode == Activity.RESULT_OK && data != null) {
            // 1003 is the request code used for ShareTeamActivity in shareToTeam. Missing extras
            // default to failure, a count of 0 and video.
            val isSuccess = data.getBooleanExtra("key_share_team_is_success", false)
            val successCount = data.getIntExtra("key_share_team_count", 0)
            val isPhoto = data.getBooleanExtra("key_share_media_is_photo", false)

            if (isSuccess) {
                if (isPhoto) {
                    ToastUtils.showText(
                        getString(
                            R.string.album_sync_photo_to_count_group_success,
                            successCount
                        )
                    )
                } else {
                    ToastUtils.showText(
                        getString(
                            R.string.album_sync_video_to_count_group_success,
                            successCount
                        )
                    )
                }

                // Event 50219 uses key1 = 1 for photo / 2 for video and key2 = 1 for success / 2
                // for failure; the same scheme is used in observeLiveData.
                StatisticManager.reportResult(
                    "50219",
                    mapOf("key1" to if (isPhoto) "1" else "2", "key2" to "1")
                )

            } else {
                ToastUtils.show(R.string.common_network_error)

                StatisticManager.reportResult(
                    "50219",
                    mapOf(
                        "key1" to if (isPhoto) "1" else "2",
                        "key2" to "2",
                        "key3" to getString(R.string.common_network_error)
                    )
                )
            }
        }
    }


    override fun onResume() {
        super.onResume()

        StatisticManager.onResume(this)

        // Runs on the first resume after a login prompt. If the user is now logged in, the team
        // list is fetched on an IO thread and shareToTeam is retried on the main thread. The flag
        // is cleared in every case, so only one retry is made.
        if (pendingShareToTeam) {
            val userService = Axis.getService(UserService::class.java)
            if (userService?.isLogin() == true) {
                Axis.getService(TeamMainService::class.java)?.getTeamListObservable()
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(Consumer {
                        // The emitted team list itself is not used; shareToTeam reads the team
                        // list again through getTeamList.
                        shareToTeam(binding.shareToMyTeamIv)
                    }) { throwable ->
                        throwable.printStackTrace()

                        ToastUtils.show(R.string.common_network_error)
                    }?.let { disposable ->
                        disposables.add(disposable)
                    }
            } else {
                // Reached when the user came back from the login screen still not logged in.
                ToastUtils.show(R.string.album_login_failed)
            }
            pendingShareToTeam = false
        }
    }

    override fun onPause() {
        super.onPause()
        StatisticManager.onPause(this)
    }

    /**
     * All four share slots are hidden first, then setupShareTargets shows only those it can fill.
     */
    private fun setupContentView() {
        binding.viewPager.isVisible = true

        val shareTargets = getAvailableShareTargetsForNormalPreview()

        hideShareViews()

        setupShareTargets(
            shareTargets,
            listOf(binding.share1Iv, binding.share2Iv, binding.share3Iv, binding.share4Iv),
            listOf(binding.share1Tv, binding.share2Tv, binding.share3Tv, binding.share4Tv)
        )

        binding.headerLeftTitle.setText(resources.getString(R.string.album_preview))
        binding.headerLeftClose.setImageResource(R.drawable.svg_close)
    }


    fun back(v: View?) {
        finish()
    }

    /**
     * Opens the image editor for the current page with request code 1002, so the result arrives in
     * onActivityResult; nothing happens if the item or its Uri is null.
     */
    fun toImageEditor(v: View?) {
        val info = adapter?.getItemAt(binding.viewPager.currentItem)
        if (info != null && info.uri != null) {
            val imageEditorService = Axis.getService(ImageEditorService::class.java)
            imageEditorService?.startImageEditor(this, info.uri!!, 1002, 2)
        }
    }

    /**
     * Opens the video editor without passing the current item.
     */
    fun toVideoEditor(v: View?) {
        Axis.getService(VideoEditorService::class.java)?.startVideoEditor(this)
    }


    /**
     * Only shows a confirmation dialog; the media is removed in deleteMedia, and only when the
     * user confirms.
     */
    fun delete(v: View) {
        if (adapter == null || binding.viewPager == null) return


        StatisticManager.report("30821")

        val dialog = VideoDeleteDialog()

        dialog.show(supportFragmentManager, "delete dialog")

        dialog.setOnConfirmCallback {
            deleteMedia(v)
        }

        StatisticManager.reportClick(StatisticEvents.previewEvents().deleteClick())
    }


    /**
     * Branches on login state and team count. Not logged in starts login and sets
     * pendingShareToTeam. No teams shows a toast. One team is shared directly by the view model,
     * which reports through the progress and result LiveData. More teams read the media's exif and
     * open ShareTeamActivity with request 1003.
     */
    fun shareToTeam(v: View) {
        StatisticManager.reportClick(StatisticEvents.previewEvents().shareToTeamClick())

        val userService = Axis.getService(UserService::class.java)

        if (userService == null || !userService.isLogin()) {
            Axis.getService(UserService::class.java)?.toLoginOrFillUserInfo(this, null, LoginFrom.PREVIEW_TEAM)
            pendingShareToTeam = true
            return
        }

        val teamList = Axis.getService(TeamMainService::class.java)?.getTeamList() ?: emptyList()
        when (teamList.size) {
            0 -> {
                ToastUtils.show(R.string.album_no_team)
                return
            }
            1 -> {
                val teamInfo = teamList.first()
                // If there is no item on the current page, nothing is shared.
                val selectedMedia = adapter?.getItemAt(binding.viewPager.currentItem) ?: return

                viewModel.shareToTeamWhenOnlyHasOneTeam(teamInfo, selectedMedia)
            }
            else -> {
                val selectedMedia = binding.viewPager.let {
                    adapter?.getItemAt(it.currentItem)
                }

                selectedMedia?.let { mediaInfo ->
                    val uri = mediaInfo.uri ?: return
                    val cameraService = Axis.getService(CameraService::class.java) ?: return

                    // The exif time becomes the post's time in MomentMediaBean; errors from the
                    // exif read are only printed, so the user sees no message.
                    cameraService.getMediaExif(uri, mediaInfo.isPhoto)?.map {
                        ShareTeamActivity.startActivityForResultFromActivity(
                            this,
                            arrayListOf(
                                MomentMediaBean(
                                    mediaInfo.uri!!,
                                    it.time,
                                    mediaInfo.isPhoto,
                                    PostFrom.EDIT_PIC_SYNC
                                )
                            ),
                            1003
                        )
                    }?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(Consumer {
                    }) { throwable ->
                        throwable.printStackTrace()
                    }?.let { disposable ->
                        disposables.add(disposable)
                    }
                }
            }
        }
    }

    /**
     * Passing 0 for both animations closes the preview without a transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    /**
     * The button is disabled while the view model deletes the current page and enabled again
     * afterwards, so repeated taps cannot start overlapping deletions. A false result shows a
     * failure toast; on success the pager is told through deletedPositionLiveData.
     */
    private fun deleteMedia(v: View) {
        lifecycleScope.launch(Dispatchers.Main) {
            v.isClickable = false

            val deletedIndex = viewModel.deleteMedia(binding.viewPager.currentItem)
            if (!deletedIndex) {
                ToastUtils.show(R.string.album_delete_fail)
            }

            v.isClickable = true
        }
    }

    /**
     * Target i is shown in icons[i] and titles[i], so both lists need at least as many entries as
     * targets. A target without info is skipped and its slot stays hidden, while later targets
     * keep their own index.
     */
    private fun setupShareTargets(
        targets: List<ShareTargetId>?,
        icons: List<ImageView>,
        titles: List<TextView>
    ) {
        targets?.forEachIndexed { index, targetId ->
            val targetInfo = Axis.getService(ShareService::class.java)?.getTargetInfo(targetId) ?: return@forEachIndexed
            val icon = icons[index]
            val title = titles[index]

            // The generic Other target uses the album's own share icon instead of the one in its
            // target info.
            icon.setImageResource(
                if (targetId == ShareTargetId.Other)
                    R.drawable.svg_album_share
                else
                    targetInfo.iconResId
            )
            title.setText(targetInfo.shortNameResId)
            // The target info travels in the view tag and is read back by shareToTarget when the
            // view is clicked.
            icon.tag = targetInfo
            title.tag = targetInfo
            icon.setOnClickListener { shareToTarget(it) }
            title.setOnClickListener { shareToTarget(it) }

            icon.isVisible = true
            title.isVisible = true
        }
    }

    private fun shareToTarget(it: View) {
        val list = binding.viewPager ?: return
        val imageAdapter = adapter ?: return

        // A view whose tag is not a ShareTargetInfo shows a share-failed toast instead of sharing.
        val targetInfo = it.tag as? ShareTargetInfo
        if (targetInfo == null) {
            ToastUtils.showText(resources.getString(R.string.album_share_failed))
            return
        }

        val currentItem = imageAdapter.getItemAt(list.currentItem) ?: return
        ShareUtil.share(this, targetInfo, currentItem)
    }

    /**
     * Looks the slot views up by their names share1Tv to share4Tv; these are the same views
     * setupContentView passes through the binding.
     */
    private fun hideShareViews() {
        for (i in 1..4) {
            findViewById<View>(resources.getIdentifier("share${i}Tv", "id", packageName))?.isVisible = false
            findViewById<View>(resources.getIdentifier("share${i}Iv", "id", packageName))?.isVisible = false
        }
    }

    private fun observeLiveData() {
        // The view model's list is the adapter's own (setMedias and setItems are given the same
        // list), so the pager is only told where a page went or came.
        viewModel.deletedPositionLiveData.observe(this) { adapter?.notifyItemRemoved(it) }
        viewModel.insertLiveData.observe(this) { adapter?.notifyItemInserted(it.position) }
        // A value of exactly 0f opens the progress view, and its cancel action disposes the
        // running share. Every value, including 0f, then updates the progress.
        viewModel.shareToTeamProgressLiveData.observe(this) {
            it?.let {
                if (it == 0f) {
                    showProgress(it) {
                        viewModel.disposeShare()
                        ToastUtils.show(R.string.album_photo_share_cancel)
                        StatisticManager.reportClick("90007")
                    }
                }
                updateProgress(it)
            }
        }

        viewModel.shareToTeamResultLiveData.observe(this) {
            it?.let {
                hideProgress()
                // Status 0 means success, and the tag is then cast to the team and the shared
                // item; the team's sName is used in the toast.
                if (it.status == 0) {
                    LogHelper.e("ImagePreviewActivity", "share to team success -> ${it.tag}")
                    val pair = it.tag as Pair<TeamInfo, MediaInfo>
                    val teamName = pair.first.sName
                    val isPhoto = pair.second.isPhoto
                    if (isPhoto) {
                        val sc = getString(R.string.album_photo_share_to_xxx_team, teamName)
                        ToastUtils.showText(sc)
                    } else {
                        val sc = getString(R.string.album_video_share_to_xxx_team, teamName)
                        ToastUtils.showText(sc)
                    }

                    StatisticManager.reportResult(
                        "50219",
                        mapOf("key1" to if (isPhoto) "1" else "2", "key2" to "1")
                    )
                } else {
                    // On failure the tag is expected to be the MediaInfo; any other tag is
                    // reported as a video.
                    val isPhoto = when(val tag = it.tag){
                        is MediaInfo -> tag.isPhoto
                        else -> false
                    }
                    if (isPhoto) {
                        ToastUtils.show(R.string.album_photo_share_to_team_error)
                    } else {
                        ToastUtils.show(R.string.album_vide_share_to_team_error)
                    }

                    // key3 carries the error message, or an empty string if there is none.
                    StatisticManager.reportResult(
                        "50219",
                        mapOf(
                            "key1" to if (isPhoto) "1" else "2",
                            "key2" to "2",
                            "key3" to it.error.message.orEmpty()
                        )
                    )

                    LogHelper.e(
                        "ImagePreviewActivity",
                        "share to team error -> ${Log.getStackTraceString(it.error)}"
                    )
                }
            }
        }
    }

    private fun scrollToFirstPage() {
        binding.viewPager.setCurrentItem(0, false)
    }

    /**
     * Negative positions are ignored. selectPosition is posted to the handler so it runs after the
     * current page-change callback returns. If the position has no item, the edit buttons keep
     * their last state, unlike in updateButtonVisibility.
     */
    private fun updateForPosition(position: Int) {
        if (position < 0) return

        TaskExecutor.getHandler().post {
            adapter?.selectPosition(position)
        }

        val mediaInfo = adapter?.getItemAt(position) ?: return

        // Editing is offered only for photos, and only when the caller allowed it.
        if (mediaInfo.isPhoto && needEdit) {
            binding.imageEditTv.visibility = View.VISIBLE
            binding.imageEditIv.visibility = View.VISIBLE
        } else {
            binding.imageEditTv.visibility = View.INVISIBLE
            binding.imageEditIv.visibility = View.INVISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes every RxJava subscription still held: the team-list retry and the exif reads.
        disposables.clear()
    }
}
