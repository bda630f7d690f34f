/*
 * Implements the camera service by holding one Camera built in setupCamera and forwarding each
 * call to it, translating the SDK's enums through CameraTypeMapper. Until setupCamera runs, camera
 * is null and every forwarded call does nothing, but lens facing, aspect ratio, flash mode and
 * zoom are still recorded in fields. Because setupCamera configures from the stored lensFacing and
 * aspectRatio, choices made before setup are applied when the camera is created. Analyzers live in
 * a registry that is handed the camera at setup.
 */
package com.cyvirel.cam

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.os.Message
import android.util.Size
import androidx.lifecycle.LifecycleOwner
import app.camera2.CameraTypeMapper
import com.galvolia.camera.Camera
import com.galvolia.camera.ExoCamera
import com.galvolia.camera.WhichClient
import com.galvolia.camera.encode.video.VideoRotateType
import com.cyvirel.cam.bean.AnalyzerCenter
import com.cyvirel.cam.bean.AnalyzerConfig
import com.cyvirel.cam.bean.AspectRatio
import com.cyvirel.cam.bean.CamFilterType
import com.cyvirel.cam.bean.FlashMode
import com.cyvirel.cam.bean.LensFacing
import com.cyvirel.sdk.MarkLogger
import java.io.File

internal class RealMarkCamService : IMarkCamService {
    companion object {
        private const val TAG = "RealMarkCamService"
    }

    /**
     * Keeps analyzers whether or not a camera exists; addAnalyzer and removeAnalyzer only go
     * through the registry, and setupCamera gives it the new camera.
     */
    private val analyzerRegistry = AnalyzerCenter()

    /**
     * Null until setupCamera; each forwarding method uses a safe call, so before setup it returns
     * null or does nothing.
     */
    private var camera: Camera? = null

    private var lensFacing: LensFacing = LensFacing.BACK
    private var whichClient: WhichClient = WhichClient.CameraX
    private var aspectRatio: AspectRatio = AspectRatio.RATIO_4_3
    private var flashMode: FlashMode = FlashMode.OFF
    private var zoom: Float = 1.0F

    override fun addAnalyzer(analyzer: AnalyzerConfig): Int {
        return analyzerRegistry.addAnalyzer(analyzer)
    }

    /**
     * Returns null when no camera has been set up; otherwise returns the camera's result, with the
     * filter type mapped to a filter group.
     */
    override fun addFilter(filterName: String, filterOrder: Int, camFilterType: CamFilterType): Int? {
        return camera?.addFilter(filterName, CameraTypeMapper.toFilterGroup(camFilterType), filterOrder)
    }

    override fun bindPreviewView(previewView: PreviewView) {
        camera?.setPreviewSurface(previewView.getSurfaceProvider())
    }

    /**
     * Clears focus, then resets exposure compensation to index 0, so a value set through
     * setExposure is dropped as well.
     */
    override fun cancelFocusAndMetering() {
        camera?.cancelFocusAndMetering()
        camera?.setExposureCompensationIndex(0)
    }

    override val captureSize: Size?
        get() = camera?.getCameraInfo()?.pictureSize

    override val previewSize: Size?
        get() = camera?.getCameraInfo()?.previewSize

    override fun pauseRecording() {
        camera?.pauseRecording()
    }

    override fun removeAnalyzer(id: Int) {
        analyzerRegistry.removeAnalyzer(id)
    }

    override fun removeFilter(filterId: Int) {
        camera?.removeFilter(filterId)
    }

    override fun resumeRecording() {
        camera?.resumeRecording()
    }

    override fun sendMessageToFilter(filterId: Int, message: Message) {
        camera?.sendMessageToFilter(filterId, message)
    }

    /**
     * Reconfigures with the new ratio and the stored lens facing; the field is written afterwards,
     * so with no camera only the field changes and setupCamera applies it later.
     */
    override fun setAspectRatio(aspectRatio: AspectRatio) {
        camera?.let {
            it.configure(
                whichClient,
                CameraTypeMapper.toLensFacing(lensFacing),
                CameraTypeMapper.toCameraAspectRatio(aspectRatio)
            )
        }
        this.aspectRatio = aspectRatio
    }

    override fun setExposure(value: Int) {
        camera?.setExposureCompensationIndex(value)
    }

