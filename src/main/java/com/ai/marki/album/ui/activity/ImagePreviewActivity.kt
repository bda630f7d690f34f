/*
 * Shows album media full screen in a ViewPager2 and lets the user share, edit, delete or pick the
 * current item. ImagePreviewViewModel holds the media list: onContentReady starts the load, and
 * the LiveData observers registered in initLiveDataListener push load, delete, insert and
 * share-to-team results into the ImageAdapter and the header views. When the intent carries a
 * PhotoClickedInfo, the screen also works as a picker: it edits the selection map inside that
 * object and posts a PhotoSelectedChangedEvent on each toggle. Results from the editor, the
 * team-share screen and the image-handle screen come back through onActivityResult by request
 * code. Interstitial and banner ads load only when AdConfigManager allows them.
 */
package com.ai.marki.album.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.ai.marki.album.R
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.bean.MediaInfoWrapper
import com.ai.marki.album.bean.PhotoClickedInfo
import com.ai.marki.album.bean.PhotoSelectedInfo
import com.ai.marki.album.databinding.AlbumImagePreviewActivityBinding
import com.ai.marki.album.event.PhotoSelectedChangedEvent
import com.ai.marki.album.ui.ShowPreviewGuideBubbleDialog
import com.ai.marki.album.ui.SyncToTeamGuideBubbleDialog
import com.ai.marki.album.ui.adapter.ImageAdapter
import com.ai.marki.album.util.MediaUtils
import com.ai.marki.album.util.ShareUtil
import com.ai.marki.album.widget.PreviewDeleteDialog
import com.ai.marki.camera.api.CameraService
import com.ai.marki.common.app.isBizEnvEnabled
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.statistic.StatisticSingleton
import com.ai.marki.common.util.AdConfigManager
import com.ai.marki.common.util.AndroidVersion
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.viewBindingActivity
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
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.dralavo.commonutil.rom.RomDetector
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.commonutil.util.DensityUtil
import com.dralavo.log.LogHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import romcompat.RomCompatHelper
import unnamed.getAvailableShareTargetsForImagePreview
import statistics2.getAlbumKeys
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo
import tv.athena.util.toast.ToastUtils

class ImagePreviewActivity : BaseImageActivity() {

    private val binding: AlbumImagePreviewActivityBinding by viewBindingActivity(AlbumImagePreviewActivityBinding::bind)

    /**
     * Last page index accepted by onPageSelected. toggleSelect reads this value rather than
     * viewPager.currentItem.
     */
    private var currentPosition = 0

    /**
     * Set by showInterstitialOrFinish and read by fullScreenCallback. When true, a dismissed or
     * failed interstitial closes the screen.
     */
    var needFinish: Boolean = false
    private var adapter: ImageAdapter? = null
    private var interstitialAd: InterstitialAd? = null

    /**
     * Filled from EXT_SHOW_NOTIFY in setupContentView. When true, the sync-to-team guide bubble is
     * shown after a load, and the flag is then cleared so the bubble appears at most once.
     */
    private var showNotify: Boolean? = false

    /**
     * Holds the team-list subscriptions started in onResume. It is cleared in onDestroy so their
     * callbacks stop once the activity is gone.
     */
    private val disposables = CompositeDisposable()

    /**
     * Set by shareToTeam when it has to send the user to log in. onResume reads it on return,
     * retries the share once and always resets it.
     */
    private var pendingShareToTeam: Boolean = false

    override fun onContentReady(savedInstanceState: Bundle?) {
        super.onContentReady(savedInstanceState)
        // Starts the media load. Its progress and result arrive through getMediaLoadStatus, which
        // initLiveDataListener routes to onLoadStatusChanged.
        viewModel.loadMediaList()
    }

    override fun onToolbarReady(actionBar: Toolbar?) {
        binding.layoutHeader.rightText?.setOnClickListener(::openImageHandle)
        binding.layoutHeader.rightSelectIv?.setOnClickListener(::toggleSelect)
        // Registers the ViewModel observers. Every adapter update after the first load flows
        // through the handlers wired here.
        initLiveDataListener()
    }

