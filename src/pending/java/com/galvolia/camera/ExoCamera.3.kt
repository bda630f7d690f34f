/*
 * Opens, sizes and closes a camera through one of several backends, which are picked by
 * whichClient and each wrapped as a CameraClient. cameraState moves Idle → Opened → Previewing.
 * closeSession steps Previewing back to Opened and closeClient steps Opened back to Idle, so the
 * session must be closed before the client. Boolean flags make overlapping calls return
 * OperationState.Ing instead of running twice. When the state precondition fails, an operation
 * returns OperationState.Message; otherwise it returns Success or Fail.
 */
package com.galvolia.camera

import android.app.Application
import android.graphics.SurfaceTexture
import android.util.Size
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.galvolia.camera.analysis.AnalysisCenter
import com.galvolia.camera.capture.ExoMediaRecorder
import com.galvolia.camera.capture.image.CameraClient
import com.galvolia.camera.capture.image.CameraSession
import com.galvolia.camera.capture.image.impl.camera1.Camera1Client
import com.galvolia.camera.capture.image.impl.camera2.Camera2Client
import com.galvolia.camera.capture.image.impl.camerax.CameraTypeHolder
import com.galvolia.camera.capture.image.impl.camerax.CameraXCameraType
import com.galvolia.camera.capture.image.impl.camerax.CameraXClient
import com.galvolia.camera.event.GlobalSaveImageCallback
import com.galvolia.camera.process.PreviewStreamProcessor
import com.galvolia.camera.process.StillImageProcessor
import com.galvolia.camera.util.CameraSizeSelector
import com.galvolia.glcore.opengl.GLClient
import com.galvolia.glcore.utils.LogDispatcher
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Serves as the camera and as a lifecycle, surface, client-state, save-image and GL frame
 * observer. It passes itself as the global callback to every CameraX client it creates.
 */
