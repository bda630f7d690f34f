/*
 * Base RecyclerView adapter for music rows that tracks one active (playing) track and one selected
 * row, and redraws only the affected rows. playItem and updateSelected notify the old and new rows
 * with PAYLOAD_PLAY or PAYLOAD_SELECTED. The payload bind then refreshes just the cover state or
 * the selection flag. A full bind also sets texts, the lyric icon and a click handler that passes
 * the row's id and current play state to the listener's onTogglePlay.
 */
package com.bi.musicstore.music.ui

import android.text.TextUtils
import android.view.View
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import com.bi.musicstore.music.IMusicStoreClient
import com.bi.musicstore.music.IMusicStoreCore
import com.bi.musicstore.music.MusicStoreInfoData
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog

abstract class BaseMusicAdapter<VH : BaseMusicViewHolder, L : OnClickPlayListener> :
    RecyclerView.Adapter<VH>() {
    /**
     * Replaced only by resetItems, which stores a copy, so later changes to the caller's list do
     * not show here.
     */
    private var mMusicList: List<MusicStoreInfoData> =
        ArrayList()

    private
    /**
     * Kept as a row index, not a track id; NO_POSITION when nothing is selected.
     */
    var mSelectedPos = RecyclerView.NO_POSITION

    /**
     * Only this track's row shows its real play state; every other row is drawn as NORMAL.
     */
    private var mActiveMusic: MusicState? = null

    private var mListener: L? = null

    fun getItem(position: Int): MusicStoreInfoData? {
        return if (position < itemCount) {
            mMusicList[position]
        } else null
    }

    override fun getItemId(position: Int): Long {
        return getItem(position)?.id ?: RecyclerView.NO_ID
    }

    override fun getItemCount(): Int {
        return mMusicList.size
    }

    private fun findPositionBy(musicId: Long?): Int {
        // Gives -1 when no item matches, which equals RecyclerView.NO_POSITION, so callers can
        // test against that constant.
        return mMusicList.indexOfFirst { it.id == musicId }
    }

    fun findItemBy(musicId: Long?): MusicStoreInfoData? {
        // Ids of zero or less give null; a positive id not in the list also gives null.
        return musicId?.takeIf { it > 0L }?.let { id ->
            mMusicList.firstOrNull { it.id == id }
        }
    }

    fun setListener(listener: L) {
        this.mListener = listener
    }

    fun getListener(): L? {
        return this.mListener
    }

    fun playItem(
        musicId: Long, playState: IMusicStoreClient.PlayState
    ) {
        val oldState = mActiveMusic
        val newState = MusicState(musicId, playState, IMusicStoreClient.DownLoadState.FINISH)
        mActiveMusic = newState

        // Redraws the new active row, and the previous one only if the id changed. Example: active
        // 5, then playItem(7, PLAYING) redraws the rows of 7 and 5, while playItem(7, STOP)
        // afterwards redraws only 7.
        val newPos = findPositionBy(newState.musicId)
        if (newPos != RecyclerView.NO_POSITION) {
            notifyItemChanged(newPos, PAYLOAD_PLAY)
        }
        if (oldState?.musicId != musicId) {
            val oldPos = findPositionBy(oldState?.musicId)
            if (oldPos != RecyclerView.NO_POSITION) {
                notifyItemChanged(oldPos, PAYLOAD_PLAY)
            }
            KLog.i("BaseMusicAdapter", "playItem but old id not equals new id")
        }
    }

    fun stopPlay() {
        // -1 finds no row unless an item has id -1, so the selection is cleared.
        updateSelected(-1)
        pausePlay()
    }

    fun pausePlay() {
        // Keeps the active id but marks it STOP, so its cover is redrawn as stopped; the core
        // service call is skipped if Axis returns none.
        mActiveMusic?.let { active ->
            playItem(active.musicId, IMusicStoreClient.PlayState.STOP)
        }
        Axis.getService(IMusicStoreCore::class.java)?.stopMusic()
    }

    fun updateSelected(musicId: Long) {
        val oldPos = mSelectedPos
        val newPos = findPositionBy(musicId)
        mSelectedPos = newPos
        // Both the old and the new row are notified; if they are the same row it is simply redrawn
        // twice.
        if (oldPos != RecyclerView.NO_POSITION) {
            notifyItemChanged(oldPos, PAYLOAD_SELECTED)
        }
        if (mSelectedPos != RecyclerView.NO_POSITION) {
            notifyItemChanged(mSelectedPos, PAYLOAD_SELECTED)
        }
    }

    fun isSelected(position: Int): Boolean {
        return position == mSelectedPos
    }

    fun resetItems(dataList: List<MusicStoreInfoData>?) {
        // List equality compares contents, so a new list with equal items is ignored, while null
        // always resets to an empty list.
        if (dataList == mMusicList && dataList != null) {
            return
        }
        mMusicList = dataList?.toMutableList() ?: ArrayList()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Empty payloads make the payload overload run every section, giving a full bind.
        onBindViewHolder(holder, position, mutableListOf())
    }

    @CallSuper
    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        val data = getItem(position) ?: return
        if (payloads.isEmpty()) {
            holder.musicTimeTv.text = data.getDurationFormat()
            holder.musicNameTv.text = data.name
            if (TextUtils.isEmpty(data.lyricUrl)) {
                holder.musicLyricIcon.visibility = View.GONE
            } else {
                holder.musicLyricIcon.visibility = View.VISIBLE
            }
            holder.itemView.setOnClickListener {
                // The active state is read at click time, not bind time, so the listener gets the
                // current state.
                val state = mActiveMusic?.let {
                    if (data.id == it.musicId) {
                        it.playState
                    } else {
                        IMusicStoreClient.PlayState.NORMAL
                    }
                } ?: IMusicStoreClient.PlayState.NORMAL
                mListener?.onTogglePlay(data.id, state)
            }
        }

        if (payloads.isEmpty() || payloads.contains(PAYLOAD_PLAY)) {
            mActiveMusic?.let {
                if (it.musicId == data.id) {
                    holder.coverContainer.changeState(
                        data.imgUrl,
                        data.prepareState,
                        it.playState
                    )
                } else {
                    holder.coverContainer.changeState(
                        data.imgUrl,
                        data.prepareState,
                        IMusicStoreClient.PlayState.NORMAL
                    )
                }
            } ?: holder.coverContainer.changeState(
                data.imgUrl,
                data.prepareState,
                IMusicStoreClient.PlayState.NORMAL
            )
        }

        if (payloads.isEmpty() || payloads.contains(PAYLOAD_SELECTED)) {
            holder.itemView.isSelected = isSelected(position)
        }
    }
}
