/*
 * Lists the user's uploaded music, plays or stops items on request, and returns a chosen track to
 * the hosting activity. onViewCreated wires up the adapter and the bar buttons, and the upload
 * button is gated behind a stored privacy consent. Adapter callbacks arrive through the
 * OnClickMusicActionListener overrides. A confirm either crops the track in the background first
 * or goes straight to confirmMusic, which sets the activity result and finishes. The bus
 * subscription lives from onCreateView to onDestroyView, and crop subscriptions live in
 * disposables until onDestroy.
 */
package com.bi.musicstore.music.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.common.util.UiUtils
import com.bi.musicstore.R
import com.bi.musicstore.music.IMusicStoreClient
import com.bi.musicstore.music.IMusicStoreCore
import com.bi.musicstore.music.IUploadedMusicService
import com.bi.musicstore.music.MusicStoreInfoData
import com.bi.musicstore.music.event.MSMusicClipResponseEvent
import com.bi.musicstore.music.event.MSRefreshMuiscInfoStateEvent
import com.bi.musicstore.music.event.MSResetMusicPlayStateEvent
import com.dralavo.arch.observable.ObservableFactory
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import com.dralavo.commonutil.util.PrefsUtil
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog
import tv.athena.util.toast.ToastUtils

class UploadedMusicFragment : Fragment(), OnClickMusicActionListener {

    /**
     * Holds in-flight crop subscriptions. Each one removes itself on error or on its result, and
     * any still left are disposed in onDestroy.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    private lateinit var mRecyclerView: RecyclerView

    private lateinit var mEmptyTv: TextView

    /**
     * Resolved when the fragment is constructed, and the !! throws if no IMusicStoreCore service
     * is registered.
     */
    private val mCore: IMusicStoreCore = Axis.getService(IMusicStoreCore::class.java)!!

    /**
     * The fragment registers itself as the listener, so onTogglePlay, onTrimClick and
     * onConfirmClick are called back by this adapter.
     */
    private val mAdapter: UploadedMusicAdapter = UploadedMusicAdapter().apply {
        this.setListener(this@UploadedMusicFragment)
    }

