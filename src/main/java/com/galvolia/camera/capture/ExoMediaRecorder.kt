/*
 * Records video and audio into a file. A VideoManager and an AudioManager both push encoded
 * samples through one shared sink that forwards them to a MediaMuxerManager. The public lifecycle
 * calls flip the encoders' enabled flags at once and then queue a message for a HandlerThread,
 * which runs the real start, pause, resume, stop and release work and updates recordState. Video
 * encoding for a new recording is switched on only when the first encoded audio sample reaches the
 * sink. drawFrameEnd requests one video sample per frame while recording. init must come first and
 * release last.
 */
package com.galvolia.camera.capture

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import app.audio.AudioManager
import app.video.EncoderConfig
import app.video.VideoManager
import com.galvolia.camera.CameraSurfaceProvider
import com.galvolia.camera.CaptureEvent
import com.galvolia.camera.FirstAudioFrameCallback
import com.galvolia.camera.VideoCaptureCallback
import com.galvolia.camera.encode.SampleType
import com.galvolia.camera.mux.IMediaMuxerManager
import com.galvolia.camera.mux.MediaMuxerManager
import com.galvolia.glcore.utils.LogDispatcher
import sample.EncodeSample
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

class ExoMediaRecorder : IMediaRecorder {
    private var videoEncoder: VideoManager? = null
    private var audioRecorder: AudioManager? = null
    private var mediaMuxer: MediaMuxerManager? = null
    private var videoCallback: VideoCaptureCallback? = null
    private var firstAudioCallback: FirstAudioFrameCallback? = null


    var recordState = MediaRecordState.Initial

    /**
     * When true, handling a stop leaves the audio recorder running so it can keep serving other
     * recorders; the record thread reads it when the stop message is handled.
     */
    private var keepAudioAlive = false
    fun setKeepAudioAlive(keepAlive: Boolean) {
        keepAudioAlive = keepAlive
        LogDispatcher.debug(TAG, "setKeepAudioAlive: $keepAlive")
    }

    /**
     * Starts true and is cleared by the first encoded audio sample, which is the point where video
     * encoding is turned on after start().
     */
    private val audioFramePending = AtomicBoolean(true)

    /**
     * The single sink given to both VideoManager and AudioManager, so every encoded sample passes
     * through here before reaching mediaMuxer.
     */
    private val muxerManager = object : IMediaMuxerManager {
        override fun processEncodedMediaSample(encodeMediaSample: EncodeSample) {
            if (encodeMediaSample.sampleType == SampleType.AUDIO &&
                audioFramePending.get()
            ) {
                LogDispatcher.debug(TAG, "RecordLifeCycle onFirstAudioFrame")
                audioFramePending.set(false)
                videoEncoder?.setEncodeEnabled(true)
                firstAudioCallback?.onFirstAudioFrame()
            }
            mediaMuxer?.processEncodedMediaSample(encodeMediaSample)
        }
    }

    /**
     * Builds the muxer before the encoders, so that samples forwarded by muxerManager have a
     * destination, and moves the state to Initialized; this must precede start().
     */
    override fun init(
        file: File,
        config: EncoderConfig,
        surfaceProvider: CameraSurfaceProvider,
        callback: VideoCaptureCallback,
        firstAudioCallback: FirstAudioFrameCallback
    ) {
        LogDispatcher.debug(TAG, "RecordLifeCycle init")

        videoCallback = callback

        mediaMuxer = MediaMuxerManager()
        mediaMuxer!!.init(
            file.path,
            rotation = 0,
            callback = callback
        )

        videoEncoder =
            VideoManager(surfaceProvider, config, muxerManager, callback)


        audioRecorder = AudioManager(muxerManager, callback)

        this.firstAudioCallback = firstAudioCallback

        recordState = MediaRecordState.Initialized
    }

    override fun reset() {
        LogDispatcher.debug(TAG, "RecordLifeCycle reset")
    }

    /**
     * Enables only audio here. Video encoding is enabled later by the first audio sample in
     * muxerManager, and the state becomes Recording once the record thread handles the message.
     */
    override fun start() {
        audioRecorder?.setEnabled(true)
        val msg = Message.obtain().apply {
            what = KMessageStart
            obj = callback
        }
        recordHandler.sendMessage(msg)
    }