    override fun setFlashMode(mode: FlashMode) {
        camera?.setFlashMode(CameraTypeMapper.toFlashMode(mode))
        this.flashMode = mode
    }

    override fun setMediaActionSound(
        takePicture: Boolean,
        snapshot: Boolean,
        focus: Boolean,
        videoRecord: Boolean,
    ) {
        camera?.enableMediaActionSound(takePicture, snapshot, focus, videoRecord)
    }

    override fun setOrientation(orientation: Int) {
        camera?.notifyDeviceOrientation(orientation)
    }

    override fun setZoom(zoom: Float) {
        camera?.setZoomRatio(zoom)
        this.zoom = zoom
    }

    /**
     * Builds a camera tied to lifecycleOwner and configures it from the stored client, lens facing
     * and aspect ratio. Calling it again replaces the camera and points the registry at the new
     * one.
     */
    override fun setupCamera(
        context: Context,
        lifecycleOwner: LifecycleOwner,
    ) {
        val ecamera = ExoCamera.newInstance(lifecycleOwner)
        ecamera.configure(
            whichClient,
            CameraTypeMapper.toLensFacing(lensFacing),
            CameraTypeMapper.toCameraAspectRatio(aspectRatio)
        )
        analyzerRegistry.setCamera(ecamera)
        this.camera = ecamera
        MarkLogger.info(TAG, "setupCamera: Camera setup completed lifecycleOwner=$lifecycleOwner, mcamera=$ecamera")
    }

    override fun startFocusAndMetering(x: Float, y: Float) {
        // Coordinates are truncated to whole pixels, so (120.7, 45.2) becomes Point(120, 45); a
        // fixed 5000L and null are passed, and the result goes to a listener that only logs.
        camera?.startFocusAndMetering(Point(x.toInt(), y.toInt()), 5000L, null, FocusAndMeteringListener())
        // Exposure compensation is reset to 0 right after focus starts, as in
        // cancelFocusAndMetering.
        camera?.setExposureCompensationIndex(0)
    }

    override fun startRecording(
        outputFile: File,
        rotation: Int,
        listener: IRecordVideoListener
    ) {
        // Only exact 90, 180 and 270 pick a rotated type; any other value, such as -90 or 360,
        // records with ROTATE_0.
        val videoRotateType = when (rotation) {
            90 -> VideoRotateType.ROTATE_90
            180 -> VideoRotateType.ROTATE_180
            270 -> VideoRotateType.ROTATE_270
            else -> VideoRotateType.ROTATE_0
        }
        // The listener is wrapped so that recording events reach it through VideoRecordCallback;
        // 1080 and true are the same for every recording.
        camera?.startRecording(outputFile, 1080, videoRotateType, true, VideoRecordCallback(listener))
    }

    override fun stopRecording() {
        camera?.stopRecording()
    }

    /**
     * Mirrors setAspectRatio: the new lens facing is combined with the stored aspect ratio, and
     * the field is kept even without a camera.
     */
    override fun switchCamera(lensFacing: LensFacing) {
        camera?.let {
            it.configure(
                whichClient,
                CameraTypeMapper.toLensFacing(lensFacing),
                CameraTypeMapper.toCameraAspectRatio(aspectRatio)
            )
        }
        this.lensFacing = lensFacing
    }

    override fun takePicture(listener: ITakePictureListener, params: Map<String, Any>?) {
        // A null params map is sent as an empty map, the first argument is always false, and
        // results come back through TakePictureAdapter.
        camera?.takePicture(false, params ?: emptyMap(), TakePictureAdapter(listener))
    }

    override fun updateFilterParams(filterId: Int, bundle: Bundle) {
        camera?.updateFilterState(filterId, bundle)
    }

    /**
     * Nested rather than inner, so it holds no reference to the service; it only logs the start
     * and finish of focusing.
     */
    class FocusAndMeteringListener : com.galvolia.camera.FocusAndMeteringCallback {
        override fun onFocusAndMeteringFinish(success: Boolean, duration: Long, cancel: Boolean) {
            MarkLogger.info(TAG, "onFocusAndMeteringFinish: success=$success cancel=$cancel duration=$duration")
        }

        override fun onFocusAndMeteringStart(success: Boolean) {
            MarkLogger.info(TAG, "onFocusAndMeteringStart: success=$success")
        }
    }
}
