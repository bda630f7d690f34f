/*
 * Shows album media as a list where photos are drawn with Glide and videos play through one shared
 * VideoPlayer attached to the selected row's TextureView. Player callbacks from IPlayListener
 * become partial rebinds: each calls notifyItemChanged on selectedPosition with an Int code or a
 * VideoInfo payload. The three-argument onBindViewHolder stores those payloads on the holder so
 * the two-argument bind can branch on them. A bind with no payload sets the poster, aspect ratio,
 * seek bar range and listeners, while a MSG_SYNC_MEDIA_TIME_LENGTH rebind points the player at
 * that item and re-initialises it. Activity lifecycle events drive the player's start, resume,
 * stop and release, and selectedPosition is the shared state that every callback targets.
 */
package com.ai.marki.album.ui.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.album.R
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.player.widget.AspectRatioFrameLayout
import com.ai.marki.album.util.TimeUtil
import com.ai.marki.common.statistic.StatisticManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.dralavo.log.LogHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import mt.proxy.data.player.base.IPlayListener
import display.SurfaceDisplay
import videoplayer.VideoPlayer
import media.PlayerInfo

/**
 * On construction it registers itself as the activity's lifecycle observer and as the player's
 * listener; onDestroy undoes both and releases the player.
 */
class ImageAdapter(val activity: FragmentActivity) :
    RecyclerView.Adapter<ImageAdapter.PayloadVH>(),
    IPlayListener, LifecycleObserver {

    /**
     * Int payload codes sent through notifyItemChanged and matched in onBindViewHolder;
     * MSG_VIDEO_SIZE_CHANGE only travels inside a VideoInfo, never as a bare Int.
     */
    companion object {
        private const val MSG_FIRST_FRAME_SHOW = 1
        private const val MSG_VIDEO_SIZE_CHANGE = 3
        private const val MSG_SYNC_UI_STATUS = 4
        private const val MSG_SYNC_PLAY_STATUS = 5
        private const val MSG_SYNC_MEDIA_TIME_LENGTH = 6
        private const val MSG_SYNC_PROGRESS_POSITION = 7

        /**
         * Payload with the display size after any rotation swap; the bind acts on it only when
         * what equals MSG_VIDEO_SIZE_CHANGE.
         */
        data class VideoInfo(val what: Int, val width: Int, val height: Int)
    }

    /**
     * Pending delayed first-frame update; it is replaced or disposed whenever a newer first frame
     * arrives or a new video is selected.
     */
    private var firstFrameDisposable: Disposable? = null
    /**
     * The pause and resume timers are each disposed by both callbacks, so only the latest play
     * state reaches the UI.
     */
    private var pauseDisposable: Disposable? = null
    private var resumeDisposable: Disposable? = null
    /**
     * Background PlayerInfo prefetch started by setItems; it is replaced on each call and disposed
     * in onDestroy.
     */
    private var loadDisposable: Disposable? = null
    private var items: ArrayList<MediaInfo> = ArrayList()
    /**
     * -1 means nothing is selected yet; every player callback rebinds this position.
     */
    private var selectedPosition: Int = -1
    /**
     * Glide loads and drawable lookups go through this reference and are skipped once it is
     * cleared.
     */
    private val activityRef = WeakReference(activity)
    private val imageTransform: BitmapTransformation = CenterInside()
    /**
     * Keyed by media path. It is filled on an io thread by addLoadDataTask and read on the main
     * thread during binds, hence the concurrent map.
     */
    private val playerInfoCache = ConcurrentHashMap<String, PlayerInfo>()

    /**
     * One player serves every row; its display moves to whichever VideoVH handles
     * MSG_SYNC_MEDIA_TIME_LENGTH.
     */
    private val player = VideoPlayer(activity)

    init {
        activity.lifecycle.addObserver(this)
        player.addPlayListener(this)
        player.setLooping(true)
        player.setVolume(1f)
    }

    fun resetSelection() {
        selectedPosition = -1
    }

    fun seekTo(position: Long) {
        player.seekTo(position)
    }

    /**
     * Out-of-range positions return without changes. A photo only records the position and pauses
     * the player. A video first posts MSG_SYNC_MEDIA_TIME_LENGTH, whose bind loads the media onto
     * that row's texture, then MSG_FIRST_FRAME_SHOW, and then starts playback.
     */
    fun selectPosition(pos: Int) {
        LogHelper.warn("ImageAdapter", "select pos = $pos")
        val mediaInfo = items.getOrNull(pos) ?: return
        if (mediaInfo.isPhoto) {
            selectedPosition = pos
            player.pausePlay()
        } else {
            selectedPosition = pos
            notifyItemChanged(pos, MSG_SYNC_MEDIA_TIME_LENGTH)
            // Drops a first-frame timer from the previous video, because it reads selectedPosition
            // when it fires and would hide the new row's poster too early.
            firstFrameDisposable?.dispose()
            if (selectedPosition == pos) {
                notifyItemChanged(pos, MSG_FIRST_FRAME_SHOW)
                LogHelper.warn("ImageAdapter", "pos = $pos play")
                player.startPlay()
            } else {
                LogHelper.warn("ImageAdapter", "notifyItemChanged pos = $pos")
                selectedPosition = pos
                notifyItemChanged(pos, MSG_SYNC_MEDIA_TIME_LENGTH)
                firstFrameDisposable?.dispose()
            }
        }
    }

    /**
     * Linear scan for the first item whose name matches; a null name or no match both return 0,
     * which cannot be told apart from a match at index 0.
     */
    fun indexOfName(aimedPhotoName: String?): Int {
        aimedPhotoName?.let {
            for ((i, item) in items.withIndex()) {
                if (item.name == it) {
                    return i
                }
            }
        }

        return 0
    }

    /**
     * Keeps the caller's list itself rather than a copy, so insertItem and deleteItem also change
     * it; then starts prefetching PlayerInfo for the new items.
     */
    fun setItems(data: ArrayList<MediaInfo>) {
        this.items = data
        notifyDataSetChanged()
        addLoadDataTask()
    }

    /**
     * True between beginSeek and endSeek; while it is set, the delayed resume refresh leaves the
     * play icons alone.
     */
    private var seeking = false

    fun beginSeek() {
        LogHelper.warn("ImageAdapter", "startSeek")
        player.pausePlay()
        seeking = true
    }

    /**
     * Clears seeking before calling onPlayResume so that its icon refresh is not suppressed; the
     * direct call updates the icons even if the player reports no resume.
     */
    fun endSeek() {
        LogHelper.warn("ImageAdapter", "stopSeek")
        player.startPlay()
        seeking = false
        onPlayResume()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Out-of-range positions count as photos (0); videos are 1, matching the cases in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val mediaInfo = items.getOrNull(position) ?: return 0
        return if (mediaInfo.isPhoto) return 0 else return 1
    }

    /**
     * Inserts only when index is below the current size, so index == size does nothing; it then
     * rebinds everything.
     */
    fun insertItem(index: Int, data: MediaInfo) {
        if (index < items.size) {
            items.add(index, data)
            notifyDataSetChanged()
        }
    }

    override fun onTimelineChanged(eventTime: AnalyticsListener.EventTime?) {
        val timeline = eventTime?.timeline
        val n = timeline?.windowCount ?: 0
        val window = Timeline.Window()
        for (i in 0 until n) {
            eventTime?.timeline?.getWindow(i, window)
            val duration = window.durationMs
        }
    }


    /**
     * A 90° or 270° rotation swaps the sides: 1920×1080 at 90 becomes 1080×1920, which the bind
     * turns into an aspect ratio of 0.5625.
     */
    override fun onVideoSizeChanged(
        eventTime: AnalyticsListener.EventTime?,
        width: Int,
        height: Int,
        unappliedRotationDegrees: Int,
        pixelWidthHeightRatio: Float
    ) {
        var finalWidth = width
        var finalHeight = height
        if (unappliedRotationDegrees == 90 || unappliedRotationDegrees == 270) {
            finalWidth = height
            finalHeight = width
        }
        notifyItemChanged(selectedPosition, VideoInfo(MSG_VIDEO_SIZE_CHANGE, finalWidth, finalHeight))
    }

    override fun onBufferingUpdate(percent: Int?) {
        LogHelper.warn("ImageAdapter", "percent = $percent")
    }

    override fun onSeekStarted(eventTime: AnalyticsListener.EventTime?) {

    }

    override fun onSeekProcessed(eventTime: AnalyticsListener.EventTime?) {

    }

    override fun onSeekComoleted(eventTime: AnalyticsListener.EventTime?, playWhenReady: Boolean) {

    }

    /**
     * Posts MSG_SYNC_PLAY_STATUS after 100 ms, which hides the large play icon and shows the pause
     * drawable; it is skipped while the user is dragging the seek bar.
     */
    override fun onPlayResume() {
        LogHelper.warn("ImageAdapter", "onPlayResume")
        resumeDisposable?.dispose()
        pauseDisposable?.dispose()
        // update the play/pause icons after a short delay
        resumeDisposable = Observable.timer(100, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (!seeking) {
                    notifyItemChanged(selectedPosition, MSG_SYNC_PLAY_STATUS)
                }
            }, {})
    }

    /**
     * Posts MSG_SYNC_UI_STATUS after 100 ms, which shows the large play icon and the start
     * drawable; unlike resume, it is not gated on seeking.
     */
    override fun onPlayPause() {
        LogHelper.warn("ImageAdapter", "onPlayPause")
        resumeDisposable?.dispose()
        pauseDisposable?.dispose()
        // update the play/pause icons after a short delay
        pauseDisposable =
            Observable.timer(100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ notifyItemChanged(selectedPosition, MSG_SYNC_UI_STATUS) }, {})
    }

    /**
     * The pos argument is unused; the bind reads player.getCurrentPosition() when it runs.
     */
    override fun onPlayPosition(pos: Long) {
        notifyItemChanged(selectedPosition, MSG_SYNC_PROGRESS_POSITION)
    }

    override fun onPlayCompleted(eventTime: AnalyticsListener.EventTime?) {
        LogHelper.warn("ImageAdapter", "onPlayCompleted")
    }

    override fun onPlayError(eventTime: AnalyticsListener.EventTime?, reason: String) {
        notifyItemChanged(selectedPosition, 2)
    }

    override fun onPlayNext(eventTime: AnalyticsListener.EventTime?) {
        LogHelper.warn("ImageAdapter", "onPlayNext")
    }

    override fun onLoopingSingleEnd(eventTime: AnalyticsListener.EventTime?) {

    }

    override fun onLoopingEnd(eventTime: AnalyticsListener.EventTime?) {

    }

    override fun onBufferStart(eventTime: AnalyticsListener.EventTime?, playWhenReady: Boolean) {
        LogHelper.warn("ImageAdapter", "onBufferStart")
    }

    override fun onBufferEnd(eventTime: AnalyticsListener.EventTime?, playWhenReady: Boolean) {
        LogHelper.warn("ImageAdapter", "onBufferEnd")
    }

    override fun onLoadingSource(loadingStatue: IPlayListener.LoadingStatue) {
        // 这个暂时没用
    }

    override fun onRenderedFirstFrame(eventTime: AnalyticsListener.EventTime?, surface: Surface?) {
        // 有视频首帧帧回调
        LogHelper.warn("ImageAdapter", "onRenderedFirstFrame")
        firstFrameDisposable?.dispose()
        firstFrameDisposable = Observable.timer(80, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ notifyItemChanged(selectedPosition, MSG_FIRST_FRAME_SHOW) }, { it.printStackTrace() })
    }

    /**
     * Releases the player, unregisters both listeners and disposes every timer and load task; the
     * adapter cannot play after this.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        LogHelper.warn("ImageAdapter", "onDestroy")
        player.removePlayListener(this)
        player.releasePlayer()
        activityRef.get()?.lifecycle?.removeObserver(this)
        firstFrameDisposable?.dispose()
        pauseDisposable?.dispose()
        resumeDisposable?.dispose()
        loadDisposable?.dispose()
    }

    /**
     * Resumes the player unless the selected item is a photo; with no selection (-1) it treats the
     * item as a video. startPlay is called only if the player is not already playing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        LogHelper.warn("ImageAdapter", "onResume")
        val isPhoto: Boolean = selectedPosition >= 0 && getItemAt(selectedPosition)?.isPhoto == true
        if (!isPhoto) {
            player.onResume()
            if (!player.isPlaying) {
                player.startPlay()
            }
        }
    }

    /**
     * Stops the player whatever the selected item is.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        LogHelper.warn("ImageAdapter", "onStop")
        player.onStop()
    }

    /**
     * Uses the same photo check as onResume.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        LogHelper.warn("ImageAdapter", "onStart")
        val isPhoto: Boolean = selectedPosition >= 0 && getItemAt(selectedPosition)?.isPhoto == true
        if (!isPhoto) {
            player.onStart()
        }
    }

    /**
     * Iterates over a copy of items so that main-thread edits cannot disturb the loop. It builds a
     * PlayerInfo on an io thread for each video path not yet cached; duplicate paths are built
     * once. Errors only print a stack trace.
     */
    fun addLoadDataTask() {
        loadDisposable?.dispose()
        loadDisposable = Single
            .just(ArrayList(items))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({ snapshot ->
                snapshot.forEach {
                    if (!it.isPhoto && it.path != null && playerInfoCache[it.path!!] == null) {
                        it.path?.let { path -> playerInfoCache[path] = PlayerInfo(activity, it.uri) }
                    }
                }
            }, {
                it.printStackTrace()
            })
    }

    /**
     * The click statistic is reported only when this call starts playback, not when it pauses.
     */
    fun togglePlayback() {
        if (player.isPlaying) {
            player.pausePlay()
        } else {
            player.startPlay()
            StatisticManager.reportClick("30820")
        }
    }

    /**
     * Returns false for a negative or too-large position. It sends no RecyclerView notification
     * itself, so the caller must notify after a true result.
     */
    fun deleteItem(position: Int): Boolean {
        return if (position < 0 || position >= items.size) {
            LogHelper.error("ImageAdapter", "deleteItem error position = $position")
            false
        } else {
            val item = items.removeAt(position)
            LogHelper.info("ImageAdapter", "deleteItem item = ${item.path}")
            true
        }
    }

    /**
     * Checks only the upper bound; the callers in this class check >= 0 before calling.
     */
    fun getItemAt(position: Int): MediaInfo? {
        if (position < items.size) {
            return items[position]
        }
        return null
    }

    /**
     * An ImageVH reloads its image on every bind, payload or not. A VideoVH with payloads runs
     * only the matching partial update; without payloads it does a full setup.
     */
    override fun onBindViewHolder(holder: PayloadVH, position: Int) {
        if (holder is ImageVH) {
            activityRef.get()?.let {
                Glide.with(it)
                    .load(items[position].uri)
                    .into(holder.itemView.findViewById<ImageView>(R.id.image)!!)
            }
        } else if (holder is VideoVH) {
            // Payloads come from the three-argument overload, and only the first one is acted on.
            if (holder.payloads?.isNotEmpty() == true) {
                if (holder.payloads?.get(0) is Int) {
                    when (holder.payloads?.get(0) as Int) {

                        // The position is in milliseconds. It drives the seek bar directly, whose
                        // max is the duration, and the label gets whole seconds: 65400 ms becomes
                        // formatTime(65).
                        MSG_SYNC_PROGRESS_POSITION -> {
                            player.getCurrentPosition().let { position ->
                                holder.playerTime.text = TimeUtil.formatTime(position / 1000)
                                holder.progressSeekbar.progress = position.toInt()
                            }
                        }

                        MSG_FIRST_FRAME_SHOW -> {
                            LogHelper.warn("ImageAdapter", "first frame show")
                            holder.subImage.visibility = View.GONE
                        }

                        MSG_SYNC_UI_STATUS -> {
                            holder.playImage.visibility = View.VISIBLE
                            activityRef.get()?.let {
                                holder.smallPlayImage.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.album_start))
                            }
                        }

                        MSG_SYNC_PLAY_STATUS -> {
                            holder.playImage.visibility = View.INVISIBLE
                            activityRef.get()?.let {
                                holder.smallPlayImage.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.album_pause))
                            }
                        }

                        // Uses the cached PlayerInfo when there is one, otherwise the raw path. It
                        // then releases the current playback, attaches the player to this row's
                        // texture, clears any pending seek and initialises it again, so the new
                        // media plays on this row.
                        MSG_SYNC_MEDIA_TIME_LENGTH -> {
                            val path = items.getOrNull(position)?.path
                            LogHelper.warn("ImageAdapter", "video path = $path")
                            items.getOrNull(position)?.let { mediaInfo ->
                                mediaInfo.path?.let { path -> playerInfoCache[path] }?.let {
                                    player.setMediaInfo(listOf(it))
                                } ?: run {
                                    mediaInfo.path?.let { player.setMediaInfo(it) }
                                }

                                player.releasePlayer()
                                player.setDisPlay(SurfaceDisplay(holder.videoTexture))
                                player.resetPendingSeek(-1L)
                                player.initPlayer()
                            }
                        }
                    }
                } else if (holder.payloads?.get(0) is VideoInfo) {
                    (holder.payloads?.get(0) as VideoInfo).let {
                        if (it.what == MSG_VIDEO_SIZE_CHANGE) {
                            LogHelper.warn("ImageAdapter", "video size change")
                            // Both the video frame and the seek bar overlay take the same
                            // width/height ratio, so the overlay lines up with the video.
                            holder.aspectFrameLayout.setAspectRatio(it.width * 1f / it.height)
                            holder.seekbarAspectLayout.setAspectRatio(it.width * 1f / it.height)
                            holder.seekbarAspectLayout.visibility = View.VISIBLE
                        }
                    }
                }
            } else {
                // Full bind: poster image, aspect ratio, play toggles and seek bar setup, skipped
                // once the activity is finishing or destroyed.
                LogHelper.warn("ImageAdapter", "onBindViewHolder, pos = $position")
                items.getOrNull(position)?.let {
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        Glide.with(holder.subImage.context)
                            .load(it.uri)
                            .fitCenter()
                            .into(holder.subImage)

                        // On a cache miss, PlayerInfo is built here on the main thread and is not
                        // stored in the cache.
                        val playerInfo = it.path?.let { path -> playerInfoCache[path] } ?: PlayerInfo(activity, it.uri)
                        // The aspect ratio is set only when both dimensions are known; otherwise
                        // onVideoSizeChanged sets it later.
                        if (playerInfo.outWidth > 0 && playerInfo.outHeight > 0) {
                            LogHelper.warn("ImageAdapter", "it.outWidth = ${playerInfo.outWidth}, it.outHeight = ${playerInfo.outHeight}\nplayerInfo?.duration = ${playerInfo.duration}")
                            holder.aspectFrameLayout.setAspectRatio(playerInfo.outWidth * 1f / playerInfo.outHeight)
                            holder.seekbarAspectLayout.setAspectRatio(playerInfo.outWidth * 1f / playerInfo.outHeight)
                            holder.seekbarAspectLayout.visibility = View.VISIBLE
                        }
                        // Tapping the video toggles playback the same way as togglePlayback.
                        holder.videoTexture.setOnClickListener { v ->
                            if (player.isPlaying) {
                                player.pausePlay()
                            } else {
                                player.startPlay()
                                StatisticManager.reportClick("30820")
                            }
                        }
                        holder.smallPlayImage.setOnClickListener { v ->
                            togglePlayback()
                        }
                        // Progress and max are both in milliseconds, matching the values that
                        // MSG_SYNC_PROGRESS_POSITION writes.
                        holder.progressSeekbar.max = playerInfo.duration
                        holder.progressSeekbar.progress = 0
                        holder.progressSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                            // Fires for user drags and for the progress set by position rebinds;
                            // only user changes seek, but both update the time label.
                            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                                if (fromUser) {
                                    seekTo(progress.toLong())
                                }
                                holder.playerTime.text = TimeUtil.formatTime(progress / 1000L)
                            }

                            override fun onStartTrackingTouch(seekBar: SeekBar) {
                                beginSeek()
                            }

                            override fun onStopTrackingTouch(seekBar: SeekBar) {
                                endSeek()
                            }
                        })
                    }
                }

            }
        }
    }

    /**
     * The payloads stay on the holder until the next bind; the super call forwards to the
     * two-argument overload, where an empty list means a full bind.
     */
    override fun onBindViewHolder(holder: PayloadVH, position: Int, payloads: MutableList<Any?>) {
        holder.payloads = payloads
        super.onBindViewHolder(holder, position, payloads)
    }

    /**
     * viewType 1 inflates the video layout; any other value inflates the image layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayloadVH {
        return when (viewType) {
            1 -> {
                VideoVH(LayoutInflater.from(parent.context).inflate(R.layout.album_item_video, parent, false))
            }

            else -> ImageVH(LayoutInflater.from(parent.context).inflate(R.layout.album_item_image, parent, false))
        }
    }

    /**
     * Shows the poster again and hides the large play icon, so a reattached row shows no stale
     * frame before its next first-frame event.
     */
    override fun onViewAttachedToWindow(holder: PayloadVH) {
        super.onViewAttachedToWindow(holder)
        if (holder is VideoVH) {
            holder.subImage.visibility = View.VISIBLE
            holder.playImage.visibility = View.GONE
        }
    }

    /**
     * Applies the same reset on detach, so a recycled video row starts from the poster.
     */
    override fun onViewDetachedFromWindow(holder: PayloadVH) {
        super.onViewDetachedFromWindow(holder)
        if (holder is VideoVH) {
            holder.subImage.visibility = View.VISIBLE
            holder.playImage.visibility = View.GONE
        }
    }

    open class PayloadVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // payloads of the current bind, read by the two-argument onBindViewHolder
        var payloads: List<Any?>? = null
    }

    class ImageVH(itemView: View) : PayloadVH(itemView)

    /**
     * Every view is looked up with !!, so the video layout must contain all these ids or
     * construction throws; the seek bar thumb is tinted white.
     */
    class VideoVH(itemView: View) : PayloadVH(itemView) {
        val subImage: ImageView = itemView.findViewById(R.id.sub_image)!!
        val videoTexture: TextureView = itemView.findViewById(R.id.video_texture)!!
        val aspectFrameLayout: AspectRatioFrameLayout = itemView.findViewById(R.id.aspect_frame_layout)!!
        val seekbarAspectLayout: AspectRatioFrameLayout = itemView.findViewById(R.id.seekbarAspectLayout)!!
        val playImage: ImageView = itemView.findViewById(R.id.play_image)!!
        val seekbarLayout: ViewGroup = itemView.findViewById(R.id.seekbarLayout)!!
        val smallPlayImage: ImageView = itemView.findViewById(R.id.smallPlayImage)!!
        val playerTime: TextView = itemView.findViewById(R.id.playerTime)!!
        val progressSeekbar: AppCompatSeekBar = itemView.findViewById(R.id.progressSeekbar)!!

        init {
            progressSeekbar.thumb?.setTintList(ColorStateList.valueOf(Color.WHITE))
        }
    }

}