    override fun pause() {
        LogDispatcher.debug(TAG, "RecordLifeCycle pause")

        // The flags are flipped on the calling thread before the message is queued, so
        // drawFrameEnd stops encoding immediately instead of waiting for the record thread.
        videoEncoder?.setEncodeEnabled(false)
        audioRecorder?.setEnabled(false)

        val msg = Message.obtain().apply {
            what = KMessagePause
            obj = callback
        }
        recordHandler.sendMessage(msg)
    }

    override fun resume() {
        LogDispatcher.debug(TAG, "RecordLifeCycle resume")


        videoEncoder?.setEncodeEnabled(true)
        audioRecorder?.setEnabled(true)

        val msg = Message.obtain().apply {
            what = KMessageResume
            obj = callback
        }
        recordHandler.sendMessage(msg)
    }


    override fun stop() {
        LogDispatcher.debug(TAG, "RecordLifeCycle stop")

        videoEncoder?.setEncodeEnabled(false)
        audioRecorder?.setEnabled(false)
        val msg = Message.obtain().apply {
            what = KMessageStop
            obj = callback
        }
        recordHandler.sendMessage(msg)
    }


    /**
     * Called at the end of each drawn frame. A video sample is encoded only when encoding is
     * enabled and the record thread has set the state to Recording, so frames before the start is
     * processed, or while paused, are skipped.
     */
    override fun drawFrameEnd() {
        videoEncoder?.let {
            if (it.isEncodeEnabled() && recordState == MediaRecordState.Recording) {
                val sample = EncodeSample().apply {
                    sampleType = SampleType.VIDEO
                }
                it.encodeSample(sample)
            }
        }
    }


    override fun release() {
        LogDispatcher.debug(TAG, "RecordLifeCycle release")
        val msg = Message.obtain().apply {
            what = KMessageRelease
            obj = callback
        }
        recordHandler.sendMessage(msg)
    }


    /**
     * Runs on recordThread, so encoder and audio calls, and every recordState change after init,
     * happen in the order the lifecycle methods were called.
     */
    inner class RecordHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            LogDispatcher.debug(TAG, "handleMessage ${msg.what}")

            when (msg.what) {
                KMessageStart -> {
                    audioRecorder?.startRecord()
                    recordState = MediaRecordState.Recording

                    videoCallback?.onCaptureEvent(CaptureEvent.Started.value)
                }
                KMessagePause -> {
                    audioRecorder?.pause()
                    videoEncoder?.pause()
                    recordState = MediaRecordState.Paused

                    videoCallback?.onCaptureEvent(CaptureEvent.Paused.value)
                }

                KMessageResume -> {
                    audioRecorder?.resume()
                    videoEncoder?.resume()
                    recordState = MediaRecordState.Recording

                    videoCallback?.onCaptureEvent(CaptureEvent.Resumed.value)
                }

                KMessageStop -> {
                    // With keepAudioAlive set, audio keeps running past stop; video is finished
                    // either way.
                    if (!keepAudioAlive) {
                        audioRecorder?.stopRecord()
                    } else {
                        LogDispatcher.debug(TAG, "Keeping audio alive for other recorders")
                    }
                    videoEncoder?.finish()
                    recordState = MediaRecordState.Stopped
                }
                KMessageRelease -> {
                    audioRecorder?.release()
                    videoEncoder?.release()
                    mediaMuxer?.release()
                    recordState = MediaRecordState.Released
                    // Ends the record thread after messages already queued are handled, which is
                    // why release must be the last lifecycle call.
                    recordThread.quitSafely()
                }
            }
        }
    }


    /**
     * Created and started lazily, on the first lifecycle message rather than at construction.
     */
    private val recordThread by lazy {
        HandlerThread("Exo_RecordThread").apply { start() }
    }
    private val recordHandler by lazy {
        RecordHandler(recordThread.looper)
    }


    enum class MediaRecordState {
        Initial,
        Initialized,
        Recording,
        Paused,
        Stopped,
        Released
    }


    companion object {
        private const val TAG = "ExoMediaRecorder"

        /**
         * These codes only need to be distinct, since they select the branch in RecordHandler.
         */
        private const val KMessageStart = 0x01

        private const val KMessagePause = 0X02

        private const val KMessageResume = 0X03

        private const val KMessageStop = 0x04

        private const val KMessageRelease = 0x05

    }

}
