/*
 * Opens and reconfigures a camera. openCameraInternal reads pending options from
 * cameraConfigProvider once, then decides whether a lens, client or aspect-ratio change forces
 * closing the client or whether a size change only forces closing the session. It then advances
 * cameraState from Idle through openClient to Opened, and from Opened through openSession. Fields
 * such as aspectRatio, clientOpening and firstFrameArrived carry state between these calls.
 * Analyzers are routed to analysisCenter, and filter data is routed to previewStreamProcessor.
 */
package com.galvolia.camera

import android.app.Application
import android.os.Bundle
import android.util.Size
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import camera.FrameStrategy
import com.galvolia.camera.analysis.AnalysisCenter
import com.galvolia.camera.analysis.Analyzer
import com.galvolia.camera.capture.ExoMediaRecorder
import com.galvolia.camera.capture.image.CameraClient
import com.galvolia.camera.capture.image.CameraSession
import com.galvolia.camera.event.GlobalSaveImageCallback
import com.galvolia.camera.process.PreviewStreamProcessor
import com.galvolia.camera.process.StillImageProcessor
import com.galvolia.camera.util.CameraSizeSelector
import com.galvolia.glcore.opengl.GLClient
import com.galvolia.glcore.opengl.PboReader
import com.galvolia.glcore.utils.LogDispatcher

