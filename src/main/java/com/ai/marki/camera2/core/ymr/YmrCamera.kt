/*
 * Drives a NewVideoRecord recorder as the app's Camera, building it from a shared CameraContext
 * and wrapping it in info, control and capture objects. setup stores the owner and preview view
 * and applies the config to the context. Once the lifecycle is at least CREATED, setup runs
 * recreateCamera, which releases any old recorder, builds a new one, creates the image or video
 * capture for the current use case and starts preview. config reapplies settings later, rebuilding
 * the whole recorder only when the aspect ratio changes. cameraContext and lifecycleObserver must
 * be assigned before setup or config, and cameraCallback and errorListener before a camera is
 * created, because they are attached only then.
 */
package com.ai.marki.camera2.core.ymr

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import camera.config.CameraConfig
import camera.config.Resolution
import com.ai.marki.camera2.core.Camera
import com.ai.marki.camera2.core.CameraControl
import com.ai.marki.camera2.core.CameraInfo
import com.ai.marki.camera2.core.ImageCapture
import com.ai.marki.camera2.core.PreviewView
import com.ai.marki.camera2.core.UseCase
import com.ai.marki.camera2.core.VideoCapture
import com.dralavo.log.LogHelper
import com.zalsaza.api.common.SDKCommonCfg
import com.zalsaza.api.config.RecordDynamicParam
import com.zalsaza.api.videorecord.MediaRecordErrorListener
import com.zalsaza.api.videorecord.NewVideoRecord

class YmrCamera : Camera {
    var activity: FragmentActivity? = null
    var lifecycleOwner: LifecycleOwner? = null
    var previewView: PreviewView? = null
    var videoRecord: NewVideoRecord? = null
    var cameraInfo: YmrCameraInfo? = null
    var cameraControl: YmrCameraControl? = null
    var imageCapture: ImageCapture? = null
    var videoCapture: VideoCapture? = null
    /**
     * Shared with the info and control wrappers and updated by YmrCameraCallback; applyConfig
     * writes each new config into it.
     */
    lateinit var cameraContext: CameraContext
    lateinit var lifecycleObserver: LifecycleObserver
    var cameraCallback: YmrCameraCallback? = null
    var errorListener: MediaRecordErrorListener? = null

    override fun cameraControl(): CameraControl? {
        return cameraControl
    }

    override fun cameraInfo(): CameraInfo? {
        return cameraInfo
    }

    override fun config(config: CameraConfig) {
        LogHelper.error(TAG, "config config=$config")
        // Returns without storing anything until setup has supplied an owner and a preview view
        // and the context holds a preview config, so calls made before setup are dropped.
        val owner = lifecycleOwner ?: return
        previewView ?: return
        val oldAspectRatio = cameraContext.previewConfig?.aspectRatio ?: return
        val oldLensFacing = cameraContext.lensFacing
        // The context is updated before the lifecycle check, so when the host is not yet CREATED
        // the new values are kept and used by the next recreate.
        cameraContext.applyConfig(config)
        if (!owner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            LogHelper.error(TAG, "当前宿主界面不可用，等下一次生效")
            return
        }
        // A ratio change rebuilds the recorder, since setAspectRatio is called only in
        // createCamera; otherwise only the lens is switched when needed and the capture object is
        // rebuilt for the current use case.
        if (oldAspectRatio != config.previewConfig.aspectRatio) {
            LogHelper.error(TAG, "画幅比例发生变化 需重新创建Camera")
            recreateCamera()
        } else {
            if (oldLensFacing != config.lensFacing) {
                cameraControl?.setLensFacing(config.lensFacing, config.flashMode)
            }
            createCapture(cameraContext)
        }
        // Flash is reapplied on both paths, after the recreate or the lens switch.
        cameraControl?.setFlashMode(config.flashMode)
    }

    @Suppress("NAME_SHADOWING")
    fun createImageCapture(cameraContext: CameraContext) {
        SDKCommonCfg.setRecordModePicture(true)
        // Falls back to 720x1280 when no video capture config is set, even on this photo path.
        val resolution = cameraContext.videoCaptureConfig?.resolution ?: Resolution.size720x1280
        val width = resolution.width
        val height = resolution.height
        videoRecord?.run {
            //分辨率调整 横竖屏 需要调整宽高
            adjustVideoSize(width, height)
            restoreVideoSize()
            // Requires imageCaptureConfig, because the non-null assertion throws if it is missing;
            // no capture is created while there is no recorder.
            imageCapture = YmrImageCapture(this, cameraContext.imageCaptureConfig!!)
        }
    }

    fun createCapture(cameraContext: CameraContext) {
        if (cameraContext.useCase == UseCase.IMAGE) {
            createImageCapture(cameraContext)
        } else {
            createVideoCapture(cameraContext)
        }
    }

