/*
 * Binds MusicStoreInfoData rows for the upload list, showing the name, a minutes-and-seconds
 * duration and the cover container's image, prepare and play state, and registering the upload
 * button for child clicks. changeMusicPlayState toggles the tapped item between PLAY and STOP and
 * sets every other row with a different id to NORMAL. It then writes the new state into the core's
 * local and cached music info, redraws all rows, starts or stops playback of that path and posts a
 * refresh event.
 */
package com.bi.musicstore.music.upload

import android.view.View
import com.bi.musicstore.R
import com.bi.musicstore.music.IMusicStoreClient
import com.bi.musicstore.music.IMusicStoreCore
import com.bi.musicstore.music.MusicStoreInfoData
import com.bi.musicstore.music.event.MSRefreshMuiscInfoStateEvent
import com.bi.musicstore.music.ui.MusicCoverContainerLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

internal class LocalMusicUploadAdapter(layoutResId: Int) : BaseQuickAdapter<MusicStoreInfoData, BaseViewHolder>(layoutResId) {

    /**
     * Integer division truncates. For example, 125000 ms gives minutes = 2 and seconds = (125000 -
     * 120000) / 1000 = 5.
     */
    private fun formatTimeText(timeInMillis: Int): String {
        val minutes = timeInMillis / 1000 / 60
        val seconds = (timeInMillis - minutes * 60 * 1000) / 1000
        return mContext.resources.getString(R.string.music_store_duration, minutes, seconds)
    }

    override fun convert(helper: BaseViewHolder, item: MusicStoreInfoData?) {
        helper.setText(R.id.music_name, item?.name)
        helper.getView<View>(R.id.providedTv)?.visibility = View.GONE
        // A null item or duration is shown as 0 minutes 0 seconds.
        helper.setText(R.id.music_time, formatTimeText(item?.musicDuration ?: 0))
        // This routes taps on uploadBt to the activity's child-click listener.
        helper.addOnClickListener(R.id.uploadBt)
        setData(helper, item)
    }

    private fun setData(helper: BaseViewHolder?, item: MusicStoreInfoData?) {
        item?.let {
            val container = helper?.getView<MusicCoverContainerLayout>(R.id.music_cover_container)
            container?.changeState(it.imgUrl, it.prepareState, it.playState)
        }
    }
    fun changeMusicPlayState(musicInfo: MusicStoreInfoData){
        val playingState: IMusicStoreClient.PlayState = IMusicStoreClient.PlayState.PLAY
        // PLAY becomes STOP, and any other state, such as NORMAL or STOP, becomes PLAY.
        musicInfo.playState = if (playingState == musicInfo.playState) {
            IMusicStoreClient.PlayState.STOP
        } else {
            playingState
        }

        val core: IMusicStoreCore? = Axis.getService(IMusicStoreCore::class.java)
        // The core's copies are updated before the redraw, so the other music lists see the same
        // state.
        core?.updateLocalMusicInfoPlayState(musicInfo)
        core?.updateCacheMusicInfoPlayState(musicInfo)

        changeMusicInfoState(musicInfo)

        notifyDataSetChanged()

        // The second argument is true only when the new state is PLAY.
        core?.playMusic(musicInfo.musicPath, musicInfo.playState == playingState)

        Sly.postMessage(MSRefreshMuiscInfoStateEvent(true))

    }

    private fun changeMusicInfoState(item: MusicStoreInfoData) {
        val items: MutableList<MusicStoreInfoData> = data
        for (itemData in items) {
            // Rows are matched by id, so any row that shares the tapped item's id keeps its own
            // state.
            if (itemData.id != item.id) {
                itemData.playState = IMusicStoreClient.PlayState.NORMAL
            }
        }
    }
}