    override fun getLayoutId(): Int = R.layout.album_image_preview_activity

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending team-list subscriptions before the banner views are removed.
        disposables.clear()
        binding.flBannerContainer?.removeAllViews()
        // The RomCompatHelper release runs only on Huawei and Honor devices, both by this
        // activity's hash code and by the instance.
        if (RomDetector.isHuawei() || RomDetector.isHonor()) {
            RomCompatHelper.releaseByHash(hashCode())
            RomCompatHelper.release(this)
        }
    }

    override fun onPause() {
        super.onPause()
        StatisticManager.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        StatisticManager.onResume(this)
        // Resumes a share-to-team that was interrupted by the login flow. The team list is fetched
        // again on the IO scheduler, and shareToTeam is called again on the main thread only if
        // the fetch succeeds. A fetch error shows a network toast instead.
        if (pendingShareToTeam) {
            val userService = Axis.getService(UserService::class.java)
            if (userService != null && userService.isLogin()) {
                val teamMainService = Axis.getService(TeamMainService::class.java)
                teamMainService?.getTeamListObservable()?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe({
                        shareToTeam(binding.shareToMyTeamIv)
                    }, {
                        it.printStackTrace()
                        ToastUtils.show(R.string.common_network_error)
                    })?.let {
                        disposables.add(it)
                    }
            } else {
                ToastUtils.show(R.string.album_login_failed)
            }
            // Cleared on every path, so a failed login or fetch does not retry on the next resume.
            pendingShareToTeam = false
        }
    }

    override fun onPreToolbarSetup(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        super.onPreToolbarSetup(actionBar, savedInstanceState)
        StatisticManager.reportShow("30701")
        // Sets up the header and share views from the intent extras before the adapter is attached
        // and the ads start loading.
        setupContentView()
        actionBar?.visibility = View.GONE
        adapter = ImageAdapter(this)
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Skips a repeated selection of the last page. For example, with 5 items, position
                // 4 arriving again while currentPosition is already 4 is ignored. A single-item
                // list (position 0) is still processed.
                if (position + 1 == (adapter?.itemCount ?: 0)) {
                    if (currentPosition == position && position != 0) {
                        return
                    }
                }
                updatePageState(position)
                currentPosition = position
            }
        })
        binding.shareToMyTeam.visibility = View.VISIBLE
        StatisticManager.reportShow(StatisticSingleton.getAlbumKeys().pageShow())
        // Preloads an interstitial so one can already be ready when a delete calls
        // showInterstitialOrFinish.
        loadInterstitialIfEnabled()
        loadBannerAd()
    }

    private fun setupContentView() {
        binding.viewPager.visibility = View.VISIBLE
        // Only the start and startForResult helpers in the companion set this extra; it defaults
        // to false.
        showNotify = intent.getBooleanExtra(EXT_SHOW_NOTIFY, false)

        //设置分享组件显示
        val shareTargets = getAvailableShareTargetsForImagePreview()
        // Hides all four share slots first. setupShareTargets then makes visible only the slots
        // that get a target.
        hideShareViews()
        setupShareTargets(
            shareTargets,
            listOf(
                binding.share1Iv, binding.share2Iv, binding.share3Iv, binding.share4Iv
            ), listOf(
                binding.share1Tv, binding.share2Tv, binding.share3Tv, binding.share4Tv
            )
        )

        binding.layoutHeader.rightText.text = resources.getString(R.string.album_all_photos)
        binding.layoutHeader.middleTitle?.text = resources.getString(R.string.album_preview)
        binding.layoutHeader.closeIv.setImageResource(R.drawable.svg_close)
        applyStatusBarTheme(!isInActiveSelect)
        // A PhotoClickedInfo extra means the screen was opened from a photo click. The "all
        // photos" link and the title are hidden, and the close icon becomes an arrow.
        if (selectPhotoInfo != null) {
            binding.layoutHeader.rightText.visibility = View.GONE
            binding.layoutHeader.middleTitle.visibility = View.GONE
            binding.layoutHeader.closeIv.setImageResource(R.drawable.svg_close_arrow)
            if (isInActiveSelect) {
                binding.shareLayout.visibility = View.GONE
                binding.layoutHeader.rightSelectIv.visibility = View.VISIBLE
                // In active-select mode the title shows the selection count, for example 3 for
                // three entries in the map, or the plain prompt when the map is empty.
                binding.layoutHeader.middleTitle.text = if (getSelectedPhotoMap().isNotEmpty()) {
                    resources.getString(R.string.album_choose_photo_count, getSelectedPhotoMap().size)
                } else {
                    resources.getString(R.string.album_choose_photo)
                }
                binding.layoutHeader.middleTitle.visibility = View.VISIBLE
                binding.layoutHeader.middleTitle.setTextColor(Color.WHITE)
                binding.layoutHeader.closeIv.setImageResource(R.drawable.svg_close_arrow_white)
                binding.rootLayout.setBackgroundResource(R.color.album_black)
                StatisticManager.reportResult("90310", mapOf("key1" to "2"))
            } else {
                StatisticManager.reportResult("90310", mapOf("key1" to "1"))
            }
        }
        // The show event for the header link is reported only when the branch above left it
        // visible.
        if (binding.layoutHeader.rightText.visibility == View.VISIBLE) {
            StatisticManager.reportShow("90306")
        }
    }

    private fun updatePageState(position: Int) {
        if (position < 0) return
        // Posted rather than run directly, so the adapter's selection change happens on a later
        // main-thread turn after this call returns.
        TaskExecutor.getMainHandler().post {
            scrollToPage(position)
        }
        val info = adapter?.getItemAt(position) ?: return
        if (info.isPhoto) {
            binding.imageEditTv?.visibility = View.VISIBLE
            binding.imageEditIv?.visibility = View.VISIBLE
        } else {
            binding.imageEditTv?.visibility = View.INVISIBLE
            binding.imageEditIv?.visibility = View.INVISIBLE
        }

        // When a selection type is fixed, the select icon is dimmed to 0.4 alpha for items of the
        // other type. For example, once photos are selected, a video page shows a faded icon.
        val hasSelected = selectedTypeIsPhoto()
        if (hasSelected != null) {
            binding.layoutHeader.rightSelectIv.alpha = alphaFor(hasSelected == info.isPhoto)
        }
        // Selection is keyed by the media name; items without a name leave the icon unchanged.
        info.name?.let {
            if (isSelectedName(it)) {
                binding.layoutHeader.rightSelectIv.setImageResource(R.drawable.svg_share_selected)
            } else {
                binding.layoutHeader.rightSelectIv.setImageResource(R.drawable.svg_share_select2)
            }
        }
    }

    private fun scrollToPage(position: Int) {
        adapter?.selectPosition(position)
    }

    /**
     * Full opacity for items that can be selected, 0.4 for items that cannot.
     */
    private fun alphaFor(canSelect: Boolean) = if (canSelect) 1f else 0.4f

    fun initLiveDataListener() {
        viewModel.getMediaLoadStatus().observe(this) {
            onLoadStatusChanged(it)
        }
        viewModel.getDeletePosition().observe(this) {
            onDeletedIndexChanged(it)
        }
        viewModel.getInsertedMedia().observe(this) {
            onMediaInserted(it)
        }
        viewModel.getDeleteStatus().observe(this) {
            onDeleteProgress(it)
        }
        viewModel.shareToTeamProgressLiveData.observe(this) {
            onUploadProgress(it)
        }
        viewModel.shareToTeamResultLiveData.observe(this) {
            onShareResult(it)
        }
    }

    fun shareToTeam(v: View) {
        StatisticManager.reportClick(StatisticSingleton.getAlbumKeys().shareToTeamClick())
        val userService = Axis.getService(UserService::class.java)
        // A missing or logged-out user service starts the login flow and sets pendingShareToTeam,
        // so onResume can finish the share.
        if (userService == null || !userService.isLogin()) {
            Axis.getService(UserService::class.java)
                ?.toLoginOrFillUserInfo(this, null, LoginFrom.PREVIEW_TEAM)
            pendingShareToTeam = true
            return
        }
        val teamMainService = Axis.getService(TeamMainService::class.java)
        // Uses the team list already cached by the service; a missing service behaves like having
        // no teams.
        val teamList = teamMainService?.getTeamList() ?: emptyList()
        if (binding.viewPager == null || adapter == null) return
        val info = adapter!!.getItemAt(binding.viewPager.currentItem)
        if (info == null || info.uri == null) return
        val cameraService = Axis.getService(CameraService::class.java) ?: return
        // The map body runs on the IO scheduler set below, so the toasts and the progress dialog
        // are posted through runOnUiThread. The subscribe success handler does nothing because
        // every outcome is handled inside map.
        cameraService.getMediaExif(info.uri!!, info.isPhoto)?.map {
            // Media older than 3 days cannot be synced. The window is 3*24*3600 = 259200 seconds,
            // times 1000L = 259,200,000 ms, measured against NTP time rather than the device
            // clock.
            if (NtpClient.currentTime() - it.time > 3 * 24 * 3600 * 1000L) {
                LogHelper.info(TAG, "share team media time out return")
                runOnUiThread {
                    ToastUtils.showText(resources.getString(R.string.album_3_days_can_sync))
                }
                return@map
            }
            // With no team the user only gets a toast. With exactly one team the upload starts
            // directly with a cancellable progress dialog. With two or more teams
            // ShareTeamActivity opens so the user can choose, and its result returns as request
            // 1003.
            when (teamList.size) {
                0 -> {
                    ToastUtils.show(R.string.album_no_team)
                    return@map
                }
                1 -> {
                    runOnUiThread {
                        showProgress(0f) {
                            viewModel.disposeShareTask()
                            ToastUtils.show(R.string.album_photo_share_cancel)
                            StatisticManager.reportClick("90007")
                        }
                    }
                    // Progress and the final result arrive through shareToTeamProgressLiveData and
                    // shareToTeamResultLiveData, handled by onUploadProgress and onShareResult.
                    viewModel.shareToTeamWhenOnlyHasOneTeam(teamList.first(), info, it)
                    return@map
                }
                else -> {
                    ShareTeamActivity.startActivityForResultFromActivity(
                        this, arrayListOf(
                            MomentMediaBean(
                                info.uri!!, it.time, info.isPhoto, PostFrom.EDIT_PIC_SYNC
                            )
                        ), 1003
                    )
                }
            }
        }?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe({}, {
            // Errors from the EXIF lookup or from the code inside map end up here and are shown as
            // a network error.
            LogHelper.info(TAG, "share to team media check error -> ${Log.getStackTraceString(it)}")
            ToastUtils.show(R.string.common_network_error)
        })
    }

    fun toImageEditor(v: View?) {
        val info = adapter?.getItemAt(binding.viewPager.currentItem) ?: return
        if (info.uri == null) return
        val imageEditorSvc = Axis.getService(ImageEditorService::class.java) ?: return
        // The edited image returns through onActivityResult with request code 1002.
        imageEditorSvc.startImageEditor(this, info.uri!!, 1002, 2)
    }

    fun toVideoEditor(v: View?) {
        val videoEditorSvc = Axis.getService(VideoEditorService::class.java) ?: return
        videoEditorSvc.startVideoEditor(this)
    }

    fun back(v: View?) {
        finish()
    }

    fun delete(v: View) {
        if (adapter == null || binding.viewPager == null) return
        StatisticManager.report("30821")
        val dialog = PreviewDeleteDialog()
        // The delete runs only when the dialog's delete callback fires; closing the dialog leaves
        // the media untouched.
        dialog.show(supportFragmentManager, "delete dialog")
        dialog.setOnDeleteCallback {
            deleteMedia(v)
        }
        StatisticManager.reportClick(StatisticSingleton.getAlbumKeys().deleteClick())
    }

    private fun toggleSelect(v: View) {
        // Uses currentPosition from the page callback. This can differ from viewPager.currentItem
        // while a page change is being ignored.
        val info = adapter?.getItemAt(currentPosition) ?: return
        val path = info.name
        if (path.isNullOrEmpty()) return

        val hasSelected = selectedTypeIsPhoto()
        // Photos and videos cannot be mixed in one selection: a tap on an item of the other type
        // shows an error and changes nothing.
        if (hasSelected != null && hasSelected != info.isPhoto) {
            val errMsg = resources.getString(R.string.album_select_error_tip)
            ToastUtils.showText(errMsg)
            return
        }
        val selectedMap = getSelectedPhotoMap()
        val name = info.name
        if (name.isNullOrEmpty()) return
        val selectedInfo = PhotoSelectedInfo()
        selectedInfo.photoInfo = info
        // Toggles membership in the shared selection map, updates the icon and posts an event
        // carrying the new isSelected state to other listeners.
        if (isSelectedName(name)) {
            binding.layoutHeader.rightSelectIv.setImageResource(R.drawable.svg_share_select2)
            if (selectedMap.containsKey(name)) {
                selectedMap.remove(name)
            }
            selectedInfo.isSelected = false
            Sly.postMessage(PhotoSelectedChangedEvent(selectedInfo))
        } else {
            binding.layoutHeader.rightSelectIv.setImageResource(R.drawable.svg_share_selected)
            selectedMap[name] = info
            selectedInfo.isSelected = true
            Sly.postMessage(PhotoSelectedChangedEvent(selectedInfo))
        }
        // The count is recomputed from the map after the toggle, so it stays correct after both
        // adding and removing.
        binding.layoutHeader.middleTitle.text = resources.getString(
            R.string.album_choose_photo_count, selectedMap.size
        )
    }

    fun isSelectedName(photoName: String): Boolean {
        return getSelectedPhotoMap().containsKey(photoName)
    }

    fun selectedTypeIsPhoto(): Boolean? {
        return selectPhotoInfo?.isSelectedTypePhoto
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 1002 is the image editor. The edited image is inserted at the front of the list,
        // and the pager jumps to it after the insert has been applied.
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK && data != null) {
            // On Android 10 and later the URI is used directly, with an empty name and zero size.
            // Older versions require the file at uri.path to exist and read its name and length
            // from it.
            data.getParcelableExtra<Uri>("result_img_path")?.let { uri ->
                if (AndroidVersion.isAndroid10OrLater()) {
                    //编辑后的新图插入列表首位
                    val mediaInfo = MediaInfo(0, uri, uri.path, "", 0L, 0L, true)
                    viewModel.insertToFirst(mediaInfo)
                    binding.viewPager.post { binding.viewPager.setCurrentItem(0, false) }
                    MediaUtils.getRecentUriLiveData().postValue(uri)
                } else {
                    val file = File(uri.path)
                    if (file.exists()) {
                        val mediaInfo =
                            MediaInfo(0, uri, file.absolutePath, file.name, file.length(), 0L, true)
                        viewModel.insertToFirst(mediaInfo)
                        binding.viewPager.post { binding.viewPager.setCurrentItem(0, false) }
                        MediaUtils.getRecentUriLiveData().postValue(uri)
                    }
                }

            }
        } else if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            //分享到组队的结果
            data ?: return
            // Request 1003 is ShareTeamActivity. Its extras give success, the number of teams
            // shared to, and whether the media was a photo, which selects the toast text and the
            // report fields.
            val shareTeamResult = data.getBooleanExtra("key_share_team_is_success", false)
            val shareTeamCount = data.getIntExtra("key_share_team_count", 0)
            val isPhoto = data.getBooleanExtra("key_share_media_is_photo", false)
            if (shareTeamResult) {
                if (isPhoto) {
                    ToastUtils.showText(getString(R.string.album_sync_photo_to_count_group_success, shareTeamCount))
                } else {
                    ToastUtils.showText(getString(R.string.album_sync_video_to_count_group_success, shareTeamCount))
                }
                StatisticManager.reportResult("50219", mapOf("key1" to if (isPhoto) "1" else "2", "key2" to "1"))
            } else {
                ToastUtils.show(R.string.common_network_error)
                StatisticManager.reportResult(
                    "50219",
                    mapOf(
                        "key1" to if (isPhoto) "1" else "2", "key2" to "2", "key3" to getString(
                            R.string.common_network_error
                        )
                    )
                )
            }
        } else if (requestCode == 1004 && resultCode == Activity.RESULT_OK) {
            // Request 1004 is the image-handle screen; an OK result closes this preview as well.
            finish()
        }
    }

    private fun onShareTargetClick(sourceView: View) {
        if (binding.viewPager == null || adapter == null) return
        // Each share icon and label carries its ShareTargetInfo as a view tag, set in
        // setupShareTargets. A view without one counts as a failed share.
        val tag = sourceView.tag
        if (tag !is ShareTargetInfo) {
            ToastUtils.showText(resources.getString(R.string.album_share_failed))
            return
        }
        adapter?.getItemAt(binding.viewPager.currentItem)?.let { info ->
            ShareUtil.share(this, tag, info)
            // WeChat shares are reported under their own event; every other target shares a second
            // event.
            if (tag.id == ShareTargetId.WeChat) {
                StatisticManager.reportResult("90311", mapOf("key1" to "1"))
            } else {
                StatisticManager.reportResult("40024", mapOf("key1" to "1"))
            }
        }
    }

    private fun openImageHandle(view: View) {
        StatisticManager.reportClick("90307")
        // Opened with request code 1004, so an OK result closes this screen too.
        ImageHandleActivity.start(this, 1004)
    }

    private fun onLoadStatusChanged(status: LoadStatus) {
        // Status 0 dismisses the loading dialog and fills the adapter, status 2 dismisses it and
        // finishes the activity, and status 3 shows it. Any other value is ignored.
        when (status.status) {
            0 -> {
                mLoadingDialog.dismiss()
                if (viewModel.getMediaList().isNotEmpty()) {
                    if (ShowPreviewGuideBubbleDialog.showIfNeed(this, binding.layoutHeader.rightText, 100L)) {
                        StatisticManager.reportShow("90308")
                    }
                }
                // Hands the adapter a copy of the list, so later changes to the ViewModel's list
                // do not alter the adapter's items directly.
                adapter?.setItems(ArrayList(viewModel.getMediaList()))
                val adapt = adapter
                // In picker mode the pager jumps to the clicked photo, found by name through
                // indexOfName.
                if (adapt != null && selectPhotoInfo != null) {
                    binding.viewPager.setCurrentItem(
                        adapt.indexOfName(selectPhotoInfo!!.curClickedPhotoName), false
                    )
                }
                // The bubble is anchored to the share-to-team icon, and its text depends on
                // whether the first item is a photo.
                if (showNotify == true) {
                    val current = adapter
                    if (current == null || current.itemCount != 0) {
                        showNotify = false
                        val isPhoto = adapter?.getItemAt(0)?.isPhoto ?: false
                        SyncToTeamGuideBubbleDialog.showIfNeed(this, binding.shareToMyTeamIv, 500L, isPhoto)
                    }
                }
                // An empty result shows the empty view, whose taps reload the list. Otherwise the
                // content view is restored.
                if (adapter?.itemCount == 0) {
                    showEmptyView()
                    return
                }
                showContentView()
            }
            2 -> {
                mLoadingDialog.dismiss()
                finish()
            }
            3 -> {
                mLoadingDialog.show(this)
            }
        }
    }

    fun onDeletedIndexChanged(index: Int) {
        adapter?.let {
            // Reads the item before the adapter removes it, so its name can also be removed from
            // the selection map.
            val media = it.getItemAt(index)
            if (media != null) {
                val selectedMap = getSelectedPhotoMap()
                if (selectedMap.containsKey(media.name)) {
                    selectedMap.remove(media.name)
                }
            }
            // The removal is animated only when the adapter confirms that the index existed.
            if (it.deleteItem(index)) {
                it.notifyItemRemoved(index)
                if (viewModel.getMediaList().isEmpty()) {
                    // If the last item was deleted, the screen closes, after an interstitial if
                    // one is loaded.
                    showInterstitialOrFinish(true)
                } else {
                    // Waits 500 ms off the main thread so the removal can settle, then updates the
                    // selection on the main thread. The launch is tied to lifecycleScope and is
                    // cancelled with the activity.
                    lifecycleScope.launch(Dispatchers.IO) {
                        delay(500)
                        withContext(Dispatchers.Main) {
                            it.resetSelection()
                            // An index equal to the new item count means the last page was
                            // removed, so the previous page is selected. For example, deleting
                            // index 4 of 5 leaves 4 items and selects index 3.
                            if (index == it.itemCount && index > 0) {
                                updatePageState(index - 1)
                                showInterstitialOrFinish()
                            } else {
                                if (index > 0) {
                                    updatePageState(index)
                                } else {
                                    if (it.itemCount > 0) {
                                        updatePageState(0)
                                    }
                                }
                                showInterstitialOrFinish()
                            }
                        }
                    }
                    // Records a delete action for the "previewDelInsert" ad slot, whose
                    // interstitial is shown after deletes.
                    AdConfigManager.recordAdAction("previewDelInsert")
                }
            }
        }
        StatisticManager.reportResult("40025", mapOf("key1" to "1"))
    }

    private fun onMediaInserted(mediaInfo: MediaInfoWrapper?) {
        val adapt = adapter ?: return
        val mInfo = mediaInfo?.mediaInfo ?: return
        // The wrapper supplies both the media and its target position; a null wrapper or null
        // media is ignored.
        adapt.insertItem(mediaInfo.position, mInfo)
        adapt.notifyItemRangeInserted(mediaInfo.position, 1)
        adapt.addLoadDataTask()
    }

    private fun onDeleteProgress(status: LoadStatus) {
        when (status.status) {
            1 -> {
                mDeleteAllProgressDialog.setMessage(R.string.album_delete_photo)
                mDeleteAllProgressDialog.show()
                // Progress is capped at 98% until completion. For example, 0.5 shows 50, and 0.995
                // becomes 0.98 and shows 98. Status 0 then sets 100 and closes the dialog.
                mDeleteAllProgressDialog.setProgress(((status.progress.takeIf { it < 0.98 } ?: 0.98f) * 100).toInt())
            }
            3 -> {
                mDeleteAllProgressDialog.setMessage(R.string.album_delete_photo)
                mDeleteAllProgressDialog.show()
            }
            0 -> {
                mDeleteAllProgressDialog.setProgress(100)
                mDeleteAllProgressDialog.dismiss()
                ToastUtils.showText(status.message)
                // If the delete emptied the list, the screen closes instead of showing an empty
                // pager.
                if (viewModel.getMediaList().isEmpty()) {
                    finish()
                    return
                }
                adapter?.setItems(ArrayList(viewModel.getMediaList()))
            }
            2 -> {
                mDeleteAllProgressDialog.dismiss()
                ToastUtils.showText(status.message)
            }
        }
    }

    fun onUploadProgress(progress: Float?) {
        if (progress == null) return
        // The progress dialog is opened only when progress 0 arrives and no dialog is showing yet.
        // Later values just update it, and canceling disposes the share task.
        if (progress == 0F && !isProgressShowing()) {
            showProgress(0f) {
                viewModel.disposeShareTask()
                ToastUtils.show(R.string.album_photo_share_cancel)
                StatisticManager.reportClick("90007")
            }
        }
        updateProgress(progress)
    }

    fun onShareResult(status: LoadStatus?) {
        status ?: return
        StatisticManager.reportResult("40027", mapOf("key1" to "1"))
        hideProgress()
        if (status.status == 0) {
            LogHelper.info(TAG, "share to team success -> ${status.tag}")
            // On success the status tag must be a Pair of TeamInfo and MediaInfo; it gives the
            // team name for the toast and the media type for the report.
            val pair = status.tag as Pair<TeamInfo, MediaInfo>
            val name = pair.first.sName ?: ""
            if (pair.second.isPhoto) {
                ToastUtils.showText(getString(R.string.album_photo_share_to_xxx_team, name))
            } else {
                ToastUtils.showText(getString(R.string.album_video_share_to_xxx_team, name))
            }

            StatisticManager.reportResult(
                "50219", mapOf(
                    "key1" to if (pair.second.isPhoto) "1" else "2", "key2" to "1"
                )
            )
        } else {
            // On failure the tag is read as a MediaInfo if it is one. Without one, the failure is
            // reported as a video.
            val tag = (status.tag as? MediaInfo?)
            val isPhoto = tag?.isPhoto == true
            if (isPhoto) {
                ToastUtils.show(R.string.album_photo_share_to_team_error)
            } else {
                ToastUtils.show(R.string.album_vide_share_to_team_error)
            }

            StatisticManager.reportResult(
                "50219", mapOf(
                    "key1" to if (isPhoto) "1" else "2",
                    "key2" to "2",
                    "key3" to (status.error.message ?: "")
                )
            )
            LogHelper.info(TAG, "share to team error -> ${Log.getStackTraceString(status.error)}")
        }
    }

    private fun setupShareTargets(
        shareTargets: List<ShareTargetId>?, ivs: List<ImageView>, tvs: List<TextView>
    ) {
        // Fills slots in list order and expects at most four targets, because the index goes
        // straight into the four-view lists. Targets the ShareService cannot describe leave their
        // slot hidden.
        shareTargets?.forEachIndexed { index, it ->
            Axis.getService(ShareService::class.java)?.getTargetInfo(it)?.let { shareTarget ->
                val iv = ivs[index]
                val tv = tvs[index]
                iv.setImageResource(
                    if (it == ShareTargetId.Other) {
                        R.drawable.svg_album_share
                    } else {
                        shareTarget.iconResId
                    }
                )
                tv.setText(shareTarget.shortNameResId)
                iv.tag = shareTarget
                tv.tag = shareTarget
                // The icon and the label both route to onShareTargetClick through their tags.
                iv.setOnClickListener(::onShareTargetFirstClick)
                tv.setOnClickListener(::onShareTargetLabelClick)
                iv.visibility = View.VISIBLE
                tv.visibility = View.VISIBLE
            }
        }
    }

    private fun onShareTargetFirstClick(v: View) {
        onShareTargetClick(v)
    }

    private fun onShareTargetLabelClick(v: View) {
        onShareTargetClick(v)
    }

    fun showContentView() {
        binding.group.visibility = View.VISIBLE
        binding.layoutHeader.rightText.visibility = View.VISIBLE
        binding.emptyAlbumImageView.visibility = View.GONE
        binding.emptyAlbumTips.visibility = View.GONE
        if (selectPhotoInfo != null) {
            binding.layoutHeader.rightText.visibility = View.GONE
            if (isInActiveSelect) {
                binding.shareLayout.visibility = View.GONE
            }
        }
    }

    fun showEmptyView() {
        binding.group.visibility = View.GONE
        binding.layoutHeader.rightText.visibility = View.GONE
        binding.emptyAlbumImageView.visibility = View.VISIBLE
        binding.emptyAlbumTips.visibility = View.VISIBLE
        // 点击空白页重新加载
        binding.emptyAlbumImageView.setOnClickListener { viewModel.loadMediaList() }
        binding.emptyAlbumTips.setOnClickListener { viewModel.loadMediaList() }
    }

    fun getSelectedPhotoMap(): HashMap<String, MediaInfo> {
        // Returns the map held by the PhotoClickedInfo extra, so removals and insertions change
        // the shared selection. Without that extra, each call returns a new empty map and changes
        // to it are discarded.
        return (selectPhotoInfo?.selectedPhotoMap ?: HashMap<String, MediaInfo>()) as HashMap<String, MediaInfo>
    }

    private fun hideShareViews() {
        // Looks up the ids share1Tv to share4Tv and share1Iv to share4Iv by name and hides
        // whichever of them exist in the layout.
        for (i in 1..4) {
            val shareTv = findViewById<View>(
                resources.getIdentifier("share${i}Tv", "id", packageName)
            )
            shareTv?.visibility = View.GONE

            val shareIv = findViewById<View>(
                resources.getIdentifier("share${i}Iv", "id", packageName)
            )
            shareIv?.visibility = View.GONE
        }
    }

    /**
     * Lazy, so the extra is read from the intent only on first use, which happens after the
     * activity has its intent.
     */
    private val isInActiveSelect by lazy {
        intent.getBooleanExtra(EXT_IS_ACTIVE, false)
    }

    /**
     * Null when the activity was started with start() rather than startForResult(). Most of the
     * picker-only UI checks this value.
     */
    private val selectPhotoInfo by lazy {
        intent.getParcelableExtra<Parcelable>(EXT_SELECTED_PHOTO) as? PhotoClickedInfo
    }

    private val viewModel: ImagePreviewViewModel by viewModels()

    private fun deleteMedia(v: View) {
        // The delete button stays unclickable until viewModel.delete returns, so repeated taps
        // cannot start overlapping deletes. A false result shows a failure toast.
        lifecycleScope.launch(Dispatchers.Main) {
            v.isClickable = false
            val index = binding.viewPager.currentItem
            val delayInterstitialAd = viewModel.delete(index)
            if (!delayInterstitialAd) {
                ToastUtils.show(R.string.album_delete_fail)
            }
            v.isClickable = true
        }
    }

    /**
     * Attached to each interstitial when it loads. On dismiss or failure it finishes the activity
     * if needFinish is set.
     */
    val fullScreenCallback = object : FullScreenContentCallback() {

        /** Called when fullscreen content is dismissed.  */
        override fun onAdDismissedFullScreenContent() {
            LogHelper.warn(TAG, "onAdDismissedFullScreenContent")
            if (needFinish) {
                finish()
            }
        }

        /** Called when fullscreen content failed to show.  */
        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            LogHelper.warn(TAG, "onAdFailedToShowFullScreenContent")
            // The failed ad is dropped, so the next loadInterstitialIfEnabled call can request a
            // new one.
            interstitialAd = null
            if (needFinish) {
                finish()
            }
        }

        /** Called when fullscreen content is shown.  */
        override fun onAdShowedFullScreenContent() {
            LogHelper.warn(TAG, "onAdShowedFullScreenContent")
            AdConfigManager.recordAdShow("previewDelInsert")
            // A shown interstitial cannot be shown again, so the reference is cleared. A new ad is
            // preloaded only when the screen is not about to close.
            interstitialAd = null
            if (!needFinish) {
                // 展示后预加载下一个插屏广告
                loadInterstitialIfEnabled()
            }
        }
    }

    /**
     * Shows a loaded interstitial and lets fullScreenCallback handle the close. With no ad loaded,
     * it either finishes immediately or starts a preload for the next delete.
     */
    private fun showInterstitialOrFinish(needFinish: Boolean = false) {
        this.needFinish = needFinish
        interstitialAd?.let {
            it.show(this)
        } ?: if (needFinish) {
            finish()
        } else {
            loadInterstitialIfEnabled()
        }
    }

    private fun loadInterstitialIfEnabled() {
        if (AdConfigManager.shouldAdShow("previewDelInsert")) {
            loadInterstitialAd()
        }
    }

    private fun loadInterstitialAd() {
        // Skips the request while an ad is already held, so repeated calls do not stack loads.
        if (interstitialAd != null) {
            return
        }
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this,
            if (RuntimeInfo.isBizEnvEnabled()) "ca-app-pub-3940256099942544/1033173712" else "YOUR_INTERSTITIAL_AD_UNIT_ID",
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    LogHelper.warn(TAG, "loadInterstitialAd onAdLoaded $interstitialAd")
                    // The callback is attached as soon as the ad arrives, so show, dismiss and
                    // failure are tracked.
                    this@ImagePreviewActivity.interstitialAd = interstitialAd
                    // 监听广告页面的展示交互
                    this@ImagePreviewActivity.interstitialAd?.fullScreenContentCallback =
                        fullScreenCallback
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    LogHelper.warn(
                        TAG, "loadInterstitialAd onAdFailedToLoad code ${adError.code}, " +
                            "msg ${adError.message}"
                    )
                    // Left null after a failed load; a later call to loadInterstitialIfEnabled
                    // retries.
                    this@ImagePreviewActivity.interstitialAd = null
                }
            })
    }

    private fun loadBannerAd() {
        // The banner is created only when AdConfigManager allows the "previewBottomBanner" slot.
        if (AdConfigManager.shouldAdShow("previewBottomBanner")) {
            val adSize = createBannerAdSize()
            // Reserves the banner's height in dp, converted to pixels, before the ad loads. The
            // container itself becomes visible only after a successful load.
            binding.flBannerContainer.layoutParams.height =
                DensityUtil.dp2px(adSize.height)
            val adView = AdView(this)
            binding.flBannerContainer.addView(adView)
            adView.setAdSize(adSize)
            adView.setAdUnitId(if (RuntimeInfo.isBizEnvEnabled()) "ca-app-pub-3940256099942544/6300978111" else "YOUR_BANNER_AD_UNIT_ID")
            adView.adListener = object : AdListener() {
                override fun onAdFailedToLoad(p0: LoadAdError) {
                    super.onAdFailedToLoad(p0)
                    LogHelper.debug(
                        "AdConfigManager", "preview banner onAdFailedToLoad code: ${p0.code},"
                            + " msg ${p0.message}"
                    )
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    binding.flBannerContainer.visibility = View.VISIBLE
                }
            }
            adView.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Portrait anchored adaptive banner size for the screen width.
     */
    private fun createBannerAdSize(): AdSize {
        // Converts the screen width from pixels to dp, because the adaptive size is given a width
        // in dp.
        val adWidth = DensityUtil.px2dp(DensityUtil.getScreenWidth())
        return AdSize.getPortraitAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    companion object {
        private const val TAG = "ImagePreviewActivity"
        private const val EXT_SHOW_NOTIFY = "ext_show_notify"
        private const val EXT_IS_ACTIVE = "ext_is_active"
        private const val EXT_SELECTED_PHOTO = "ext_selected_photo"

        /**
         * Opens a plain preview with no PhotoClickedInfo, so the picker-only UI stays hidden.
         */
        fun start(activity: FragmentActivity, showNotify: Boolean) {
            val clazz = ImagePreviewActivity::class.java
            val intent = Intent(activity, clazz)
            intent.putExtra(EXT_SHOW_NOTIFY, showNotify)
            activity.startActivity(intent)
        }

        /**
         * Opens the preview in picker mode for the clicked photo. isInSelectedStatus turns on
         * active selection, which hides the share bar and shows the select icon.
         */
        fun startForResult(
            activity: FragmentActivity,
            clickedPhotos: PhotoClickedInfo,
            showNotify: Boolean = false,
            isInSelectedStatus: Boolean = false,
        ) {
            val clazz = ImagePreviewActivity::class.java
            val intent = Intent(activity, clazz)
            intent.putExtra(EXT_SHOW_NOTIFY, showNotify)
            intent.putExtra(EXT_IS_ACTIVE, isInSelectedStatus)
            intent.putExtra(EXT_SELECTED_PHOTO, clickedPhotos)
            activity.startActivityForResult(intent, 0)
        }
    }

    override fun finish() {
        super.finish()
        // Turns off the exit animation on every path that closes this screen.
        overridePendingTransition(0, 0)
    }
}
