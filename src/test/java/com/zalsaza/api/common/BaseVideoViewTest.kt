/*
 * Runs BaseVideoView on Robolectric's ShadowMediaPlayer. setUp gives each of the three files a
 * 20-second media info. A create listener records every MediaPlayer in the order made and sets
 * EMULATE, so calls made in a wrong state act like a real player's instead of failing the test.
 * Tests take players from that list and advance the main looper with idleFor, so delayed starts
 * and timed stops can run.
 */
package com.zalsaza.api.common

import android.media.MediaPlayer
import android.media.PlaybackParams
import android.os.Looper
import com.zalsaza.mediaprocess.VideoFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/**
 * The editor preview's video view: the video plays on the host player and the music and extra
 * audio files play beside it, in step with the video.
 */
@RunWith(RobolectricTestRunner::class)
class BaseVideoViewTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private val players = mutableListOf<MediaPlayer>()
    private lateinit var view: BaseVideoView

    @Before
    fun setUp() {
        for (name in listOf("video.mp4", "music.mp3", "voice.wav")) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(name), ShadowMediaPlayer.MediaInfo(20_000, 0))
        }
        ShadowMediaPlayer.setCreateListener { player, shadow ->
            shadow.invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE
            players += player
        }
        view = BaseVideoView(context)
        view.setVideoPath("video.mp4")
        // Runs the work posted by setVideoPath before any test acts.
        idle(Duration.ZERO)
    }

    private fun idle(duration: Duration) = shadowOf(Looper.getMainLooper()).idleFor(duration)

    /**
     * The last player of the svplayer type, so after a second setVideoPath the newest video player
     * is the one checked.
     */
    private fun video() = players.last { it is com.zalsaza.svplayer.MediaPlayer }

    @Test
    fun anAudioRemovedBeforeItsDelayedStartIsNotStartedLater() {
        // voice.wav, starting at 0 in the file with length -1, is queued with a 1000 ms delay.
        // Removing it before the 2 s idle must leave nothing to start later, while the video keeps
        // playing.
        val id = view.addAudioFileToPlay("voice.wav", 0, -1, false, 1_000)
        view.start()
        view.removeAudio(id)

        idle(Duration.ofSeconds(2))

        assertTrue(video().isPlaying)
    }

    @Test
    fun stopPlaybackReleasesTheMusicAndTheExtraAudio() {
        view.setVFilters(VideoFilter(context).apply { setBackgroundMusic("music.mp3", 1f, 1f, 0) })
        view.addAudioFileToPlay("voice.wav", 0, -1, false, 0)
        view.start()

        view.stopPlayback()

        // Every player the create listener saw, the video's included, must reach END, the state
        // after release.
        for (player in players) {
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
        }
    }

    @Test
    fun anAudioPlaysFromItsStartInTheFileForItsDuration() {
        // Start 3000 ms, duration 1000 ms: the audio begins at position 3000 and has stopped once
        // 1100 ms of looper time have passed, while the video plays on.
        view.addAudioFileToPlay("voice.wav", 3_000, 1_000, false, 0)
        val audio = players.last()
        view.start()
        idle(Duration.ZERO)

        assertEquals(3_000, audio.currentPosition)
        idle(Duration.ofMillis(1_100))
        assertFalse(audio.isPlaying)
        assertTrue(video().isPlaying)
    }

    @Test
    fun aSeekWhilePlayingKeepsTheMusicOffsetAndMovesTheExtraAudio() {
        // Music offset 2000 ms: seeking the view to 4000 puts the music at 4000 + 2000 = 6000,
        // while the extra audio, with start 0, moves to 4000.
        view.setVFilters(VideoFilter(context).apply { setBackgroundMusic("music.mp3", 1f, 1f, 2_000) })
        view.addAudioFileToPlay("voice.wav", 0, -1, false, 0)
        // The music player is made by setVFilters and the audio player after it, so the last two
        // players come in that order.
        val (music, audio) = players.takeLast(2)
        view.start()
        idle(Duration.ofMillis(500))

        view.seekTo(4_000)
        idle(Duration.ZERO)

        assertEquals(6_000, music.currentPosition)
        assertEquals(4_000, audio.currentPosition)
    }

    @Test
    @Config(shadows = [SpeedShadow::class])
    fun aSpeedSetBeforeTheVideoIsPreparedIsUsedWhenItPlays() {
        view.setVideoPath("video.mp4")
        view.setPlaybackSpeed(2f)
        view.start()
        idle(Duration.ZERO)

        assertTrue(video().isPlaying)
        assertEquals(2f, Shadow.extract<SpeedShadow>(players.last()).speed)
    }

    /** Keeps the speed the player is given, which the host player's shadow drops. */
    @Implements(MediaPlayer::class)
    class SpeedShadow : ShadowMediaPlayer() {
        /**
         * Starts at 1, so the value stays 1 when setPlaybackParams is never called.
         */
        var speed = 1f

        @Implementation
        protected fun setPlaybackParams(params: PlaybackParams) {
            speed = params.speed
        }
    }
}