class ExoCamera(
    private val application: Application,
    private val lifecycleOwner: LifecycleOwner,
    var whichClient: WhichClient,
    val sizeSelector: CameraSizeSelector,
    val analysisCenter: AnalysisCenter,
    val frameProcessor: StillImageProcessor = StillImageProcessor(),
    val previewStreamProcessor: PreviewStreamProcessor = PreviewStreamProcessor()
) : Camera, LifecycleObserver, SurfaceProvider.Callback, CameraClient.ClientStateObserver,
    GlobalSaveImageCallback, GLClient.FrameCallback {

    companion object {
        private const val TAG = "ExoCamera"
    }

    /**
     * Coroutine scope for work launched from callbacks, such as orientation updates.
     */
    private val scope = CameraScope()
    /**
     * Starts Idle and changes only through setState in the open and close paths.
     */
    private var cameraState: CameraState = CameraState.Idle
    /**
     * A value of 0 means no analysis filter has been added, so closeExoAnalysis removes a filter
     * only when the id is above 0.
     */
    private var analysisFilterId = 0
    private var previewTexture: SurfaceTexture? = null
    private var surfaceCallback: SurfaceProvider.Callback? = null
    private var cameraCharacteristics: CameraCharacteristics? = null
    private var cameraClient: CameraClient? = null
    private var cameraSession: CameraSession? = null
    private var mediaRecorder: ExoMediaRecorder? = null
    private var previewSize: Size? = null

    /**
     * Set during a close and cleared on both the success and the failure path, so a later call
     * finds them false again.
     */
    private var closingClient: Boolean = false
    private var closingSession: Boolean = false
    /**
     * Guards configurePictureSize against overlapping calls, despite its name.
     */
    private var analyzing: Boolean = false

    private suspend fun closeClient(): OperationState {
        LogDispatcher.debug(TAG, "closeClient")
        // Can only be true here if another call starts while one is still inside the close, such
        // as during a suspension.
        if (closingClient) {
            LogDispatcher.debug(TAG, "closeClient 相机正在关闭中")
            return OperationState.Ing
        }
        // A Previewing camera is rejected here, so closeSession has to run first.
        if (cameraState == CameraState.Opened) {
            try {
                LogDispatcher.debug(TAG, "closeClient start")
                closingClient = true
                cameraClient?.let { cameraClient ->
                    closeClient(cameraClient)
                }
                LogDispatcher.debug(TAG, "closeClient success")
                // Releases the handles on success, as the catch branch does too. Either way the
                // camera ends Idle and can be opened again.
                cameraClient = null
                cameraCharacteristics = null
                setState(CameraState.Idle)
                closingClient = false
                return OperationState.Success
            } catch (e: Throwable) {
                LogDispatcher.info(TAG, "closeClient fail", e)
                // On failure the client is still dropped and the state still reset, so a failed
                // close never leaves the camera Opened.
                cameraClient = null
                cameraCharacteristics = null
                setState(CameraState.Idle)
                closingClient = false
                return OperationState.Fail
            }
        } else {
            LogDispatcher.debug(TAG, "closeClient 相机非opened状态")
            return OperationState.Message("相机非opened状态")
        }
    }

    private fun closeExoAnalysis() {
        // Removes the filter only when no analysis info is left, so other analysis users keep the
        // filter alive.
        if (analysisCenter.isAnalysisInfoEmpty() && analysisFilterId > 0) {
            LogDispatcher.verbose(TAG, "closeExoAnalysis")
            removeFilter(analysisFilterId)
        }
    }

    private suspend fun closeSession(): OperationState {
        LogDispatcher.debug(TAG, "closeSession whichClient=$whichClient")
        if (closingSession) {
            LogDispatcher.debug(TAG, "closeSession Session正在关闭中")
            return OperationState.Ing
        }
        // Works only from Previewing. Success and failure both drop the session and fall back to
        // Opened, which keeps the client open.
        if (cameraState == CameraState.Previewing) {
            try {
                LogDispatcher.debug(TAG, "closeSession start")
                closingSession = true
                // With a null session no close call is made, yet the state still steps back to
                // Opened.
                cameraSession?.let {
                    closeSession(cameraSession = it)
                }
                LogDispatcher.debug(TAG, "closeSession success")
                cameraSession = null
                setState(CameraState.Opened)
                closingSession = false
                return OperationState.Success
            } catch (e: Throwable) {
                LogDispatcher.info(TAG, "closeSession fail", e)
                cameraSession = null
                setState(CameraState.Opened)
                closingSession = false
                return OperationState.Fail
            }
        } else {
            LogDispatcher.debug(TAG, "closeSession 相机非Previewing状态")
            return OperationState.Message("相机非Previewing状态")
        }
    }

    private suspend fun configurePictureSize(): OperationState {
        LogDispatcher.debug(TAG, "configurePictureSize")
        // A second call while one is still applying a size returns Ing.
        if (analyzing) {
            LogDispatcher.debug(TAG, "configurePictureSize 正在打开中")
            return OperationState.Ing
        }
        // Three preconditions are checked in order: the state is Previewing, a session exists and
        // the selector has a chosen size. Each failure returns its own Message.
        if (cameraState == CameraState.Previewing) {
            if (cameraSession != null) {
                val sizeItem = sizeSelector.chosenPicture
                if (sizeItem != null) {
                    try {
                        LogDispatcher.debug(TAG, "configurePictureSize start")
                        analyzing = true
                        val reverseSize = sizeItem.size
                        // width and height of the chosen picture size are swapped for the session
                        val size = Size(reverseSize.height, reverseSize.width)
                        // The session may apply a size that differs from the one requested, so the
                        // size it returns is what the selector records.
                        val appliedSize = configurePictureSize(cameraSession!!, size)
                        // The first argument is passed as null, and only the applied size is
                        // recorded.
                        sizeSelector.setAppliedSize(null, appliedSize)
                        LogDispatcher.debug(TAG, "configurePictureSize success $appliedSize")
                        analyzing = false
                        return OperationState.Success
                    } catch (e: Throwable) {
                        LogDispatcher.error(TAG, "configurePictureSize fail", e)
                        analyzing = false
                        return OperationState.Fail
                    }
                } else {
                    LogDispatcher.debug(TAG, "configurePictureSize PictureSizeItem还未准备好")
                    return OperationState.Message("PictureSizeItem还未准备好")
                }
            } else {
                LogDispatcher.debug(TAG, "configurePictureSize Session还未打开")
                return OperationState.Message("Session还未打开")
            }
        } else {
            LogDispatcher.debug(TAG, "configurePictureSize 相机非previewing状态")
            return OperationState.Message("相机非previewing状态")
        }
    }

    /**
     * Only builds the backend object and does not open it. The caller stores the result in
     * cameraClient.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    private fun createClient(): CameraClient {
        LogDispatcher.debug(TAG, "createClient $whichClient")
        // Camera1 takes no arguments and Camera2 takes only the application. The CameraX variants
        // also take the lifecycle owner and this object as the callback, and they differ only in
        // the camera type they hold.
        return when (whichClient) {
            WhichClient.Camera1 -> {
                Camera1Client()
            }
            WhichClient.Camera2 -> {
                Camera2Client(application = application)
            }
            WhichClient.CameraXWide -> {
                CameraXClient(
                    application = application,
                    lifecycleOwner = lifecycleOwner,
                    globalCallback = this,
                    cameraType = CameraTypeHolder(CameraXCameraType.RearWide)
                )
            }
            WhichClient.CameraXTele -> {
                CameraXClient(
                    application = application,
                    lifecycleOwner = lifecycleOwner,
                    globalCallback = this,
                    cameraType = CameraTypeHolder(CameraXCameraType.RearTele)
                )
            }
            WhichClient.CameraxPano -> {
                CameraXClient(
                    application = application,
                    lifecycleOwner = lifecycleOwner,
                    globalCallback = this,
                    cameraType = CameraTypeHolder(CameraXCameraType.Panorama)
                )
            }
            else -> {
                // Any WhichClient value not matched above falls back to the rear main CameraX
                // camera.
                CameraXClient(
                    application = application,
                    lifecycleOwner = lifecycleOwner,
                    globalCallback = this,
                    cameraType = CameraTypeHolder(CameraXCameraType.RearMain)
                )
            }
        }
    }

    /**
     * Runs asynchronously on scope, so the orientation is applied after this call returns.
     */
    override fun notifyDeviceOrientation(orientation: Int) {
        scope.launch(Dispatchers.c()) {
            // Applies the orientation only while exposureCompensationIndex is null; otherwise the
            // notification is dropped.
            if (exposureCompensationIndex == null) {
                applyOrientation(orientation)
            }
        }
    }
}
