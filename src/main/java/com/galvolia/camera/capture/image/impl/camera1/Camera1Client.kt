/*
 * Implements CameraClient on the legacy android.hardware.Camera API. open picks the first camera
 * id with the requested facing, opens it, and builds Camera1Characteristics from its parameters
 * and sensor orientation. createSession checks the suggested picture and preview sizes against the
 * supported lists, writes them into the camera parameters, and creates a Camera1Session that is
 * handed this client. The camera, characteristics and session fields are shared across these calls
 * and are cleared together by releaseCamera. Every success and failure callback is posted to
 * cameraHandler on dispatchThread's looper, so none runs inside the calling method.
 */
package com.galvolia.camera.capture.image.impl.camera1

import android.hardware.Camera
import android.os.Handler
import android.util.Size
import com.galvolia.camera.CameraCharacteristics
import com.galvolia.camera.CameraException
import com.galvolia.camera.LensFacing
import com.galvolia.camera.capture.image.CameraClient
import com.galvolia.camera.capture.image.CameraSession
import com.galvolia.camera.dispatchThread
import com.galvolia.glcore.utils.LogDispatcher

internal class Camera1Client : CameraClient {
    internal var camera: Camera? = null
    private var cameraSession: Camera1Session? = null
    internal var characteristics: Camera1Characteristics? = null

    internal var lensFacing: LensFacing = LensFacing.Back
    internal val cameraHandler: Handler by lazy { Handler(dispatchThread.looper) }

    override fun open(facing: LensFacing, callback: CameraClient.CameraOpenCallback) {
        LogDispatcher.debug("Camera1Client", "open facing=$facing")

        // When a camera is already open, the requested facing is not compared with lensFacing; the
        // existing characteristics are simply reported again. Both fields are re-read when the
        // post runs, so if the camera is closed first, no callback is delivered.
        if (camera != null && characteristics != null) {
            cameraHandler.post {
                LogDispatcher.debug("Camera1Client", "相机已经打开过")
                camera?.let {
                    characteristics?.let { callback.onOpened(it) }
                }
            }

            return
        }

        // Error codes: -3 means no camera has this facing, and -1 means opening threw.
        val info = findCameraInfo(facing)
        if (info == null) {
            postOpenFailure(callback, -3, "获取不到对应朝向的有效相机")
            return
        }

        try {
            openCamera(info, callback)
        } catch (e: Throwable) {
            postOpenFailure(callback, -1, "打开相机异常", e)
        }
    }

    /**
     * Release happens synchronously on the caller's thread; only the notification is posted.
     */
    override fun close(callback: CameraClient.CameraActionCallback) {
        val isSuccess = releaseCamera()
        cameraHandler.post { callback.onActionComplete(isSuccess) }
    }

    override fun isAvailableLens(facing: LensFacing): Boolean {
        return findCameraInfo(facing) != null
    }

    override fun createSession(
        config: CameraSession.CameraSessionConfig,
        callback: CameraClient.CreateSessionCallback
    ) {
        LogDispatcher.debug("Camera1Client", "createSession previewSize=${config.suggestPreviewSize} pictureSize=${config.suggestPictureSize}")
        // The previous session is closed before any checks run, so a createSession that then fails
        // has still closed it.
        cameraSession?.close(CameraClient.CameraActionCallback.Empty)

        val cameraInstance = camera
        val characteristics = characteristics
        if (cameraInstance == null || characteristics == null) {
            postCreateSessionFailure(callback, -101, "相机还未打开")
            return
        }

        // Camera.getParameters returns a copy, so the sizes set below reach the camera only
        // through the assignment after both checks pass. A rejected config (-103 for picture size,
        // -102 for preview size) leaves the camera's parameters unchanged.
        try {
            val parameters = cameraInstance.parameters
            if (!setPictureSizeIfSupported(characteristics, parameters, config.suggestPictureSize)) {
                postCreateSessionFailure(callback, -103, "拍摄尺寸不支持 ${config.suggestPictureSize}")
                return
            }

            if (!setPreviewSizeIfSupported(characteristics, parameters, config.suggestPreviewSize)) {
                postCreateSessionFailure(callback, -102, "预览尺寸不支持 ${config.suggestPreviewSize}")
                return
            }

            cameraInstance.parameters = parameters
            cameraSession = Camera1Session(this, config)
            // cameraSession is read again when the post runs. If the camera was released in
            // between, the field is null and -100 is reported instead.
            cameraHandler.post {
                LogDispatcher.debug("Camera1Client", "createSession success")
                cameraSession?.let(callback::onConfigured) ?: run {
                    LogDispatcher.error("Camera1Client", "createSession fail, cameraSession is null")
                    postCreateSessionFailure(callback, -100, "createSession fail")
                }
            }
        }catch (e: Throwable){
            postCreateSessionFailure(callback, -100, "createSession fail", e)
        }
    }

    fun getCamera() = camera

    fun getCharacteristics(): CameraCharacteristics? = characteristics

    fun getLensFacing() = lensFacing

    /**
     * Only an exact width and height match counts; there is no nearest-size fallback. For example,
     * a request for 1920x1080 when only 1920x1088 is listed returns false and leaves parameters
     * untouched.
     */
    fun setPreviewSizeIfSupported(
        characteristics: Camera1Characteristics,
        parameters: Camera.Parameters,
        size: Size
    ): Boolean {
        val supportedSize = characteristics.supportedPreviewSizes.firstOrNull {
            it.width == size.width && it.height == size.height
        }

        if (supportedSize == null) {
            LogDispatcher.debug(
                "Camera1Client",
                "设置的预览尺寸 ${size.width}x${size.height} 不支持"
            )
            return false
        }

        parameters.setPreviewSize(supportedSize.width, supportedSize.height)
        return true
    }

