/*
 * Implements CameraClient for Camera2 by querying CameraManager instead of opening a device here.
 * open picks the first camera ID whose lens facing matches and stores that ID and its wrapped
 * characteristics. createSession then builds a Camera2Session from the stored ID and the JPEG
 * format and reports it configured at once. Handlers for the camera dispatch thread and the main
 * thread, plus a coroutine scope on cameraDispatcher, are exposed for the session's work. open
 * should therefore run before createSession, or the session gets the default ID "0".
 */
package com.galvolia.camera.capture.image.impl.camera2

import android.app.Application
import android.content.Context
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Handler
import android.os.Looper
import com.galvolia.camera.CameraException
import com.galvolia.camera.LensFacing
import com.galvolia.camera.capture.image.CameraClient
import com.galvolia.camera.capture.image.CameraSession
import com.galvolia.camera.dispatchThread
import com.galvolia.camera.cameraDispatcher
import com.galvolia.glcore.utils.LogDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

internal class Camera2Client(context: Application) : CameraClient {
    private val imageFormat = ImageFormat.JPEG
    /**
     * Holds "0" until open finds a match. A failed open leaves the previous value in place, and
     * createSession uses whatever is held.
     */
    private var cameraId: String = "0"

    private var session: Camera2Session? = null

    var lensFacing: LensFacing = LensFacing.Back
    val context: Context = context
    val scope = CameraScope()
    /**
     * Reports every facing as available without checking the device.
     */
    override fun isAvailableLens(facing: LensFacing): Boolean {
        return true
    }

    private var characteristics: Camera2Characteristics? = null

    /**
     * 处理相机操作的线程
     */
    private val mExoCameraHandler: Handler by lazy {
        Handler(dispatchThread.looper)
    }
    /**
     * 处理 UI 更新的主线程
     */
    private val mMainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Returns the main-thread handler, not the camera-thread one.
     */
    fun getHandler(): Handler {
        return mMainHandler
    }

    /**
     * Queues the action on dispatchThread's looper and returns at once; the handler is created on
     * first use.
     */
    fun postToCameraHandler(action: () -> Unit) {
        mExoCameraHandler.post{
            action()
        }
    }

    override fun open(facing: LensFacing, callback: CameraClient.CameraOpenCallback) {
        val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        var characteristics: CameraCharacteristics? = null
        val cameraIdList = cameraManager.cameraIdList
        // The first ID in cameraIdList with the requested facing wins, so list order decides
        // between several matching cameras.
        for (id in cameraIdList) {
            val chs = cameraManager.getCameraCharacteristics(id)
            if (chs.get(CameraCharacteristics.LENS_FACING) == lensFacingValue(facing)) {
                characteristics = chs
                cameraId = id
                break
            }
        }
        // Null when no listed camera has the requested facing.
        if (characteristics != null) {
            lensFacing = facing
            this.characteristics = Camera2Characteristics(imageFormat, facing, characteristics)
            LogDispatcher.debug("Camera2Client", "open: Open success.")
            // The callback runs synchronously on the caller's thread.
            callback.onOpened(this.characteristics!!)
        } else {
            LogDispatcher.debug("Camera2Client", "open: Open fail.")
            // No ID matched, so the message carries whichever cameraId was held before.
            callback.onOpenFailed(CameraException(-1, "cameraId=$cameraId"))
        }
    }

    override fun createSession(config: CameraSession.CameraSessionConfig, callback: CameraClient.CreateSessionCallback) {
        // The previous session reference is only dropped here, not closed.
        session = null
        session = Camera2Session(
            this,
            config,
            cameraId,
            imageFormat
        )
        LogDispatcher.debug("Camera2Client", "createSession: Camera2Client create session success.")
        // Reported as configured immediately after construction, on the caller's thread.
        callback.onConfigured(session!!)
    }

    override fun close(callback: CameraClient.CameraActionCallback) {
        // Close does no work beyond reporting success.
        callback.onActionComplete(true)
    }

    companion object {

        // 获取前后摄像头
        private fun lensFacingValue(lensFacing: LensFacing): Int {
            // Any facing other than Back maps to LENS_FACING_FRONT.
            return if (lensFacing == LensFacing.Back) {
                CameraCharacteristics.LENS_FACING_BACK
            } else {
                CameraCharacteristics.LENS_FACING_FRONT
            }
        }
    }

    /**
     * Each client has one scope with its own Job on cameraDispatcher, so cancelling that Job ends
     * all coroutines launched in it.
     */
    class CameraScope : CoroutineScope {
        override val coroutineContext: CoroutineContext = Job() + cameraDispatcher
    }
}
