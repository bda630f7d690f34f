package mt.proxy.data.player.base

import android.view.Surface
import com.google.android.exoplayer2.analytics.AnalyticsListener

/**
 * What a player tells its listeners while it loads and plays.
 */
interface IPlayListener {

    enum class LoadingStatue { START, COMPLETED, ERROR }

    fun onLoadingSource(loadingStatue: LoadingStatue)

    fun onTimelineChanged(eventTime: AnalyticsListener.EventTime?)

    fun onVideoSizeChanged(eventTime: AnalyticsListener.EventTime?, width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float)

    fun onBufferingUpdate(percent: Int?)

    fun onBufferStart(eventTime: AnalyticsListener.EventTime?, playWhenReady: Boolean)

    fun onBufferEnd(eventTime: AnalyticsListener.EventTime?, playWhenReady: Boolean)

    fun onSeekStarted(eventTime: AnalyticsListener.EventTime?)

    fun onSeekProcessed(eventTime: AnalyticsListener.EventTime?)

    fun onSeekComoleted(eventTime: AnalyticsListener.EventTime?, playWhenReady: Boolean)

    fun onPlayResume()

    fun onPlayPause()

    fun onPlayPosition(pos: Long)

    fun onPlayCompleted(eventTime: AnalyticsListener.EventTime?)

    fun onPlayError(eventTime: AnalyticsListener.EventTime?, reason: String)

    fun onPlayNext(eventTime: AnalyticsListener.EventTime?)

    fun onLoopingSingleEnd(eventTime: AnalyticsListener.EventTime?)

    fun onLoopingEnd(eventTime: AnalyticsListener.EventTime?)

    fun onRenderedFirstFrame(eventTime: AnalyticsListener.EventTime?, surface: Surface?)
}
