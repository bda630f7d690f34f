/*
 * Lets the user pick music for recording by swapping an uploaded-music list fragment and a
 * local-file picker fragment inside one container, then hands the chosen track back to the
 * launching activity as the result. The caller passes a clip length in seconds, which caps the
 * trim dialog opened when a clip-response event arrives on the Sly bus. Subscription runs from
 * onCreate to onDestroy.
 */
package com.bi.musicstore.music.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ai.marki.common.util.UiUtils
import com.bi.musicstore.R
import com.bi.musicstore.music.MusicStoreInfoData
import com.bi.musicstore.music.OnMusicActionListener
import com.bi.musicstore.music.event.MSMusicClipResponseEvent
import com.gyf.barlibrary.ImmersionBar
import kotlin.math.min
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog

private const val TAG = "UploadMusicActivity"

class UploadMusicActivity : AppCompatActivity(), OnUploadViewListener, OnMusicActionListener {

    private lateinit var mLocalFragment: Fragment
    private lateinit var mUploadedFragment: Fragment
    var mImmersionBar: ImmersionBar? = null
    /**
     * Clip length in seconds; stays 20 unless the launch extra supplies another value in onCreate.
     */
    private var mVideoClipDuration = 20

    val videoDuring: Int get() = mVideoClipDuration

    companion object {
        /**
         * @param requestCode 请求码
         * @param minClipDuration 最小可剪裁时长，单位秒
         */
        fun launch(context: Activity, requestCode: Int, minClipDuration: Int) {
            // The extra key must match the one read in onCreate, or the default of 20 is used
            // instead.
            val intent = Intent(context, UploadMusicActivity::class.java).apply {
                putExtra("record_duration", minClipDuration)
            }
            context.startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upload_music)
        // onMusicClipResponse only receives events while subscribed; onDestroy undoes this.
        Sly.subscribe(this)
        mVideoClipDuration = intent.getIntExtra("record_duration", 20)
        initStatusBar()
        initFragments()
    }

    override fun onDestroy() {
        super.onDestroy()
        Sly.unSubscribe(this)
        mImmersionBar?.destroy()
    }

    /**
     * The local picker is always a fresh, unattached instance. The uploaded list is looked up by
     * tag first, so after recreation the restored fragment is reused instead of a second one being
     * added.
     */
    private fun initFragments() {
        mLocalFragment = LocalMusicSelectFragment.newInstance()
        val fm = supportFragmentManager
        (fm.findFragmentByTag("UploadedMusicFragment") as? UploadedMusicFragment)?.let {
            mUploadedFragment = it
        } ?: kotlin.run {
            mUploadedFragment = UploadedMusicFragment.newInstance()
            fm.beginTransaction().add(R.id.fragment_container, mUploadedFragment, "UploadedMusicFragment").commitAllowingStateLoss()
        }
    }

    private fun initStatusBar() {
        mImmersionBar = ImmersionBar.with(this)
        mImmersionBar?.let {
            it.statusBarDarkFont(true)
            it.fitsSystemWindows(true)
            it.statusBarColor(R.color.white)
            it.navigationBarColor(R.color.ms_color_666)
            // Dark status bar icons need API 23, so older devices get a half-transparent bar
            // instead of white.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                it.statusBarColor(R.color.ms_color_status_bar_half_transparent)
            }
        }
        mImmersionBar?.init()
    }

    override fun onBackPressed() {
        // While the local picker is attached, back returns to the uploaded list. When
        // UiUtils.isFastClick reports true, the activity finishes instead.
        if (mLocalFragment.isAdded) {
            if (UiUtils.isFastClick()) {
                finish()
                return
            }
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, mUploadedFragment, "UploadedMusicFragment").commitAllowingStateLoss()
        } else {
            finish()
        }
    }

    override fun onClickUpload() {
        if (UiUtils.isFastClick()) {
            return
        }
        val fm = supportFragmentManager
        // Both checks keep the picker from being replaced into the container while it is already
        // present.
        if (!mLocalFragment.isAdded && fm.findFragmentByTag("LocalMusicSelectFragment") == null) {
            fm.beginTransaction().replace(R.id.fragment_container, mLocalFragment, "LocalMusicSelectFragment").commitAllowingStateLoss()
        }
    }

    override fun onMusicActionDone(music: MusicStoreInfoData?, musicStartTime: Int, musicDuration: Int, tabId: Int) {
        val intent = Intent().apply {
            setClassName(this@UploadMusicActivity, "com.bi.minivideo.main.camera.record.RecordActivity")
            music?.let { putExtra("music_info", it) }
            // Negative start time or duration means the value was not given, so that extra is left
            // out.
            if (musicStartTime >= 0) putExtra("music_start_time", musicStartTime)
            if (musicDuration >= 0) putExtra("music_record_duration", musicDuration)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onMusicActionClose(music: MusicStoreInfoData?, musicDuration: Int) {

    }

    @MessageBinding
    fun onMusicClipResponse(args: MSMusicClipResponseEvent) {
        if (UiUtils.isFastClick()) {
            return
        }
        // 弹框，展示剪裁视图
        val musicInfo = args.musicInfo
        // A null musicInfo or an empty path returns here, so the non-null assertion below always
        // holds.
        if (musicInfo?.musicPath.isNullOrEmpty()) {
            return
        }
        var fragment = supportFragmentManager.findFragmentByTag("MusicClipCompoent")
        if (fragment == null) {
            // musicDuration is in milliseconds: a 15000 ms track gives 15 s, and min(20, 15) caps
            // the dialog at 15. A dialog already found by its tag is not shown again.
            fragment = MusicClipCompoent.newInstance(musicInfo, min(mVideoClipDuration, musicInfo!!.musicDuration / 1000), this, true, 0)
            fragment.show(supportFragmentManager, "MusicClipCompoent")
        }
        KLog.i(TAG, "onMusicClipResponse path:%s", musicInfo?.musicPath)
    }
}
