/*
 * Lets the user pick teams and post the media passed in the intent to them, showing a progress
 * dialog until the view model reports an outcome. Tapping share starts a location lookup that
 * falls back to 0,0, then fills in missing capture times from EXIF data, then asks the view model
 * to post one or several moments. The shown progress is the larger of a timer-driven estimate and
 * the real upload fraction, so it keeps moving and never goes backwards. When done, the screen
 * either hands a result back to its caller or shows a toast and closes.
 */
package com.ai.marki.album.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.album.R
import com.ai.marki.album.databinding.AlbumShareTeamActivityBinding
import com.ai.marki.camera.api.CameraService
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.app.isBizEnvEnabled
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AdConfigManager
import com.ai.marki.common.viewBindingActivity
import com.ai.marki.common.widget.ChooseTeamAdapter
import com.ai.marki.common.widget.RectProgressDialog
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.team.api.bean.MomentMediaBean
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.dralavo.commonutil.util.DensityUtil
import com.dralavo.log.LogHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo
import tv.athena.util.toast.ToastUtils

class ShareTeamActivity : BaseActivity() {

    private val binding by viewBindingActivity(AlbumShareTeamActivityBinding::bind)

    /**
     * Media to post, read from the intent in onCreate; the first item's isPhoto decides the timer
     * speed, the toast text and the reported media type for the whole batch.
     */
    private lateinit var shareUriList: ArrayList<MomentMediaBean>
    private lateinit var teamAdapter: ChooseTeamAdapter

    /**
     * Timer-driven estimate; it is raised to realProgress whenever that is higher, so the two
     * together hold the highest value shown so far.
     */
    private var fakeProgress: Int = 0
    /**
     * Last upload percentage reported by the view model, from 0 to 100.
     */
    private var realProgress: Int = 0

    /**
     * Subscription to the progress timer; it is disposed once the shown value passes 99, on
     * finish, on cancel and in onDestroy.
     */
    private var shareDisposable: Disposable? = null

    /**
     * Fallback timer from getLocation; disposing it also makes a late location callback return
     * without posting.
     */
    private var locationDisposable: Disposable? = null

    private var uploadDialog: RectProgressDialog? = null

    private val mViewModel: ShareTeamViewModel by lazy {
        ViewModelProvider(this).get(ShareTeamViewModel::class.java)
    }

    /**
     * Converts the screen width from px to dp, for example 1080 px at density 3 gives 360 dp, and
     * asks for an adaptive banner of that width.
     */
    private fun createBannerAdSize(): AdSize {
        val screenWidthDp: Int =
            DensityUtil.px2dp(DensityUtil.getScreenWidth())
        return AdSize.getPortraitAnchoredAdaptiveBannerAdSize(this, screenWidthDp)
    }

    private fun loadBannerAd() {
        if (AdConfigManager.shouldAdShow("chooseTeamBottomBanner")) {
            binding.flBannerContainer.visibility = View.VISIBLE
            val adSize = createBannerAdSize()
            // Reserves the banner's height in px before the ad loads, so the layout does not jump
            // once it arrives.
            binding.flBannerContainer.layoutParams.height = DensityUtil.dp2px(adSize.height)
            val adView = AdView(this)
            binding.flBannerContainer.addView(adView)
            adView.adSize = adSize
            // Replace ad unit ID with your own ad unit ID.
            val testBannerId = "ca-app-pub-3940256099942544/6300978111"
            val formalBannerId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
            // The unit id is picked by isBizEnvEnabled: true selects testBannerId, otherwise
            // formalBannerId.
            adView.adUnitId = if (RuntimeInfo.isBizEnvEnabled()) {
                testBannerId
            } else {
                formalBannerId
            }
            adView.adListener = object : AdListener() {
                // A failed load is only logged; the container stays visible at the reserved
                // height.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    LogHelper.debug("AdConfigManager", "preview banner onAdFailedToLoad code: ${loadAdError.code}, msg ${loadAdError.message}")
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    binding.flBannerContainer.visibility = View.VISIBLE
                }
            }
            adView.loadAd(AdRequest.Builder().build())
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.album_share_team_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.album_share_to_team_title)

        // A missing extra becomes an empty list, so the check below catches both cases.
        shareUriList =
            intent.getParcelableArrayListExtra(KEY_SHARE_IMAGE_URI_LIST) ?: arrayListOf()

