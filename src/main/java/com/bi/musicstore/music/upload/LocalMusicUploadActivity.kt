package com.bi.musicstore.music.upload

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ai.marki.common.viewBindingActivity
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.bi.musicstore.R
import com.bi.musicstore.databinding.ActivityLocalMusicUploadBinding
import com.bi.musicstore.music.IMusicStoreCore
import com.bi.musicstore.music.MusicStoreInfoData
import com.bi.musicstore.music.event.MSRequestLocalMusicListEvent
import com.bi.musicstore.music.ui.widget.CommonProgressDialog
import com.dralavo.commonutil.thread.TaskExecutor
import tv.athena.util.common.KeyboardUtils
import com.dralavo.widget.MultiStatusView
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog
import tv.athena.util.toast.ToastUtils

class LocalMusicUploadActivity : AppCompatActivity() {
    companion object {
        private const val TAG = "LocalMusicUploadActivity"
        /**
         * 5 * 1000L = 5000. It is passed to getLocalMusicList as the lower duration bound, and
         * MUSIC_MAX_DURATION as the upper bound.
         */
        private const val MUSIC_MIN_DURATION = 5 * 1000L
        private const val MUSIC_MAX_DURATION = Long.MAX_VALUE

        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, LocalMusicUploadActivity::class.java))
        }
    }

    private val binding: ActivityLocalMusicUploadBinding by viewBindingActivity(ActivityLocalMusicUploadBinding::bind)
    private val adapter: LocalMusicUploadAdapter = LocalMusicUploadAdapter(R.layout.layout_music_upload_item)
    private val uploadedList: ArrayList<String> by lazy { arrayListOf<String>() }
    private val uploadViewModel: MusicUploadViewModel by lazy {
        ViewModelProvider(this).get(MusicUploadViewModel::class.java)
    }
    private var copyrightDialog: CopyrightDialog? = null
    private val mCore: IMusicStoreCore =
        Axis.getService(IMusicStoreCore::class.java)!!

    private var mMultiStatusView: MultiStatusView? = null
    private var mProgressDialog: CommonProgressDialog? = null

    @MessageBinding
    fun onRequestLocalMusicList(event: MSRequestLocalMusicListEvent) {
        // A message can arrive while the activity is finishing. Returning here keeps it from
        // touching views that are being torn down.
        if (isDestroyed || isFinishing) {
            return
        }
        val localMusicInfoList = event.getDataInfo()
        // Status 0 is set only for a null or empty list. Otherwise the empty view keeps the status
        // 1 that addEmptyView set.
        if (localMusicInfoList == null || localMusicInfoList.isEmpty()) {
            mMultiStatusView?.setStatus(0)
        }
        // The event's list is not handed to the adapter. This only redraws the data that initData
        // already loaded.
        adapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_local_music_upload)
        Sly.subscribe(this)
        initView()
        initListener()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        Sly.unSubscribe(this)
        dismissCopyrightDialog()
        dismissUploadDialog()
        mCore?.resetCachedMusicState()
        mCore?.setEnableAutoPlayAfterDownloaded(false)
        mCore?.releasePlayState()
    }

    override fun onPause() {
        super.onPause()
        mCore?.restorePlayMusic(false)
    }

    override fun onResume() {
        super.onResume()
        // Playback resumes 200 ms after resume rather than at once.
        TaskExecutor.runOnUiThreadDelayed({
            mCore?.restorePlayMusic(true)
        }, 200)
    }

    private fun initData() {
        //拿所有手机的音频
        val localMusicList = mCore?.getLocalMusicList(MUSIC_MIN_DURATION, MUSIC_MAX_DURATION, true)
        // The adapter holds this list, and each refresh redraws from it.
        adapter.setNewData(localMusicList)
    }

    private fun initListener() {
        adapter.setOnItemClickListener { baseAdapter, _, i ->
            val item = baseAdapter.getItem(i) as MusicStoreInfoData?
            item?.also {
                (baseAdapter as LocalMusicUploadAdapter).changeMusicPlayState(it)
            }
        }
        adapter.setOnItemChildClickListener { baseAdapter, v, position ->
            if (v.id == R.id.uploadBt) {
                KLog.d(TAG, "uploadMusic $position")
                if (Axis.getService(UserService::class.java)?.isLogin() == false) {
                    Axis.getService(UserService::class.java)?.toLoginOrFillUserInfo(this@LocalMusicUploadActivity, null, LoginFrom.UPLOAD_MUSIC)
                    return@setOnItemChildClickListener
                }
                showCopyrightDialog(baseAdapter?.getItem(position) as MusicStoreInfoData?)
            }
        }
        mProgressDialog?.setOnCancelListener {
            dismissUploadDialog()
            ToastUtils.show(R.string.music_store_cancel_generate)
            uploadViewModel.cancelPost()
        }
        // Status 0 toasts success and 2 toasts failure, and both close the dialog. Status 4 closes
        // it silently, 3 opens it reset to 0, and 1 scales the progress fraction, so 0.42 becomes
        // 42. Null values and other codes are ignored.
        uploadViewModel.postLoadStatus.observe(this) {
            if (it == null) {
                return@observe
            }
            when (it.status) {
                0 -> {
                    ToastUtils.show(R.string.music_store_video_post_success)

                    dismissUploadDialog()
                }
                2 -> {
                    dismissUploadDialog()
                    ToastUtils.show(R.string.music_store_video_post_fail)
                }
                4 -> {
                    dismissUploadDialog()
                }
                3 -> showPostProgress()
                1 -> onUpdatePostProgressDialog((it.progress * 100).toInt())
            }
        }
    }

    private fun initToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            finish()
        }
        getSupportActionBar()?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
    }

    private fun initView() {
        initToolbar(binding.toolbar)
        binding.toolbar.setTitle(resources.getString(R.string.music_store_upload_title))
        binding.contentRv.layoutManager = LinearLayoutManager(this)
        binding.contentRv.adapter = adapter
        addEmptyView()
    }

    private fun addEmptyView() {
        // The view is inflated without a parent because the adapter attaches it as its empty view.
        mMultiStatusView = (LayoutInflater.from(this).inflate(R.layout.common_multi_status, null) as MultiStatusView).apply {
            setErrorText(R.string.music_store_load_material_info_failed)
            setEmptyText(R.string.music_store_empty_status)
            setStatus(1)
        }
        adapter.emptyView = mMultiStatusView
    }

    private fun onUpdatePostProgressDialog(progress: Int) {
        // Progress reaches the dialog only while it is showing, so status-1 updates that come
        // before status 3 are dropped.
        if (mProgressDialog?.isShowing == true && !isDestroyed) {
            mProgressDialog?.setProgress(progress)
        }
    }

    private fun showCopyrightDialog(item: MusicStoreInfoData?) {
        // A new dialog is built on every upload tap, and the field keeps only the latest one for
        // dismissal.
        copyrightDialog = CopyrightDialog(this)
        // The negative button only closes the dialog. The positive button closes it and then
        // uploads the item captured when the dialog opened.
        copyrightDialog?.setBtnClickListener { _: DialogInterface, which: Int ->
            when (which) {
                DialogInterface.BUTTON_NEGATIVE -> {
                    dismissCopyrightDialog()
                }
                DialogInterface.BUTTON_POSITIVE -> {
                    dismissCopyrightDialog()
                    uploadMusic(item)
                }
            }
        }
        copyrightDialog?.show()
    }

    private fun dismissCopyrightDialog() {
        // The dialog is dismissed only if it exists and is showing, so calling this from onDestroy
        // is harmless when no dialog was opened.
        copyrightDialog?.takeIf { it.isShowing }?.dismiss()
    }

    /**
     * The dialog is created once and reused. Each call resets its message and progress to 0 and
     * rebinds cancel so that it cancels the view model's post.
     */
    private fun showPostProgress() {
        if (mProgressDialog == null) {
            mProgressDialog = CommonProgressDialog(this)
            mProgressDialog?.setCanceledOnTouchOutside(false)
        }
        mProgressDialog?.setMessage(R.string.music_store_post_video_ing)
        mProgressDialog?.setProgress(0)
        mProgressDialog?.setOnCancelListener {
            dismissUploadDialog()
            ToastUtils.show(R.string.music_store_cancel_generate)
            uploadViewModel.cancelPost()
        }
        // The showing check keeps repeated status-3 events from calling show again on a dialog
        // that is already visible.
        if (mProgressDialog != null && !mProgressDialog!!.isShowing) {
            mProgressDialog?.show()
        }
    }

    private fun dismissUploadDialog() {
        // It closes only when showing, so success, failure and cancel paths can all call this
        // without checking first.
        if (mProgressDialog != null && mProgressDialog!!.isShowing) {
            mProgressDialog?.dismiss()
        }
    }

    /**
     * A null item is ignored. A path already in uploadedList shows the success toast without
     * uploading again. An empty path is skipped without feedback.
     */
    private fun uploadMusic(item: MusicStoreInfoData?) {
        if (item == null) {
            return
        }

        if (uploadedList.contains(item.musicPath)) {
            ToastUtils.showText(resources.getString(R.string.music_store_upload_music_success))
            return
        }

        if (!TextUtils.isEmpty(item.musicPath)) {
            uploadViewModel.uploadMusic(item)
        }
    }
}
