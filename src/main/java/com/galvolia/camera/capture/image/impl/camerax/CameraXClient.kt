/*
 * Drives a CameraX camera behind the CameraClient interface: open binds a lifecycle-scoped camera
 * and stores its selector and characteristics, createSession wraps the opened client in a
 * CameraXSession, and close unbinds and clears that state. Each of these three runs its CameraX
 * work on the main thread, posted to the front of the queue, and hands its callback to
 * cameraHandler. open must succeed before createSession or bindUseCases, since both rely on the
 * camera and selector it stores. Camera state changes go through CameraXStateObserver to the
 * client's observer.
 */
package com.galvolia.camera.capture.image.impl.camerax

import android.app.Application
import android.graphics.ImageFormat
import android.os.Handler
import android.os.Looper
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.camera.extensions.ExtensionMode
import androidx.camera.extensions.ExtensionsManager
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.galvolia.camera.CameraException
import com.galvolia.camera.ExoCamera
import com.galvolia.camera.LensFacing
import com.galvolia.camera.capture.image.CameraClient
import com.galvolia.camera.capture.image.CameraSession
import com.galvolia.camera.dispatchThread
import com.galvolia.glcore.utils.LogDispatcher

internal class CameraXClient(
    val context: Application,
    private val lifecycleOwner: LifecycleOwner,
    clientStateObserver: CameraClient.ClientStateObserver,
    val params: CameraTypeHolder
) : CameraClient {

    /**
     * Callbacks run on dispatchThread's looper rather than on the main thread that did the CameraX
     * work.
     */
    val cameraHandler by lazy {
        Handler(dispatchThread.looper)
    }
    private val mainHandler by lazy {
        Handler(Looper.getMainLooper())
    }
    private var camera: Camera? = null
    /**
     * get() blocks the constructing thread until the process-wide provider future completes.
     */
    private val cameraProvider: ProcessCameraProvider =
        ProcessCameraProvider.getInstance(context).get()
    private var cameraSelector: CameraSelector? = null
    var characteristics: CameraXCharacteristics? = null
        private set
    private var session: CameraXSession? = null
    private val stateObserver: CameraXStateObserver = CameraXStateObserver(clientStateObserver)

    /**
     * Stays false until the async extension query started by open finishes.
     */
    private var nightModeAvailable = false

    override fun createSession(
        config: CameraSession.CameraSessionConfig, callback: CameraClient.CreateSessionCallback
    ) {
        LogDispatcher.info(
            "CameraXClient",
            "createSession previewSize=${config.suggestPreviewSize} pictureSize=${config.suggestPictureSize}"
        )
        // CameraX binding must happen on the main thread; posting to the front lets this run
        // before messages already queued there.
        postToMainHandlerFront {
            try {
                if (camera == null) {
                    postToCameraHandler {
                        LogDispatcher.info("CameraXClient", "createSession fail. open client first")
                        callback.onConfigureFailed(
                            CameraException(
                                -101, "相机还未打开"
                            )
                        )
                    }
                    return@postToMainHandlerFront
                }
                // Releases the previous session, if any, before a new one replaces it.
                session?.unbindUseCases(3)

                session = CameraXSession(this, config)

                // The session is read again on the camera thread because a close run on the main
                // thread in between may have cleared it; the caller then gets -100 instead of a
                // closed session.
                postToCameraHandler {
                    val session = this.session
                    if (session == null) {
                        LogDispatcher.info("CameraXClient", "CameraXClient已经close")
                        callback.onConfigureFailed(
                            CameraException(
                                -100, "CameraXClient已经close"
                            )
                        )
                    } else {
                        LogDispatcher.info("CameraXClient", "createSession success")
                        callback.onConfigured(session)
                    }
                }

            } catch (e: Throwable) {
                postToCameraHandler {
                    LogDispatcher.error("CameraXClient", "createSession fail", e)
                    callback.onConfigureFailed(
                        CameraException(
                            -100, "createSession fail", e
                        )
                    )
                }
            }
        }
    }

    /**
     * Checks only lens facing and ignores params.cameraType, so the wide and tele filters play no
     * part here.
     */
    override fun isAvailableLens(facing: LensFacing): Boolean {
        val cameraSelector = CameraSelector.Builder().requireLensFacing(facing.toInt()).build()
        return cameraProvider.hasCamera(cameraSelector)
    }

    /**
     * Needs a prior successful open, since cameraSelector is null until then and the !! would
     * throw.
     */
    fun bindUseCases(vararg useCases: UseCase): Camera {
        return cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector!!, *useCases)
    }

    fun unbindUseCases(vararg useCases: UseCase) {
        cameraProvider.unbind(*useCases)
    }

    fun unbindAll() {
        cameraProvider.unbindAll()
    }

    override fun open(facing: LensFacing, callback: CameraClient.CameraOpenCallback) {
        postToMainHandlerFront {
            try {
                // RearWide and RearTele pick a camera through CameraXCameraFilter; every other
                // type selects by the requested facing.
                val cameraSelector = when (params.cameraType) {
                    CameraXCameraType.RearWide -> CameraSelector.Builder()
                        .addCameraFilter(CameraXCameraFilter(filterType = FilterType.Wide)).build()
                    CameraXCameraType.RearTele -> CameraSelector.Builder()
                        .addCameraFilter(CameraXCameraFilter(filterType = FilterType.Tele)).build()
                    else -> CameraSelector.Builder().requireLensFacing(facing.toInt()).build()
                }
                // Binding with no use cases only yields the Camera handle; sessions attach use
                // cases later through bindUseCases.
                val camera = cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector)
                // Devices the config marks as YUV-format get YUV_420_888, all others JPEG.
                val imageFormat =
                    if (ExoCamera.configImpl.isYuvFormatDevice()) ImageFormat.YUV_420_888 else ImageFormat.JPEG
                val characteristics =
                    CameraXCharacteristics(imageFormat, camera.cameraInfo)

                // Fields are set only after binding and characteristics succeed, so a throw above
                // leaves the earlier state as it was.
                this.camera = camera
                this.characteristics = characteristics
                this.cameraSelector = cameraSelector
                // 监听相机状态
                this.camera?.cameraInfo?.cameraState?.observe(lifecycleOwner, stateObserver)
                postToCameraHandler {
                    callback.onOpened(characteristics)
                }
                // Starts after onOpened is posted, so the callback may still see
                // nightModeAvailable as false.
                requestNightModeStatus()
            } catch (e: Throwable) {
                LogDispatcher.error("CameraXClient", "open fail", e)
                postToCameraHandler {
                    callback.onOpenFailed(
                        CameraException(
                            -1, "打开相机异常", e
                        )
                    )
                }
            }
        }
    }

    /**
     * Each step is null-safe, so close also completes when open never ran, and it always reports
     * true.
     */
    override fun close(callback: CameraClient.CameraActionCallback) {
        postToMainHandlerFront {
            camera?.cameraInfo?.cameraState?.removeObserver(stateObserver)
            session?.unbindUseCases(2)
            session = null
            camera = null
            characteristics = null
            postToCameraHandler {
                callback.onActionComplete(true)
            }
        }
    }

    fun isExtensionNightModeAvailable(): Boolean {
        LogDispatcher.info("CameraXClient","extensionNightModeAvailable mNightModeAvailable:$nightModeAvailable")
        return nightModeAvailable
    }

    fun requestNightModeStatus() {
        LogDispatcher.info("CameraXClient","requestExtensionNightModelStatus")
        try {
            val extensionsManagerFuture =
                ExtensionsManager.getInstanceAsync(context, cameraProvider)
            extensionsManagerFuture.addListener(
                {
                    // Runs on the main executor once the future completes, querying the NIGHT
                    // extension for the selector stored by open and caching the answer.
                    val extensionsManager = extensionsManagerFuture.get()
                    nightModeAvailable =
                        extensionsManager.isExtensionAvailable(
                            cameraSelector!!,
                            ExtensionMode.NIGHT
                        )
                    LogDispatcher.info("CameraXClient","requestExtensionNightModelStatus mNightModeAvailable:$nightModeAvailable")
                }, ContextCompat.getMainExecutor(context)
            )
        } catch (tr: Throwable) {
            LogDispatcher.error("CameraXClient","requestExtension fail", tr)
        }
    }

    fun postToCameraHandler(action: () -> Unit) {
        cameraHandler.post { action() }
    }

    /**
     * Each action goes ahead of pending main messages, so two actions posted back to back before
     * either runs execute newest first.
     */
    fun postToMainHandlerFront(action: () -> Unit) {
        mainHandler.postAtFrontOfQueue { action() }
    }

    companion object

}