        if (shareUriList.isEmpty()) {
            ToastUtils.show(R.string.album_photo_not_found)
            // finish only asks for the screen to close; the method carries on to its end.
            finish()
        }
    }

    override fun onDestroy() {
        // Undoes the Sly.subscribe made in onToolbarReady.
        Sly.unSubscribe(this)
        shareDisposable?.dispose()
        uploadDialog?.dismiss()
        hideLoadingImmediately()
        super.onDestroy()
    }

    override fun onContentReady(savedInstanceState: Bundle?) {
        super.onContentReady(savedInstanceState)
        val teamService = Axis.getService(TeamMainService::class.java)
        val teamList = teamService?.getTeamList()
        // With no team to pick, nothing can be shared, so the screen closes at once; teamAdapter
        // stays uninitialized in that case.
        if (teamList.isNullOrEmpty()) {
            finish()
            return
        }
        teamAdapter = ChooseTeamAdapter(teamList)
        teamAdapter.listener = object : ChooseTeamAdapter.OnListener {
            // The share button is enabled only while size is not zero, so an empty choice cannot
            // be posted.
            override fun onItemClick(position: Int, size: Int) {
                if (size == 0) {
                    binding.share.isEnabled = false
                    binding.share.setBackgroundResource(R.color.album_btn_default)
                } else {
                    binding.share.isEnabled = true
                    binding.share.setBackgroundResource(R.drawable.album_btn_share)
                }
            }
        }
        binding.list.adapter = teamAdapter
    }

    override fun onToolbarReady(actionBar: Toolbar?) {
        // The mask is shown from postToTeamMoment until the post ends or is cancelled; while it is
        // up it takes taps meant for the list and the button, and only logs them.
        binding.maskView.setOnClickListener {
            LogHelper.error(TAG, "正在发布动态，操作无效")
        }
        Sly.subscribe(this)
        // Events with codes other than 1 and 2, or null events, are ignored.
        mViewModel.resultLiveData.observe(this) { taskEvent ->
            // 1：上传进度，2：上传结束
            when (taskEvent?.event) {
                1 -> {
                    onProgressChanged(taskEvent.progress)
                }
                2 -> {
                    onShareFinished(taskEvent.status, taskEvent.message, taskEvent.error)
                }
            }
        }
    }

    override fun onPreToolbarSetup(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        super.onPreToolbarSetup(actionBar, savedInstanceState)
        binding.list.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(ResourcesCompat.getDrawable(resources, R.drawable.album_left12_5_line_divider, null)!!)
        binding.list.addItemDecoration(dividerItemDecoration)
        // Stays disabled until the adapter reports a non-empty choice.
        binding.share.isEnabled = false
        loadBannerAd()
    }

    fun share(v: View) {
        // Without a network nothing else starts: no dialog, no timer, no location request.
        if (!NetworkUtils.isNetworkConnected(this)) {
            ToastUtils.show(R.string.common_network_error)
            return
        }
        binding.rootViewAlias?.keepScreenOn = true
        showUploadProgress()
        // Each tick adds 1 to the estimate and lifts it to the real value if that is higher. For
        // example, fake 10 and real 40 gives 40 shown, and the next tick shows 41. Once the value
        // would pass 99, the timer stops and the dialog holds its last number until the result
        // arrives.
        shareDisposable = createProgressObservable().subscribe {
            fakeProgress++
            val maxProgress = if (fakeProgress > realProgress) fakeProgress else realProgress
            fakeProgress = maxProgress
            KLog.w(TAG, "binding.share maxProgress = $maxProgress fakeProgress $fakeProgress realProgress $realProgress")
            if (maxProgress <= 99) {
                updateProgress(maxProgress)
            } else {
                shareDisposable?.dispose()
            }
        }
        // Disabled so a second tap cannot start a second upload; onShareFinished and
        // resetShareState turn it back on.
        v.isEnabled = false
        getLocation()
    }

    private fun createProgressObservable(): Observable<Long> {
        return Observable
            .interval(if (shareUriList.first().isPhoto) 50L else 500L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
    }

    private fun onShareFinished(code: Int, message: String?, e: Throwable?) {
        binding.maskView.visibility = View.GONE

        // When the caller started this screen for a result, that path has already closed it, and
        // only the cleanup below still runs.
        val finished = finishWithResult(code, message, e)
        if (!finished) {
            // 如果没有返回数据，就说明直接进入分享的流程
            if (code >= 0 && e == null) {
                binding.share?.isEnabled = true
                val size = teamAdapter.getSelectedItems().size
                if (shareUriList.first().isPhoto) {
                    val content = getString(R.string.album_sync_photo_to_count_group_success, size)
                    ToastUtils.showText(content)
                } else {
                    val content = getString(R.string.album_sync_video_to_count_group_success, size)
                    ToastUtils.showText(content)
                }
                finish()
            } else {
                binding.share?.isEnabled = true
                ToastUtils.show(R.string.common_network_error)
            }
        }
        // This cleanup runs on every path, including after finish, so the dialog and timer never
        // outlive the post.
        shareDisposable?.dispose()
        uploadDialog?.dismiss()
        hideLoading()
        fakeProgress = 0
        realProgress = 0
        binding.rootViewAlias?.keepScreenOn = false
        // 分享结果
        //Key1 : 是否成功 1：成功 2：失败
        //Key2: 是否为视频 1：视频；2：图片
        StatisticManager.reportResult(
            "30804",
            mapOf("key1" to (if (code >= 0) "1" else "2"),
                "key2" to if (shareUriList.first().isPhoto) "2" else "1"
            )
        )
    }

    private fun onProgressChanged(progress: Float) {
        // Takes the progress as a fraction, for example 0.42 becomes 42. If the estimate is
        // already at 60, the value shown stays 60.
        val newProgress = (progress * 100).toInt()
        realProgress = newProgress
        val maxProgress = if (fakeProgress > newProgress) fakeProgress else newProgress
        fakeProgress = maxProgress
        KLog.w(TAG, "dealOnProgressChange maxProgress = $maxProgress")
        if (maxProgress <= 99) {
            updateProgress(maxProgress)
        } else {
            // A value of 100 stops the timer without updating the dialog; the result event then
            // closes it.
            shareDisposable?.dispose()
        }
    }

    private fun finishWithResult(code: Int, message: String?, e: Throwable?): Boolean {
        // Null when the screen was opened with startActivity, so there is nobody to return a
        // result to.
        if (callingActivity == null) {
            return false
        }
        // Also used as the count on failure, so a failed share always reports 0 teams.
        val successCode = 0
        val intent = Intent()
        val finishSuccess = code >= successCode && e == null
        val count = if (finishSuccess) teamAdapter.getSelectedItems().size else successCode
        intent.putExtra(KEY_SHARE_TEAM_IS_SUCCESS, finishSuccess)
        intent.putExtra(KEY_SHARE_TEAM_COUNT, count)
        intent.putExtra(KEY_SHARE_MEDIA_IS_PHOTO, shareUriList.first().isPhoto)
        // RESULT_OK is set even on failure; the caller must read KEY_SHARE_TEAM_IS_SUCCESS to tell
        // the two apart.
        setResult(RESULT_OK, intent)
        finish()
        return true
    }

    private fun getExifInfo(list: ArrayList<MomentMediaBean>, completeCallback: () -> Unit) {
        val needExifList = mutableListOf<MomentMediaBean>()
        for (mediaBean in list) {
            // A fileTime of -100 marks an item whose capture time still has to be read.
            if (mediaBean.fileTime == -100L) {
                needExifList.add(mediaBean)
            }
        }
        val observers = buildList<Observable<MomentMediaBean>?>(needExifList.size) {
            for (mediaBean in needExifList) {
                LogHelper.debug(TAG, "postToTeamMoment getExifInfo url ${mediaBean.uri}")
                val cameraService = Axis.getService(CameraService::class.java)
                val observable = cameraService?.getMediaExif(mediaBean.uri, mediaBean.isPhoto)
                val item = observable?.map { exif ->
                    mediaBean.fileTime = exif.time
                    return@map mediaBean
                }
                add(item)
            }
        }

        if (observers.isEmpty()) {
            LogHelper.debug(TAG, "postToTeamMoment need not to getExifInfo")
            // Runs synchronously when nothing needs reading, so posting goes on at once.
            completeCallback.invoke()
            return
        }

        LogHelper.debug(TAG, "postToTeamMoment getExifInfo begin")
        // zip waits until every EXIF source has emitted before calling completeCallback.
        Observable.zip(observers) {
            LogHelper.debug(TAG, "postToTeamMoment getExifInfo complete")
            completeCallback.invoke()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, { e ->
                LogHelper.error(TAG, "postToTeamMoment getExifInfo error ${e.message}")
                // An EXIF failure still continues the post, leaving the unread items at -100.
                completeCallback.invoke()
            })
    }

    private fun getLocation() {
        LogHelper.debug(TAG, "getLocation")
        // Races a 4 s fallback against a locate call with a 3 s limit, so a post starts even if
        // the location service never calls back.
        val disposable = Observable.timer(4000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                LogHelper.debug(TAG, "getLocation is not callback, delay work")
                postToTeamMoment(Location(0.0, 0.0))
            }
        locationDisposable = disposable
        val locationService = Axis.getService(LocationService::class.java)
        locationService?.locate(3000L) { result ->
            LogHelper.debug(TAG, "getLocation $result")
            // The timer is disposed once it has fired or the dialog was cancelled; either way this
            // late result must not post a second time or after a cancel.
            if (disposable.isDisposed) {
                return@locate
            }
            disposable.dispose()
            if (result.isSuccess()) {
                // A success without a location, like a failure, posts with 0,0.
                postToTeamMoment(result.location ?: Location(0.0, 0.0))
            } else {
                postToTeamMoment(Location(0.0, 0.0))
            }
        }
    }

    private fun postToTeamMoment(location: Location) {
        binding.maskView.visibility = View.VISIBLE
        // Team ids are captured now, before the EXIF step, so later changes to the selection do
        // not affect this post.
        val teamIdList = teamAdapter.getSelectedItems().map { it.lTeamId }
        getExifInfo(shareUriList) {
            val finalPostList = shareUriList
            // A single item goes through postMoment, several through postMultiMoment.
            if (finalPostList.size == 1) {
                mViewModel.postMoment(location, teamIdList, finalPostList[0])
            } else {
                mViewModel.postMultiMoment(location, teamIdList, finalPostList)
            }
        }
    }

    private fun showUploadProgress() {
        // Dismisses any earlier dialog first, so only one dialog is ever showing.
        uploadDialog?.let {
            it.dismiss()
            uploadDialog = null
        }
        uploadDialog = RectProgressDialog(this).apply {
            // Cancelling stops the pending location fallback and the view model's upload, then
            // resets the screen so the user can try again.
            setCancelCallback {
                locationDisposable?.dispose()
                mViewModel.cancelPostMoment()
                resetShareState()
                ToastUtils.show(R.string.album_photo_share_cancel)
                StatisticManager.reportClick("90007")
            }
        }
        uploadDialog?.show()
        StatisticManager.reportShow("90006")
    }

    private fun updateProgress(progress: Int) {
        uploadDialog?.let {
            val message = getString(R.string.album_photo_share_progress, progress)
            it.setMessage(message)
        }
        uploadDialog?.setProgress(progress)
    }

    /**
     * Same cleanup as onShareFinished, but it stays on the screen and reports no result.
     */
    private fun resetShareState() {
        binding.maskView.visibility = View.GONE
        shareDisposable?.dispose()
        uploadDialog?.dismiss()
        fakeProgress = 0
        realProgress = 0
        binding.rootViewAlias?.keepScreenOn = false
        binding.share?.isEnabled = true
    }

    companion object {

        private const val TAG = "ShareTeamActivity"

        private const val KEY_SHARE_IMAGE_URI_LIST = "key_share_image_uri_list"

        private const val KEY_SHARE_TEAM_IS_SUCCESS = "key_share_team_is_success"
        private const val KEY_SHARE_TEAM_COUNT = "key_share_team_count"
        private const val KEY_SHARE_MEDIA_IS_PHOTO = "key_share_media_is_photo"

        /**
         * With this plain start, callingActivity is null, so the outcome is shown as a toast
         * rather than returned.
         */
        fun startActivity(context: Context, mediaUriList: ArrayList<MomentMediaBean>) {
            val intent = Intent(context, ShareTeamActivity::class.java)
            intent.putExtra(KEY_SHARE_IMAGE_URI_LIST, mediaUriList)
            context.startActivity(intent)
        }

        fun startActivityForResultFromFragment(fragment: Fragment, mediaUri: ArrayList<MomentMediaBean>,
                                    requestCode: Int) {
            // A fragment that is not attached to an activity starts nothing.
            val activity = fragment.activity ?: return
            LogHelper.info(TAG, "fragment.activity == null")

            val intent = Intent(activity, ShareTeamActivity::class.java)
            intent.putExtra(KEY_SHARE_IMAGE_URI_LIST, mediaUri)
            // Started through the fragment, so the fragment's onActivityResult receives the
            // success, count and media type extras.
            fragment.startActivityForResult(intent, requestCode)
        }

        fun startActivityForResultFromActivity(activity: FragmentActivity, mediaUriList: ArrayList<MomentMediaBean>,
                                    requestCode: Int) {
            LogHelper.info(TAG, "fragment.activity == null")

            val intent = Intent(activity, ShareTeamActivity::class.java)
            intent.putExtra(KEY_SHARE_IMAGE_URI_LIST, mediaUriList)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