    /**
     * Uses the same exact-match rule as the preview check, against supportedPictureSizes, and
     * writes the size only into the given parameters object.
     */
    fun setPictureSizeIfSupported(
        characteristics: Camera1Characteristics,
        parameters: Camera.Parameters,
        size: Size
    ): Boolean {
        val supportedSize = characteristics.supportedPictureSizes.firstOrNull {
            it.width == size.width && it.height == size.height
        }

        if (supportedSize == null) {
            LogDispatcher.debug(
                "Camera1Client",
                "设置的拍照尺寸 ${size.width}x${size.height} 不支持"
            )
            return false
        }

        parameters.setPictureSize(supportedSize.width, supportedSize.height)
        return true
    }

    private fun openCamera(cameraInfo: Camera1Info, callback: CameraClient.CameraOpenCallback) {

        camera = Camera.open(cameraInfo.id)
        // The error and auto-focus-move callbacks only log; neither affects state or reaches the
        // caller.
        camera?.setErrorCallback { error, _ ->
            LogDispatcher.debug("Camera1Client", "ErrorCallback onError ${error}")
        }

        camera?.setAutoFocusMoveCallback { success, _ ->
            LogDispatcher.debug(
                "Camera1Client", "autoFocusMoveCallback " +
                        " start=$success"
            )
        }

        val parameter = camera!!.parameters
        // characteristics and lensFacing are set only after Camera.open has succeeded. If it
        // throws, both keep their previous values, and open reports -1.
        characteristics = Camera1Characteristics(parameter, cameraInfo.orientation)
        lensFacing = cameraInfo.facing


        cameraHandler.post {
            LogDispatcher.debug("Camera1Client", "open success")
            characteristics?.let { callback.onOpened(it) } ?: LogDispatcher.error(
                "Camera1Client",
                "openReal failed, mCharacteristics is null"
            )
        }
    }

    /**
     * The finally block clears all three fields even when closing the session or releasing the
     * camera throws. The client then counts as closed and a later open opens again. The result is
     * false only when one of those calls threw.
     */
    private fun releaseCamera(): Boolean {
        LogDispatcher.debug("Camera1Client", "camera close")
        try {
            cameraSession?.close(CameraClient.CameraActionCallback.Empty)
            camera?.setErrorCallback(null)
            camera?.release()
        } catch (e: Exception) {
            LogDispatcher.error("Camera1Client", "关闭异常", e)
            return false
        } finally {
            cameraSession = null
            characteristics = null
            camera = null
        }

        return true
    }

    private fun postCreateSessionFailure(
        callback: CameraClient.CreateSessionCallback,
        code: Int,
        msg: String,
        tr: Throwable? = null
    ) {
        cameraHandler.post { callback.onConfigureFailed(buildError("createSession failed", code, msg, tr)) }
    }

    private fun postOpenFailure(
        callback: CameraClient.CameraOpenCallback,
        code: Int,
        msg: String,
        tr: Throwable? = null
    ) {
        cameraHandler.post { callback.onOpenFailed(buildError("openCamera failed", code, msg, tr)) }
    }

    companion object {
        /**
         * Any facing other than Front maps to the back camera. Ids are scanned in ascending order
         * and the first match wins, using one reused CameraInfo. The result is null when no camera
         * has that facing, including when the device reports zero cameras.
         */
        fun findCameraInfo(lensFacing: LensFacing): Camera1Info? {
            val targetFacing = if (lensFacing == LensFacing.Front) {
                Camera.CameraInfo.CAMERA_FACING_FRONT
            } else {
                Camera.CameraInfo.CAMERA_FACING_BACK
            }

            val numberOfCameras = Camera.getNumberOfCameras()
            val cameraInfo = Camera.CameraInfo()
            for (cameraId in 0 until numberOfCameras) {
                Camera.getCameraInfo(cameraId, cameraInfo)
                if (cameraInfo.facing == targetFacing) {
                    return Camera1Info(
                        cameraId,
                        lensFacing,
                        cameraInfo.orientation,
                        cameraInfo.canDisableShutterSound
                    )
                }
            }

            return null
        }

        /**
         * Front sensor orientation is mirrored: 270 gives (360 - 270) % 360 = 90, and 0 gives 360
         * % 360 = 0. Back orientation is only normalized: 90 stays 90. When no camera has the
         * facing, 0 is returned, which looks the same as a real 0.
         */
        fun getCameraOrientation(lensFacing: LensFacing): Int {
            val info = findCameraInfo(lensFacing) ?: return 0
            return if (info.facing == LensFacing.Front) {
                val degrees = info.orientation % 360
                (360 - degrees) % 360
            } else {
                (info.orientation + 360) % 360
            }
        }

        internal fun logError(op: String, code: Int, msg: String, tr: Throwable? = null) {
            LogDispatcher.error("Camera1Client", "$op code=$code msg=$msg", tr)
        }

        /**
         * Logs at info level and wraps code, msg and cause in a CameraException. op appears only
         * in the log line, not in the exception.
         */
        internal fun buildError(
            op: String,
            code: Int,
            msg: String,
            tr: Throwable? = null
        ): CameraException {
            LogDispatcher.info("Camera1Client", "$op code=$code msg=$msg", tr)
            return CameraException(code, msg, tr)
        }
    }
}
