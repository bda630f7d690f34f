/*
 * Shows the device's local music in a list, filtered by the core to tracks of at least
 * MUSIC_MIN_DURATION, and lets the user play or stop a track and start an upload. The list is
 * loaded from mCore in onActivityCreated and can be replaced later by an
 * MSRequestLocalMusicListEvent. The fragment subscribes to Sly in onCreateView and unsubscribes in
 * onDestroyView, so its @MessageBinding handlers only get events while a view exists. A play
 * toggle updates the adapter row, asks the core to play or stop, saves the new state to the cache
 * and the database, and then posts a refresh event. An upload click checks the network and then
 * shows a progress dialog.
 */
package com.bi.musicstore.music.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bi.musicstore.R
import com.bi.musicstore.music.IMusicStoreClient
import com.bi.musicstore.music.IMusicStoreCore
import com.bi.musicstore.music.MusicStoreInfoData
import com.bi.musicstore.music.event.MSRefreshMuiscInfoStateEvent
import com.bi.musicstore.music.event.MSRequestLocalMusicListEvent
import com.bi.musicstore.music.event.MSResetMusicPlayStateEvent
import com.bi.musicstore.music.ui.widget.CommonProgressDialog
import io.reactivex.disposables.CompositeDisposable
import kotlin.jvm.JvmStatic
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog
import tv.athena.util.NetworkUtils
import tv.athena.util.toast.ToastUtils

/**
 * 本地音乐
 */
class LocalMusicSelectFragment : Fragment(), OnClickMusicListener {
    companion object {
        const val TAG = "LocalMusicSelectFragment"

        const val MUSIC_MIN_DURATION = 2000L//下限音乐长度，2s
        /**
         * Equal to Long.MAX_VALUE, so no track is excluded for being too long.
         */
        const val MUSIC_MAX_DURATION =  9223372036854775807L  //上限音乐长度，Long上限

        @JvmStatic
        fun newInstance(): LocalMusicSelectFragment {
            return LocalMusicSelectFragment()
        }
    }

    // 依赖的音乐商店核心层
    private val mCore = Axis.getService(IMusicStoreCore::class.java)!!

    //音乐上传相关的订阅
    private var mUploadDisposals = CompositeDisposable()

    // 本地音乐列表
    private val mAdapter = LocalSelectMusicAdapter().apply {
        // Row clicks for play and upload come back to this fragment through OnClickMusicListener.
        setListener(this@LocalMusicSelectFragment)
    }

    //正在使用的音乐所在列表控件
    private lateinit var mRecyclerView: RecyclerView

    //展示上传的dialog
    private var mProgressDialog : CommonProgressDialog?=null

    /**
     * The dialog is built once and then reused; every call resets its message and sets its
     * progress back to 0 before showing it.
     */
    private fun showUploadingProgress() {

        if (mProgressDialog == null){
            val activity  = activity?: return // 通常意味着Fragment已经销毁

            // A finishing or destroyed activity is treated as having no context, so the next line
            // returns without building or showing a dialog.
            val context = if (activity.isFinishing || activity.isDestroyed) null else activity
            mProgressDialog = CommonProgressDialog(context?:return)
            mProgressDialog!!.setOnDismissListener {
                // Dismissing the dialog, whether by the user or through hideUploadingProgress,
                // cancels the upload subscriptions.
                mUploadDisposals.dispose()
                hideUploadingProgress()
            }
        }
        mProgressDialog?.let {
            it.setMessage(getString(R.string.music_store_loading))
            it.setProgress(0)
            it.show()
        }
    }

    private fun hideUploadingProgress() {
        mProgressDialog?.dismiss()
    }

    //无数据时的占位展示，当前为空实现
    private fun showNoData(view: View?, resId: Int, msg: String) {
    }

    //隐藏状态视图，当前为空实现
    private fun hideStatus() {
    }