    /**
     * Set only when the host context implements OnUploadViewListener, and cleared in onDetach so
     * the detached host is not kept.
     */
    private var mListener: OnUploadViewListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnUploadViewListener) {
            mListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Paired with Sly.unSubscribe in onDestroyView, so bus events are handled only between
        // these two callbacks.
        Sly.subscribe(this)
        return inflater.inflate(R.layout.fragment_uploaded_music, container, false)
    }

    /**
     * Returns true only when consent is already stored. Otherwise it shows the dialog and returns
     * false, so the caller does not start the upload; the agree button stores consent and calls
     * onClickUpload itself. It returns false with no dialog when the fragment has no context.
     */
    private fun checkPrivacy(): Boolean {
        val configStore = PrefsUtil.getStore()
        val agree = configStore.getBoolean(KEY_PRIVACY, false)
        if (agree) {
            return true
        }
        context ?: return false
        val layout = LayoutInflater.from(context).inflate(
            R.layout.layout_upload_privacy_dialog,
            null
        )

        val dialog = AlertDialog.Builder(requireContext())
            .setCancelable(true)
            .setView(layout)
            .create()
        val window = dialog.window
        // A transparent window background lets the inflated layout draw its own background.
        window?.setBackgroundDrawable(ColorDrawable(0))

        layout.findViewById<View>(R.id.cancel_btn)!!.setOnClickListener {
            dialog.dismiss()
        }
        layout.findViewById<View>(R.id.agree_btn)!!.setOnClickListener {
            val store = PrefsUtil.getStore()
            store.putBoolean(KEY_PRIVACY, true)
            dialog.dismiss()
            mListener?.onClickUpload()
        }
        dialog.show()
        // Sets the dialog width to 80% of the screen width, e.g. a 1080 px screen gives 864 px.
        val lp = dialog.window?.attributes
        if (lp != null) {
            lp.width = (UiUtils.getScreenWidth() * 0.8).toInt()
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lateinit views are assigned here, and showData and the empty-state helpers must not
        // run before this point.
        mRecyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)!!
        mRecyclerView.adapter = mAdapter
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mEmptyTv = view.findViewById<TextView>(R.id.empty_tv)!!
        view.findViewById<View>(R.id.right_bar)?.setOnClickListener {
            if (checkPrivacy()) {
                mListener?.onClickUpload()
            }
        }
        view.findViewById<View>(R.id.left_bar)?.setOnClickListener {
            activity?.onBackPressed()
        }
        loadUploadedData()
    }

    private fun loadUploadedData() {
        onLoading()

        // Returns without doing anything more when no IUploadedMusicService is registered.
        Axis.getService(IUploadedMusicService::class.java) ?: return
        disposeObjectBox()
    }

    private fun disposeObjectBox() {
    }

    private fun onLoading() {
    }

    private fun onLoaded() {
    }

    /**
     * Replaces the adapter's items, then shows the empty text for an empty list and hides it
     * otherwise.
     */
    private fun showData(list: List<MusicStoreInfoData>) {
        onLoaded()
        (mRecyclerView.adapter as UploadedMusicAdapter).resetItems(list)

        if (list.isEmpty()) {
            showEmptyData()
        } else {
            hideEmptyData()
        }
    }

    private fun hideEmptyData() {
        mEmptyTv.visibility = View.GONE
    }

    private fun showEmptyData() {
        mEmptyTv.visibility = View.VISIBLE
    }

    /**
     * Also receives the MSRefreshMuiscInfoStateEvent that onTogglePlay posts. This handler only
     * logs it.
     */
    @MessageBinding(scheduler = 2)
    fun refreshMusicInfoState(args: MSRefreshMuiscInfoStateEvent) {
        KLog.d("LocalMusicSelectFragment", "refreshMusicInfoState args:%s", args)
    }

    /**
     * playItem runs before the lookup, so the adapter is updated for any id. The core's cache and
     * local store are updated only when the id is found in the adapter. The !! throws if the event
     * carries no playState.
     */
    @MessageBinding
    fun resetMusicPlayState(busEventArgs: MSResetMusicPlayStateEvent) {
        val musicId = busEventArgs.musicId
        val playState = busEventArgs.playState
        KLog.i("LocalMusicSelectFragment", "resetMusicState... musicId[$musicId], playState[$playState]")
        mAdapter.playItem(musicId, playState!!)
        val item = mAdapter.findItemBy(musicId)
        if (item != null) {
            Axis.getService(IMusicStoreCore::class.java)!!.updateCacheMusicInfoPlayState(item)
            Axis.getService(IMusicStoreCore::class.java)!!.updateLocalMusicInfoPlayState(item)
        }
    }

    /**
     * Unknown ids are logged and ignored. PLAY flips to STOP and every other state flips to PLAY.
     * The new state is then set on the item, shown in the adapter, passed to the core to start or
     * stop the file, persisted, and announced with a refresh event.
     */
    override fun onTogglePlay(musicId: Long, oldPlayState: IMusicStoreClient.PlayState) {
        val musicInfoData = mAdapter.findItemBy(musicId)
        if (null == musicInfoData) {
            KLog.i(
                "LocalMusicSelectFragment",
                "playMusicItem get music null by id:%d",
                musicId
            )
            return
        }
        val newPlayState: IMusicStoreClient.PlayState = if (IMusicStoreClient.PlayState.PLAY == oldPlayState) {
            IMusicStoreClient.PlayState.STOP
        } else {
            IMusicStoreClient.PlayState.PLAY
        }
        musicInfoData.playState = newPlayState
        mAdapter.updateSelected(musicId)
        mAdapter.playItem(musicId, newPlayState)
        Axis.getService(IMusicStoreCore::class.java)!!.playMusic(musicInfoData.musicPath, newPlayState == IMusicStoreClient.PlayState.PLAY)
        Axis.getService(IMusicStoreCore::class.java)!!.updateCacheMusicInfoPlayState(musicInfoData)
        Axis.getService(IMusicStoreCore::class.java)!!.updateLocalMusicInfoPlayState(musicInfoData)
        Sly.postMessage(MSRefreshMuiscInfoStateEvent(false))
    }

    @SuppressLint("CheckResult")
    override fun onTrimClick(music: MusicStoreInfoData) {
        if (IMusicStoreClient.PlayState.PLAY == music.playState) {
            mAdapter.pausePlay()
        }
        Sly.postMessage(MSMusicClipResponseEvent(music))
    }

    @SuppressLint("CheckResult")
    private fun startCrop(music: MusicStoreInfoData, inputPath: String, startTime: Int, durtime: Int) {
        ObservableFactory.fromMultiCall(
            MyMusicCropperCall(
                music,
                inputPath,
                startTime,
                durtime,
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<MyMusicCropperCall.MusicCropperResult> {

                lateinit var disposable: Disposable

                override fun onError(e: Throwable) {
                    ToastUtils.show(R.string.music_store_crop_music_fail)
                    disposables.remove(disposable)
                }

                override fun onSubscribe(d: Disposable) {
                    disposable = d
                    disposables.add(d)
                }

                override fun onNext(musicCropperResult: MyMusicCropperCall.MusicCropperResult) {
                    if (musicCropperResult.complete) {
                        KLog.i(
                            TAG,
                            "clipmsuicsuccess===" + music.id
                        )

                        // Confirms the music data returned by the cropper, not the music value
                        // passed into startCrop.
                        confirmMusic(musicCropperResult.musicStoreInfoData)
                    }
                    disposables.remove(disposable)
                }

                override fun onComplete() {
                }
            })
    }

    override fun onConfirmClick(music: MusicStoreInfoData) {
        intecptUserMusict(music)
    }

    /**
     * Runs the core's beat-config check and caches the upload before building the result. The
     * intent names the record activity by class name and carries the music, a start time of 0 and
     * the duration divided by 1000, e.g. 45000 becomes 45. setResult must come before finish for
     * the caller to receive the intent.
     */
    private fun confirmMusic(music: MusicStoreInfoData) {
        val uploadMusicPath = music.musiClipPath
        KLog.i(TAG, " confirmMusic==$music$uploadMusicPath")
        Axis.getService(IMusicStoreCore::class.java)!!.checkBeatConfig(music)
        Axis.getService(IMusicStoreCore::class.java)!!.updateCacheUploadedMusic(music)
        val intent = Intent()
        intent.setClassName(requireContext(), "com.bi.minivideo.main.camera.record.RecordActivity")
        intent.putExtra("music_info", music)
        intent.putExtra(
            "music_start_time",
            0
        )
        val duration = Axis.getService(IMusicStoreCore::class.java)!!.getDuration(music.musicPath)

        intent.putExtra("music_record_duration", duration / (1000))
        activity?.setResult(
            Activity.RESULT_OK,
            intent
        )
        activity?.finish()

        KLog.i(
            TAG,
            "musicDuration :$duration"
        )
    }

    override fun onPause() {
        super.onPause()
        // Stops playback whenever the fragment leaves the foreground.
        mAdapter.pausePlay()

    }

    private fun intecptUserMusict(music: MusicStoreInfoData) {
        // Video length of the hosting upload screen, 0 when hosted elsewhere
        val videoDuring = if (context is UploadMusicActivity) {
            (context as UploadMusicActivity).videoDuring
        } else {
            0
        }
        // Crops only when the core requires a real clip and the host reports a positive video
        // length. The crop starts at 0 and spans videoDuring. Every other case confirms the music
        // unchanged.
        if (Axis.getService(IMusicStoreCore::class.java)!!.isNeedRealClip && videoDuring > 0) {
            val musicPath = music.musicPath

            startCrop(
                music, musicPath,
                0,
                videoDuring
            )
        } else {
            confirmMusic(music)
        }
    }


    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    companion object {

        @JvmStatic
        fun newInstance(): UploadedMusicFragment {
            return UploadedMusicFragment()
        }

        const val TAG = "UploadedMusicFragment"

        /**
         * Preferences key for the upload privacy consent. Nothing here resets it to false, so once
         * agreed the dialog is not shown again.
         */
        private const val KEY_PRIVACY = "upload_privacy"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unsubscribes from the bus and stops playback here. Pending crop subscriptions are left
        // for onDestroy.
        disposeObjectBox()
        Sly.unSubscribe(this)
        mAdapter.stopPlay()
    }

    override fun onDestroy() {
        // Disposing cancels any crop still running. RxJava's CompositeDisposable also disposes
        // anything added to it after this call.
        disposables.dispose()
        super.onDestroy()
    }

}