    @Suppress("NAME_SHADOWING")
    fun createVideoCapture(cameraContext: CameraContext) {
        SDKCommonCfg.setRecordModePicture(false)
        val resolution = cameraContext.videoCaptureConfig?.resolution ?: Resolution.size720x1280
        val width = resolution.width
        val height = resolution.height
        // Unlike the photo path, the recorder's video size is set before adjusting; videoCapture
        // keeps its previous value if no recorder exists.
        videoRecord?.run {
            //设置分辨率
            setVideoSize(width, height)
            //分辨率调整 横竖屏 需要调整宽高
            adjustVideoSize(width, height)
            restoreVideoSize()
            videoCapture = YmrVideoCapture(this)
        }
    }

    fun recreateCamera() {
        val previewView = previewView ?: return
        cameraContext.previewConfig ?: return
        // Order matters: the old recorder is released before a new one takes the preview view, and
        // capture objects are created only after the new recorder exists, since createCapture does
        // nothing without one; preview starts last.
        destroyCamera()
        createCamera(previewView, cameraContext)
        createCapture(cameraContext)
        cameraControl?.startPreview()
    }

    override fun imageCapture(): ImageCapture? {
        return imageCapture
    }

    @Suppress("NAME_SHADOWING")
    fun createCamera(previewView: PreviewView, cameraContext: CameraContext) {
        LogHelper.info(TAG, "createCamera config=$cameraContext")
        // Throws IllegalArgumentException for any other PreviewView type.
        require(previewView is YmrPreviewView) { "previewView 必须为YmrPreviewView" }
        val previewConfig = cameraContext.previewConfig ?: return
        SDKCommonCfg.setRecordModePicture(false)
        val dynamicParam = buildDynamicParam(cameraContext)
        // Bitrate, frame rate and GOP are pushed into the RecordDynamicParam singleton before the
        // recorder is constructed.
        RecordDynamicParam.getInstance().setDynamicParam(dynamicParam)
        val resolutionType = CameraTypeMapper.toResolutionType(previewConfig.resolution)
        val aspectRatioType = CameraTypeMapper.toAspectRatioType(previewConfig.aspectRatio)
        val cameraFacing = CameraTypeMapper.toCameraFacing(cameraContext.lensFacing)
        videoRecord = NewVideoRecord(activity, lifecycleOwner, previewView, resolutionType).apply {
            setEnableAudioRecord(true)
            enableAudioFrequencyCalculate(false)
            setRecordSpeed(1.0f)
            setCameraFacing(cameraFacing)
            //设置画幅比例
            setAspectRatio(aspectRatioType, 0, 0)
            // The capture size is fixed here and does not follow the config.
            setCaptureSize(960, 1280)
            setCameraEventCallback(cameraCallback)
            setOnInfoErrorListener(errorListener)
        }
        // Both wrappers share the new recorder and the same context object.
        cameraInfo = YmrCameraInfo(requireNotNull(videoRecord), cameraContext)
        cameraControl = YmrCameraControl(requireNotNull(videoRecord), cameraContext)
        cameraControl?.setFlashMode(cameraContext.flashMode)
    }

    fun destroyCamera() {
        LogHelper.info(TAG, "destroyCamera")
        // The wrappers are cleared first so that the getters return null rather than objects tied
        // to a recorder being released; listeners are detached before release.
        cameraInfo = null
        cameraControl = null
        imageCapture = null
        videoCapture = null
        videoRecord?.run {
            onPause()
            setEnableAudioRecord(false)
            setRecordListener(null)
            setCameraEventCallback(null)
            setOnInfoErrorListener(null)
            setPreviewSnapshotListener(null)
            release()
        }
        // Nulling the field makes a second destroyCamera do nothing to the recorder.
        videoRecord = null
    }

    /**
     * Builds a brace-wrapped key:value string whose GOP is one less than the frame rate; with no
     * video config the result is {record-bitrate:3000000,record-framerate:25,record-gop:24}.
     */
    fun buildDynamicParam(cameraContext: CameraContext): String {
        val bitrate = cameraContext.videoCaptureConfig?.bitrate ?: 3000000
        val frameRate = cameraContext.videoCaptureConfig?.frameRate ?: 25
        val sb = StringBuilder()
        sb.append("{")
        sb.append("record-bitrate:").append(bitrate).append(",")
        sb.append("record-framerate:").append(frameRate).append(",")
        sb.append("record-gop:").append(frameRate - 1)
        sb.append("}")
        return sb.toString()
    }

    override fun setup(lifecycleOwner: LifecycleOwner, previewView: PreviewView, config: CameraConfig) {
        LogHelper.error(TAG, "setup config=$config")
        this.lifecycleOwner = lifecycleOwner
        this.previewView = previewView
        cameraContext.applyConfig(config)
        // Removing before adding keeps the observer registered only once when setup runs again
        // with the same owner.
        lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        // Below CREATED, no camera is built here.
        if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            recreateCamera()
        }
    }

    override fun videoCapture(): VideoCapture? {
        return videoCapture
    }

    companion object {
        private const val TAG = "YmrCamera"
    }
}
