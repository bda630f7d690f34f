/*
 * Wraps an H.264 hardware encoder whose input surface is given to the camera surface provider. All
 * encoding work is serialized on one private HandlerThread. Callers post samples, finish and
 * release. Each task runs in order on that thread, so frameCount and the encoder are only touched
 * there. Encoded output, format changes and end of input flow through EncodeListener into the
 * muxer manager as EncodeSample objects tagged VIDEO.
 */
package app.video

import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Handler
import android.os.HandlerThread
import android.view.Surface
import sample.EncodeSample
import com.galvolia.camera.CameraSurfaceProvider
import com.galvolia.camera.VideoCaptureCallback
import com.galvolia.camera.encode.SampleType
import com.galvolia.camera.encode.video.VideoEncodeListener
import com.galvolia.camera.encode.video.VideoEncoderType
import com.galvolia.camera.mux.IMediaMuxerManager
import com.galvolia.glcore.utils.LogDispatcher
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean

class VideoManager(
    surfaceProvider: CameraSurfaceProvider,
    private val encoderConfig: EncoderConfig,
    mediaMuxerManager: IMediaMuxerManager,
    videoCaptureCallback: VideoCaptureCallback
) {
    /**
     * The thread is started as soon as the object is built, so postTask works right away.
     */
    private val handlerThread = HandlerThread("Exo_VideoManager").also { it.start() }
    private val handler: Handler = Handler(handlerThread.looper)

    private var surfaceProvider: CameraSurfaceProvider? = surfaceProvider
    private var inputSurface: Surface? = null

    private var encoder: VideoEncoderWrapper? = null
    private var frameCount = 0

    private val encodeEnabled = AtomicBoolean(false)
    private val encodeListener: VideoEncodeListener = EncodeListener(mediaMuxerManager)

    fun isEncodeEnabled(): Boolean = encodeEnabled.get()

    init {
        // If init fails, the error is only logged. No surface is handed out and inputSurface stays
        // null.
        encoder = VideoEncoderWrapper(VideoEncoderType.HARD_ENCODER_H264, encodeListener, videoCaptureCallback)
        if (encoder!!.init(encoderConfig)) {
            val surface = encoder!!.getInputSurface()
            inputSurface = surface
            // The provider receives the encoder's surface at the configured size. The !! throws if
            // init succeeded but no surface came back.
            surfaceProvider?.updateSurface(surface!!, encoderConfig.width, encoderConfig.height)
        } else {
            LogDispatcher.error("VideoManager", "RecordLifeCycle init Video Encoder error")
        }
    }

    fun setEncodeEnabled(enableEncode: Boolean) {
        // encodeEnabled is atomic because it is set from caller threads but read on the handler
        // thread.
        encodeEnabled.set(enableEncode)
    }

    fun encodeSample(sample: EncodeSample) {
        // Posting instead of encoding inline keeps every encoder call on the handler thread.
        postTask {
            encodeFrame(sample)
        }
    }

    fun pause() {
    }

    fun resume() {
    }

    fun release() {
        postTask {
            releaseResources()
        }
    }

    fun finish() {
        postTask {
            finishEncoding()
        }
    }

    private fun finishEncoding() {
        // Unlike encodeFrame, this drains with true and an empty sample, and then deinitializes
        // the encoder.
        encoder?.drainEncoder(true, EncodeSample())
        encoder?.deInit()
    }

    private fun releaseResources() {
        frameCount = 0
        // quit stops the looper, so tasks posted later are not run. The rest of this method still
        // runs.
        handlerThread.quit()
        inputSurface?.let {
            surfaceProvider?.surfaceDestroyed(it)
        }
    }

    private fun encodeFrame(sample: EncodeSample) {
        if (encodeEnabled.get()) {
            frameCount++
            // 关键帧间隔为0时每一帧都请求关键帧
            when (encoderConfig.iFrameInterval) {
                0 -> {
                    encoder?.requestSyncFrame()
                }

                else -> {
                    // frameCount counts only frames encoded while enabled. It is reset to 0 only
                    // in releaseResources.
                    if (frameCount % encoderConfig.iFrameInterval == 0) {
                        encoder?.requestSyncFrame()
                    }
                }
            }
            encoder?.drainEncoder(false, sample)
        }
    }

    fun postTask(task: Runnable?): Boolean {
        return try {
            if (task == null) {
                false
            } else {
                // handler.post returns false when the looper is quitting, for example after
                // release.
                handler.post(task)
            }
        } catch (e: Throwable) {
            // Throwable is caught so that a failed post reports false instead of propagating.
            LogDispatcher.error("VideoManager", "[exception] VideoManager PostRunnable exception:$e")
            false
        }
    }


    /**
     * Each callback hands exactly one VIDEO-tagged EncodeSample to the muxer manager.
     */
    class EncodeListener(private val manager: IMediaMuxerManager) : VideoEncodeListener {
        override fun onEncodeOutputBuffer(
            buffer: ByteBuffer?,
            buffInfo: MediaCodec.BufferInfo?,
            dtsMs: Long,
            ptsMs: Long,
            mediaFormat: MediaFormat?,
            sample: EncodeSample?,
        ) {
            // The caller's sample is reused when one is given. The !! on buffInfo throws if the
            // encoder passes none.
            val encodeSample = (sample ?: EncodeSample()).also {
                it.setSampleType(SampleType.VIDEO)
                it.setBuffer(buffer)
                it.setBufferInfo(buffInfo)
                it.setFlags(buffInfo!!.flags)
                it.setOffset(buffInfo.offset)
                it.setSize(buffInfo.size)
                // The buffer is moved to the data offset so the reader starts at the encoded
                // bytes.
                it.getBuffer()?.position(it.getOffset())
                it.setDtsMs(dtsMs)
                it.setFormat(mediaFormat)
            }
            manager.processEncodedMediaSample(encodeSample)
        }

        override fun onEncoderFormatChanged(mediaFormat: MediaFormat) {
            LogDispatcher.info(
                "VideoManager",
                "RecordLifeCycle videoEncodeListener onEncoderFormatChanged: $mediaFormat"
            )
            // This sample carries only the new format and no buffer data.
            val sample = EncodeSample().also {
                it.setSampleType(SampleType.VIDEO)
                it.setFormat(mediaFormat)
            }
            manager.processEncodedMediaSample(sample)
        }

        override fun onEndOfInputStream() {
            LogDispatcher.info(
                "VideoManager",
                "RecordLifeCycle videoEncodeListener onEndOfInputStream"
            )
            // A VIDEO sample with no buffer or format marks the end of input for the muxer.
            val sample = EncodeSample().also {
                it.setSampleType(SampleType.VIDEO)
            }
            manager.processEncodedMediaSample(sample)
        }

        override fun onError(eid: Long, errMsg: String?) {
            LogDispatcher.error(
                "VideoManager",
                "RecordLifeCycle videoEncodeListener error: [$eid], $errMsg"
            )
        }
    }
}
