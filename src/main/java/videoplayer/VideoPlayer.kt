/*
 * Wraps an ExoPlayer behind IPlayer so the album can play one file or a list. Media, volume,
 * looping, display and a wanted start position are first kept in fields, and initPlayer applies
 * them when it builds the player, so settings made before that call still count. Every ExoPlayer
 * event reaches one AnalyticsListener, which turns it into IPlayListener callbacks. While the
 * video plays, a main-thread Handler also reports the position every 500 ms. releasePlayer undoes
 * initPlayer and allows a fresh one, and onStop/onStart pause playback and resume it across the
 * screen's lifecycle.
 */
package videoplayer

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.Surface
import com.ai.marki.album.player.base.IMediaDisplay
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.video.VideoSize
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import mt.proxy.data.player.base.IPlayListener
import mt.proxy.data.player.base.IPlayer
import mt.proxy.data.player.base.IPlayerInfo

/**
 * The album's video player on ExoPlayer: the media is set first, initPlayer builds the player on
 * it, and its events reach the IPlayListeners.
 */
class VideoPlayer(context: Context) : IPlayer {

    private val appContext = context.applicationContext
    /**
     * A copy-on-write list lets a listener add or remove itself from inside a callback while the
     * list is being iterated, without a ConcurrentModificationException.
     */
    private val listeners = CopyOnWriteArrayList<IPlayListener>()
    /**
     * Bound to the main looper, so every onPlayPosition call runs on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var player: ExoPlayer? = null
    private var display: IMediaDisplay? = null
    private var mediaItems: List<MediaItem> = emptyList()
    private var looping = false
    private var volume = 1f
    /**
     * -1 means no stored seek; seekTo fills it while there is no player, and initPlayer applies it
     * and clears it.
     */
    private var pendingSeek = -1L
    /**
     * Set by a seek discontinuity and cleared at the next STATE_READY, so the seek-completed
     * callback fires once per seek, after buffering.
     */
    private var seeking = false
    /**
     * Whether the video was playing when onStop paused it.
     */
    private var resumeOnStart = false

    /**
     * The tick re-posts itself only while playing, so the chain ends by itself once playback
     * stops; 3 seconds of playback give about six onPlayPosition calls.
     */
    private val positionTick = object : Runnable {
        override fun run() {
            val p = player ?: return
            if (p.isPlaying) {
                listeners.forEach { it.onPlayPosition(p.currentPosition) }
                handler.postDelayed(this, POSITION_INTERVAL_MS)
            }
        }
    }

