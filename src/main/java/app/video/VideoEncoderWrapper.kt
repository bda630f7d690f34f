/*
 * Picks one concrete encoder from encodeType at construction and forwards every IVideoEncode call
 * to it unchanged. HARD_ENCODER_H264 selects HardwareH264Encoder, and any other type selects
 * X264SoftEncoder.
 */
package app.video

import android.view.Surface
import com.galvolia.camera.VideoCaptureCallback
import com.galvolia.camera.encode.video.HardwareH264Encoder
import com.galvolia.camera.encode.video.IVideoEncode
import com.galvolia.camera.encode.video.VideoEncodeListener
import com.galvolia.camera.encode.video.VideoEncoderType
import com.galvolia.camera.encode.video.x264.X264SoftEncoder
import sample.EncodeSample

class VideoEncoderWrapper(encodeType:VideoEncoderType, videoEncodeListener: VideoEncodeListener, videoCaptureCallback: VideoCaptureCallback):
        IVideoEncode
{
    private var encoder:IVideoEncode? = null

    init{
        encoder = if (encodeType == VideoEncoderType.HARD_ENCODER_H264) {
            HardwareH264Encoder(videoEncodeListener, videoCaptureCallback)
        } else {
            X264SoftEncoder(videoEncodeListener)
        }
    }

    // Each forwarder falls back to Unit, null or false when encoder is null.
    override fun deInit() = encoder?.deInit() ?: Unit

    override fun drainEncoder(endOfStream: Boolean, sample: EncodeSample) = encoder?.drainEncoder(endOfStream, sample) ?: Unit

    override fun getInputSurface(): Surface? = encoder?.getInputSurface()

    // The result is the chosen encoder's own success flag, passed through as is.
    override fun init(config: EncoderConfig): Boolean = encoder?.init(config) ?: false

    override fun requestSyncFrame() = encoder?.requestSyncFrame() ?: Unit
}