    /**
     * 负责界面的展示，从此方法拉取数据
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs once the host activity exists; the final true is passed to the core unchanged.
        showData(mCore.getLocalMusicList(MUSIC_MIN_DURATION, MUSIC_MAX_DURATION,true))
    }

    /**
     * 音乐列表展示控制
     */
    private fun showData(list: List<MusicStoreInfoData>?) {
        hideStatus()
        // The empty check below uses whatever the adapter holds after the reset, so a null list or
        // an empty list both lead to the no-data path.
        mAdapter.resetItems(list)
        if (mAdapter.itemCount == 0) {
            showNoData(this.view,R.drawable.bg_null_music , getString(R.string.music_store_local_no_data))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Paired with Sly.unSubscribe in onDestroyView, so events can't reach a fragment that has
        // no view.
        Sly.subscribe(this)
        return inflater.inflate(R.layout.fragment_local_select_music, container, false)
    }


    /**
     * 负责界面的创建
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the layout has no view with this id; the same holds for left_bar below.
        mRecyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)!!
        mRecyclerView.run {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@LocalMusicSelectFragment.context)
        }
        view.findViewById<View>(R.id.left_bar)!!.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Sly.unSubscribe(this)
        // Playback is stopped when the view goes away, but only paused in onPause.
        mAdapter.stopPlay()
    }

    override fun onPause() {
        super.onPause()
        mAdapter.pausePlay()
    }

    override fun onTogglePlay(musicId: Long, oldPlayState: IMusicStoreClient.PlayState) {
        // Ids that are not in the current list are ignored.
        val item = mAdapter.findItemBy(musicId) ?: return
        // Only PLAY turns into STOP; any other old state turns into PLAY. For example, a STOP row
        // becomes PLAY.
        val playState = if (oldPlayState == IMusicStoreClient.PlayState.PLAY) {
            IMusicStoreClient.PlayState.STOP
        } else {
            IMusicStoreClient.PlayState.PLAY
        }

        item.playState = playState
        mAdapter.updateSelected(musicId)

        // 更新音乐列表上面的播放/暂停状态
        mAdapter.playItem(musicId, playState)

        // 执行音乐播放和暂停操作
        mCore.playMusic(item.musicPath, playState == IMusicStoreClient.PlayState.PLAY)

        //更新本地cache的播放状态
        mCore.updateCacheMusicInfoPlayState(item)
        //更新本地db的播放状态
        mCore.updateLocalMusicInfoPlayState(item)
        // Posted after the cache and database writes, so a handler for this event sees the saved
        // state.
        Sly.postMessage(MSRefreshMuiscInfoStateEvent(false))
    }

    override fun onUploadClick(music: MusicStoreInfoData) {
        // With no network, a toast is shown and no progress dialog appears.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ToastUtils.show(R.string.music_store_network_not_capable)
            return
        }
        uploadMusicFile(music)
    }

    /**
     * 上传音乐文件，当前仅展示上传进度
     */
    @SuppressLint("CheckResult")
    private fun uploadMusicFile(music: MusicStoreInfoData) {
        showUploadingProgress()
    }

    @SuppressLint("CheckResult")
    private fun uploadMusicInfo(music: MusicStoreInfoData, resUrl: String?) {
    }

    @MessageBinding
    fun resetMusicPlayState(busEventArgs: MSResetMusicPlayStateEvent) {
        // playState is forced non-null below, so an event without one throws.
        val playState = busEventArgs.playState
        val musicId = busEventArgs.musicId
        KLog.i(TAG, "resetMusicState... musicId[$musicId], playState[$playState]")
        // The adapter row is updated even when the id is not found; the cache and database writes
        // below only happen if the item is in the list.
        mAdapter.playItem(musicId, playState!!)

        // 更新本地相关缓存
        val item = mAdapter.findItemBy(musicId) ?: return
        mCore.updateCacheMusicInfoPlayState(item)
        mCore.updateLocalMusicInfoPlayState(item)
    }

    /**
     * sly消息处理
     * @param args
     */
    @MessageBinding
    fun onRequestLocalMusicList(args: MSRequestLocalMusicListEvent) {
        // Replaces the whole list and can show the no-data state.
        showData(args.dataInfo)
    }

    //强制分配线程，通过 `scheduler` 参数指定了事件处理函数需要执行的线程
    @MessageBinding(scheduler = 2)
    fun refreshMusicInfoState(args: MSRefreshMuiscInfoStateEvent) {
        KLog.d(TAG, "refreshMusicInfoState args:%s", args)
    }
}