    private val analytics = object : AnalyticsListener {
        override fun onTimelineChanged(eventTime: AnalyticsListener.EventTime, reason: Int) {
            listeners.forEach { it.onTimelineChanged(eventTime) }
        }

        override fun onVideoSizeChanged(eventTime: AnalyticsListener.EventTime, videoSize: VideoSize) {
            listeners.forEach {
                it.onVideoSizeChanged(eventTime, videoSize.width, videoSize.height, videoSize.unappliedRotationDegrees, videoSize.pixelWidthHeightRatio)
            }
        }

        override fun onPlaybackStateChanged(eventTime: AnalyticsListener.EventTime, state: Int) {
            // Reads false once the player has been released.
            val playWhenReady = player?.playWhenReady ?: false
            when (state) {
                Player.STATE_BUFFERING -> listeners.forEach { it.onBufferStart(eventTime, playWhenReady) }
                Player.STATE_READY -> {
                    listeners.forEach { it.onBufferEnd(eventTime, playWhenReady) }
                    if (seeking) {
                        seeking = false
                        listeners.forEach { it.onSeekComoleted(eventTime, playWhenReady) }
                    }
                }
                Player.STATE_ENDED -> listeners.forEach { it.onPlayCompleted(eventTime) }
            }
        }

        override fun onIsPlayingChanged(eventTime: AnalyticsListener.EventTime, isPlaying: Boolean) {
            // Removing before posting keeps a single tick chain alive even when isPlaying flips
            // several times in a row.
            handler.removeCallbacks(positionTick)
            if (isPlaying) handler.post(positionTick)
        }

        override fun onIsLoadingChanged(eventTime: AnalyticsListener.EventTime, isLoading: Boolean) {
            // Listeners receive null here when the player has already been released.
            listeners.forEach { it.onBufferingUpdate(player?.bufferedPercentage) }
        }

        override fun onLoadStarted(eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {
            listeners.forEach { it.onLoadingSource(IPlayListener.LoadingStatue.START) }
        }

        override fun onLoadCompleted(eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {
            listeners.forEach { it.onLoadingSource(IPlayListener.LoadingStatue.COMPLETED) }
        }

        override fun onLoadError(eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData, error: IOException, wasCanceled: Boolean) {
            listeners.forEach { it.onLoadingSource(IPlayListener.LoadingStatue.ERROR) }
        }

        override fun onPositionDiscontinuity(
            eventTime: AnalyticsListener.EventTime,
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int
        ) {
            when (reason) {
                Player.DISCONTINUITY_REASON_SEEK -> {
                    // Both seek callbacks fire at once; completion waits for the next STATE_READY.
                    seeking = true
                    listeners.forEach { it.onSeekStarted(eventTime) }
                    listeners.forEach { it.onSeekProcessed(eventTime) }
                }
                // The same-index test comes first, so a looping single video reports
                // onLoopingSingleEnd and never onLoopingEnd; with three items, going from index 2
                // to 0 reports onLoopingEnd, and 0 to 1 reports onPlayNext.
                Player.DISCONTINUITY_REASON_AUTO_TRANSITION -> when {
                    // The same item again: one loop of a single video is over.
                    oldPosition.mediaItemIndex == newPosition.mediaItemIndex -> listeners.forEach { it.onLoopingSingleEnd(eventTime) }
                    // Back at the first item: the whole list has played once.
                    newPosition.mediaItemIndex == 0 -> listeners.forEach { it.onLoopingEnd(eventTime) }
                    else -> listeners.forEach { it.onPlayNext(eventTime) }
                }
            }
        }

        override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: PlaybackException) {
            // Falls back to the error code name when there is no message.
            listeners.forEach { it.onPlayError(eventTime, error.message ?: error.errorCodeName) }
        }

        override fun onRenderedFirstFrame(eventTime: AnalyticsListener.EventTime, output: Any, renderTimeMs: Long) {
            // An output that is not a Surface reaches listeners as null.
            listeners.forEach { it.onRenderedFirstFrame(eventTime, output as? Surface) }
        }
    }

    fun addPlayListener(listener: IPlayListener) {
        // Keeps duplicates out, so each listener is called once per event.
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removePlayListener(listener: IPlayListener) {
        listeners.remove(listener)
    }

    override fun initPlayer() {
        // A second call while a player exists does nothing; later changes reach the player only
        // through the setters.
        if (player != null) return
        val p = ExoPlayer.Builder(appContext).build()
        p.addAnalyticsListener(analytics)
        // Applies values stored before the player existed.
        p.repeatMode = if (looping) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
        p.volume = volume
        display?.attach(p)
        p.setMediaItems(mediaItems)
        // A seek stored before init is applied before prepare, so seekTo(5000) made earlier starts
        // playback at 5000 ms; clearing it stops the next init from reusing it.
        if (pendingSeek >= 0) {
            p.seekTo(pendingSeek)
            pendingSeek = -1L
        }
        p.prepare()
        // Assigned last, so the setters see no player until it is fully set up.
        player = p
    }

    override fun setMediaInfo(path: String) {
        // Only the stored list changes; a player that already exists keeps its media until the
        // next initPlayer.
        mediaItems = listOf(MediaItem.fromUri(toUri(path)))
    }

    fun setMediaInfo(infos: List<IPlayerInfo>) {
        // A uri wins over a path; infos with neither are dropped, so the list can be shorter than
        // infos, or empty.
        mediaItems = infos.mapNotNull { info -> info.uri ?: info.path?.let { toUri(it) } }.map { MediaItem.fromUri(it) }
    }

    override fun startPlay() {
        player?.play()
        // Listeners hear of the resume even when there is no player.
        listeners.forEach { it.onPlayResume() }
    }

    override fun pausePlay() {
        player?.pause()
        listeners.forEach { it.onPlayPause() }
    }

    override fun resetPlay() {
        // Goes to the start of the first item, not of the current one, and counts as a seek, so
        // the seek callbacks follow.
        player?.seekTo(0, 0L)
    }

    override val isPlaying: Boolean
        get() = player?.isPlaying == true

    override fun releasePlayer() {
        // Stopped first so that no tick runs against a released player.
        handler.removeCallbacks(positionTick)
        player?.let {
            display?.detach(it)
            it.removeAnalyticsListener(analytics)
            it.release()
        }
        player = null
        // Cleared so the next player's first STATE_READY does not report an old seek as completed.
        seeking = false
    }

    override fun getCurrentPosition(): Long = player?.currentPosition ?: 0L

    override fun seekTo(position: Long) {
        val p = player
        // Before initPlayer, the position is kept for it instead.
        if (p == null) pendingSeek = position else p.seekTo(position)
    }

    /** The position the next initPlayer starts from; negative starts at the beginning. */
    fun resetPendingSeek(position: Long) {
        pendingSeek = position
    }

    override fun setDisPlay(display: IMediaDisplay) {
        // With a live player, the old display is detached and the new one attached; otherwise
        // initPlayer attaches it later.
        player?.let { p -> this.display?.detach(p); display.attach(p) }
        this.display = display
    }

    override fun setLooping(looping: Boolean) {
        this.looping = looping
        // REPEAT_MODE_ALL repeats the whole list, which for a single item means looping that
        // video.
        player?.repeatMode = if (looping) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
    }

    override fun setVolume(volume: Float) {
        this.volume = volume
        player?.volume = volume
    }

    fun onStart() {
        // The flag is cleared, so later onStart calls do not restart a video the user paused.
        if (resumeOnStart) {
            resumeOnStart = false
            player?.play()
        }
    }

    fun onResume() {
        // Does nothing when either the display or the player is missing.
        display?.let { d -> player?.let { d.attach(it) } }
    }

    /** Leaving the screen pauses the video; onStart plays it on if it was playing. */
    fun onStop() {
        // Must be read before pause, which would make isPlaying false.
        resumeOnStart = isPlaying
        player?.pause()
    }

    /**
     * A string containing a scheme separator is parsed as it is; anything else, such as
     * /sdcard/a.mp4, becomes a file Uri.
     */
    private fun toUri(path: String): Uri = if (path.contains("://")) Uri.parse(path) else Uri.fromFile(java.io.File(path))

    private companion object {
        const val POSITION_INTERVAL_MS = 500L
    }
}