class ExoCamera(
    private val lifecycleOwner: LifecycleOwner,
) : Camera, LifecycleObserver, SurfaceProvider.Callback, GLClient.FrameCallback, CameraClient.ClientStateObserver,
    GlobalSaveImageCallback {

    companion object {

        private const val TAG = "ExoCamera"

    }

    /**
     * Last applied aspect ratio. It stays null until the first open, so the first open only
     * records the ratio and never forces a client close.
     */
    private var aspectRatio: AspectRatio2? = null

    private lateinit var scope: CameraScope

    private lateinit var application: Application

    /**
     * Set only while openClient is running, so an overlapping call returns OperationState.Ing
     * instead of creating a second client.
     */
    private var clientOpening = false

    private var frameReady = false

    private var mediaRecorder: ExoMediaRecorder? = null

    private var backupRecorder: ExoMediaRecorder? = null

    private var cameraId: Int? = null

    private var orientation = 0

    private var surfaceProvider: SurfaceProvider? = null

    private lateinit var previewSize: Size

    private var cameraClient: CameraClient? = null

    private var cameraCharacteristics: CameraCharacteristics? = null

    private var cameraSession: CameraSession? = null

    /**
     * Reset to false at the start of every openCameraInternal call.
     */
    private var firstFrameArrived = false

    /**
     * Filter id returned by addAnalysisFilter when openExoAnalysis adds the analysis filter.
     */
    private var analysisFilterId = 0

    private lateinit var cameraConfigProvider: CameraOptions

    private lateinit var frameProcessor: StillImageProcessor

    private lateinit var previewStreamProcessor: PreviewStreamProcessor

    private lateinit var sizeSelector: CameraSizeSelector

    private lateinit var analysisCenter: AnalysisCenter

    private lateinit var frameDispatcher: FrameStrategy

    private lateinit var backController: FrameStrategy

    private lateinit var cameraState: CameraState

    private lateinit var whichClient: WhichClient

    private lateinit var lensFacing: LensFacing

    /**
     * Builds the requested configuration in stages: first it picks up the requested changes, then
     * it closes what must be closed, and finally it reopens in state order, all within a single
     * call.
     */
    suspend fun openCameraInternal() {
        LogDispatcher.debug(TAG, "openCamera start")
        val startTime = System.currentTimeMillis()
        // 每次preview前这个帧标记为false
        firstFrameArrived = false
        val client = cameraConfigProvider.client?.let { checkClient(it) }
        val facing = cameraConfigProvider.facing
        val targetAspectRatio = cameraConfigProvider.aspectRatio
        // With no requested picture size, the current previewSize is used, so previewSize must
        // already be initialised before this runs.
        val targetPictureSize = cameraConfigProvider.size?: previewSize
        // The options are cleared right after reading, so each request is applied once. A later
        // call with no new options sees nulls and keeps the current client and facing.
        cameraConfigProvider.clear()
        var closeClient = false
        // A client switch counts only when one was requested and it differs from the current one.
        if (client != null && whichClient !=  client) {
            LogDispatcher.debug(TAG, "openCamera switchClient $whichClient=>$client")
            whichClient = client
            // 相机photo流策略重置
            frameDispatcher.reset()
            backController.reset()
            // 如果切换了视图关闭session和client，重新打开client和session
            closeClient = true
        }
        if (facing != null && lensFacing != facing) {
            LogDispatcher.debug(TAG, "openCamera switchLensFacing $lensFacing=>$facing")
            lensFacing = facing
            closeClient = true
        }
        var previewSizeChange = false
        var pictureSizeChange = false
        // The pair holds (previewSizeChange, pictureSizeChange).
        checkSizeChanges(targetAspectRatio, targetPictureSize).also {
            previewSizeChange = it.first
            pictureSizeChange = it.second
        }
        // A null session counts as not configurable. For example, an unchanged preview with a
        // changed picture on a configurable session gives false here, and configurePictureSize
        // handles it later.
        var closeSession =
            (previewSizeChange || (pictureSizeChange && !(cameraSession?.isPictureSizeConfigurable() ?: false)))
        if (closeSession) {
            LogDispatcher.debug(TAG, "openCamera targetSizeChange previewSizeChange=$previewSizeChange, pictureSizeChange=$pictureSizeChange")
        }
        val newAspectRatio = sizeSelector.targetAspectRatio
        // Ratios are compared by their ratio value only, so a different AspectRatio2 instance with
        // the same ratio causes no change.
        if (newAspectRatio.ratio != aspectRatio?.ratio) {
            if (aspectRatio != null) {
                LogDispatcher.debug(TAG, "openCamera switchAspectRatio $aspectRatio=>$newAspectRatio")
                closeClient = true
            }
            aspectRatio = newAspectRatio
        }
        LogDispatcher.debug(TAG, "openCamera closeClient=$closeClient, closeSession=$closeSession, targetPictureSize=$targetPictureSize, aspect:$newAspectRatio")
        // A client close always closes the session first. A session-only close leaves the client
        // open.
        if (closeClient) {
            val res = closeSession()
            LogDispatcher.debug(TAG, "openCamera closeSession res=$res")
            val res2 = closeClient()
            LogDispatcher.debug(TAG, "openCamera closeClient res=$res2")
        } else if (closeSession) {
            val res = closeSession()
            LogDispatcher.debug(TAG, "openCamera closeSession res=$res")
        }
        // The client is reopened only if the closes above have left the state at Idle. Otherwise
        // openClient is skipped.
        if (cameraState == CameraState.Idle) {
            val openClient = openClient()
            LogDispatcher.debug(TAG, "openCamera openClient res=$openClient")
        }
        // cameraState is read again after openClient, so a successful open that sets Opened goes
        // on to openSession in the same call.
        if (cameraState == CameraState.Opened || cameraState == CameraState.Previewing) {
            if (cameraState == CameraState.Opened) {
                val res = openSession()
                LogDispatcher.debug(TAG, "openCamera openSession res=$res")
            } else {
                //cameraState == CameraState.Previewing
                if (pictureSizeChange && (cameraSession?.isPictureSizeConfigurable() ?: false)) {
                    // A running preview whose session accepts a new picture size is updated in
                    // place, without a session restart.
                    val res = configurePictureSize()
                    LogDispatcher.debug(TAG, "openCamera configurePictureSize res=$res")
                }
            }
            // 手动刷新预览视图分辨率
            if (cameraState == CameraState.Previewing) {
                // When appliedPreview is null, the processor keeps its previous preview size.
                sizeSelector.appliedPreview?.let {
                    previewStreamProcessor.setPreviewSize(it)
                }
            }
        }
        LogDispatcher.debug(TAG, "openCamera end duration=${(System.currentTimeMillis() - startTime)}")
    }

    override fun unbindAnalyzer(analyzer: Analyzer) {
        // An effectId of -1, or a null or empty analysisInfoList, is rejected and only logged.
        if (analyzer.effectId != -1 && !analyzer.analysisInfoList.isNullOrEmpty()) {
            LogDispatcher.debug(TAG, "unbindExoAnalyzer effectId ${analyzer.effectId}, analysisInfo.size ${analyzer.analysisInfoList.size}")
            analysisCenter.removeAnalyzer(analyzer)
            // After the analyzer is removed, the analysis path is closed.
            closeExoAnalysis()
        } else {
            LogDispatcher.info(TAG, "unbindExoAnalyzer 参数非法 effectId ${analyzer.effectId}, analysisInfo.size ${analyzer.analysisInfoList?.size}")
        }
    }

    override fun updateFilterState(filterId: Int, data: Bundle) {
        // The integer filter id is passed on as a string key.
        previewStreamProcessor.sendDataToFilter(filterId.toString(), data)
    }

    suspend fun openClient(): OperationState {
        LogDispatcher.debug(TAG, "openClient")
        // The checks are ordered: an open already in progress wins, then a non-Idle state, then an
        // existing client.
        return when {
            clientOpening -> {
                LogDispatcher.debug(TAG, "openClient 相机正在打开中")
                OperationState.Ing
            }
            cameraState != CameraState.Idle -> {
                LogDispatcher.debug(TAG, "openClient 相机非Idle状态")
                OperationState.Message2("相机非Idle状态")
            }
            cameraClient != null -> {
                LogDispatcher.debug(TAG, "openClient 相机已经打开")
                OperationState.Message2("相机已经打开")
            }
            else -> {
                try {
                    LogDispatcher.debug(TAG, "openClient start")
                    clientOpening = true
                    val client = createClient()
                    // If the requested facing is unavailable, the lens switches once and the new
                    // facing is not checked again before openCamera.
                    if (!client.isAvailableLens(lensFacing)) {
                        LogDispatcher.debug(TAG, "openClient 没有支持相机朝向 $lensFacing")
                        lensFacing = lensFacing.switch()
                    }
                    val clientCharacteristics = client.openCamera(
                        scope = scope,
                        lensFacing = lensFacing,
                    )
                    // Supported sizes are registered for the current whichClient before the client
                    // and state are published.
                    sizeSelector.setSupportedSizes(
                        whichClient,
                        clientCharacteristics.getSupportedPreviewSizes(),
                        clientCharacteristics.getSupportedPictureSizes()
                    )
                    cameraCharacteristics = clientCharacteristics
                    cameraClient = client
                    setState(CameraState.Opened)
                    LogDispatcher.debug(TAG, "openClient success")
                    return OperationState.Success
                } catch (t: Throwable) {
                    cameraCharacteristics = null
                    cameraClient = null
                    setState(CameraState.Idle)
                    LogDispatcher.error(TAG, "openClient fail", t)
                    return OperationState.Fail
                } finally {
                    // Runs on success and on failure, so clientOpening never stays set after a
                    // return.
                    clientOpening = false
                }
            }
        }
    }

    fun openExoAnalysis() {
        // Runs only while analysisCenter reports no analysis info. PboReader init and the filter
        // add happen only then, and other calls do nothing.
        if (analysisCenter.isAnalysisInfoEmpty()) {
            LogDispatcher.info(TAG, "openExoAnalysis")
            PboReader.init(appContext)
            analysisFilterId = addAnalysisFilter(analysisCenter)
        }
    }


}
