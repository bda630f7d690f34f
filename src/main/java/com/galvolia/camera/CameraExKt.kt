/*
 * Wraps callback-based CameraClient and CameraSession operations in suspend functions so that
 * opening, configuring, focusing, capturing and closing can be written as sequential coroutine
 * code. Most wrappers start the operation and resume the caller from the first callback, but only
 * while the continuation is still active, so late or repeated callbacks after cancellation or a
 * timeout are dropped. If the caller was cancelled before a client or session finished opening,
 * that resource is closed on the given scope so it is not left open. The close wrappers are not
 * cancellable and report a success flag instead of throwing, and a lazily started HandlerThread
 * backs one dispatcher shared by every CoroutineScope.
 */
package com.galvolia.camera

import android.graphics.Bitmap
import android.graphics.Point
import android.hardware.camera2.CameraAccessException
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import camera.ImageExifInfo
import com.galvolia.camera.capture.image.CameraClient
import com.galvolia.camera.capture.image.CameraSession
import com.galvolia.camera.process.StillImageProcessor
import com.galvolia.glcore.utils.LogDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 *
 * 获取拍照Session
 *
 */
suspend fun createSession(
    client: CameraClient,
    scope: CameraScope,
    config: CameraSession.CameraSessionConfig
): CameraSession {
    // The caller can be cancelled while configuration is still pending, and the callback may still
    // arrive afterwards, so each callback checks the continuation state before touching it.
    return suspendCancellableCoroutine { continuation ->
        client.createSession(config, object : CameraClient.CreateSessionCallback {
            override fun onConfigured(session: CameraSession) {
                LogDispatcher.info(
                    "ExoCamera",
                    "CameraClient.createSession onConfigured isActive=${continuation.isActive} isCancelled=${continuation.isCancelled}"
                )
                // The isActive check means only the first outcome reaches the caller, because a
                // continuation that has already been resumed would throw if it were resumed again.
                if (continuation.isActive)
                    continuation.resume(session)
                // When the caller was cancelled before configuration finished, nobody receives
                // this session, so it is closed in a new coroutine on scope rather than left open.
                if (continuation.isCancelled) {
                    LogDispatcher.info("ExoCamera", "createSession cancel, will close")
                    scope.launch { closeSession(session) }
                }
            }

            override fun onConfigureFailed(ex: CameraException) {
                LogDispatcher.error(
                    "ExoCamera",
                    "CameraClient.createSession onConfigureFailed isActive=${continuation.isActive} isCancelled=${continuation.isCancelled}",
                    ex
                )
                // A failure that arrives after cancellation is only logged, because the caller has
                // already left.
                if (continuation.isActive)
                    continuation.resumeWithException(ex)
            }

        })
        // This handler only logs; it does not stop the pending createSession, and the cleanup for
        // that case happens in onConfigured.
        continuation.invokeOnCancellation { throwable ->
            LogDispatcher.info("ExoCamera", "CameraClient.createSession cancel", throwable)
        }
    }
}

/**
 *
 * 打开CameraClient，并且返回开启时configure的CameraCharacteristics
 *
 */
@Throws(CameraAccessException::class)
suspend fun openCamera(
    client: CameraClient,
    scope: CameraScope,
    lensFacing: LensFacing
): CameraCharacteristics {
    // Follows the same pattern as createSession, with the client itself as the resource that gets
    // closed if the caller was cancelled before onOpened.
    return suspendCancellableCoroutine { continuation ->
        client.open(lensFacing, object : CameraClient.CameraOpenCallback {
            override fun onOpened(characteristics: CameraCharacteristics) {
                LogDispatcher.info(
                    "ExoCamera",
                    "CameraClient.open onOpened isActive=${continuation.isActive} isCancelled=${continuation.isCancelled}"
                )
                if (continuation.isActive)
                    continuation.resume(characteristics)
                // A cancelled open would otherwise leave the camera client held with no owner, so
                // closeClient is launched on scope to release it.
                if (continuation.isCancelled) {
                    LogDispatcher.info("ExoCamera", "open cancel,will close")
                    scope.launch { closeClient(client) }
                }
            }

            override fun onOpenFailed(ex: CameraException) {
                LogDispatcher.error(
                    "ExoCamera",
                    "CameraClient.open onOpenFailed isActive=${continuation.isActive} isCancelled=${continuation.isCancelled}",
                    ex
                )
                if (continuation.isActive)
                    continuation.resumeWithException(ex)
            }
        })
        continuation.invokeOnCancellation { throwable ->
            LogDispatcher.info("ExoCamera", "CameraClient.open cancel", throwable)
        }
    }
}

/**
 *
 * 打开CameraSession，并且返回开启时设置成功的预览和拍照尺寸
 *
 */
suspend fun openSession(session: CameraSession): OpenSessionResult {
    // Resumes with the preview and picture sizes reported by the session, bundled in an
    // OpenSessionResult.
    return suspendCancellableCoroutine { continuation ->
        session.open(object : CameraSession.OpenSessionCallback {
            override fun onOpenFailed(ex: CameraException) {
                LogDispatcher.error(
                    "ExoCamera",
                    "CameraSession.open onOpenFailed isActive=${continuation.isActive} isCancelled=${continuation.isCancelled}",
                    ex
                )
                if (continuation.isActive)
                    continuation.resumeWithException(ex)
            }

            override fun onOpened(previewSize: Size, pictureSize: Size) {
                LogDispatcher.info(
                    "ExoCamera",
                    "CameraSession.open onOpened isActive=${continuation.isActive} isCancelled=${continuation.isCancelled}"
                )
                if (continuation.isActive)
                    continuation.resume(OpenSessionResult(previewSize, pictureSize))
            }

        })
        continuation.invokeOnCancellation { throwable ->
            LogDispatcher.info("ExoCamera", "CameraSession.open cancel", throwable)
        }
    }
}

/**
 *
 * 关闭CameraClient
 *
 */
suspend fun closeClient(client: CameraClient) = suspendCoroutine<Boolean> {
    // suspendCoroutine is not cancellable, so the caller stays suspended until the client reports,
    // even if its job is cancelled meanwhile, and a failed close comes back as false rather than
    // an exception.
    client.close(object : CameraClient.CameraActionCallback {
        override fun onActionComplete(success: Boolean) {
            it.resume(success)
        }
    })
}

/**
 *
 * 关闭CameraSession
 *
 */
suspend fun closeSession(session: CameraSession) = suspendCoroutine<Boolean> {
    // Closes the session the same way as closeClient and reuses CameraClient.CameraActionCallback
    // for the result.
    session.close(object : CameraClient.CameraActionCallback {
        override fun onActionComplete(success: Boolean) {
            it.resume(success)
        }
    })
}

/**
 * Returns the picture size that the session reports in onConfigured, which becomes the result of
 * the suspension.
 */
suspend fun configurePictureSize(
    session: CameraSession,
    size: Size
): Size {
    return suspendCancellableCoroutine { continuation ->
        if (!session.isPictureSizeConfigurable) {
            // Sessions that cannot change picture size fail at once with code -1 and the message
            // that this client does not support dynamic picture size configuration, without
            // calling into the session.
            continuation.resumeWithException(
                CameraException(
                    -1,
                    "该CameraClient不支持动态配置拍照尺寸"
                )
            )
        } else {
            session.configurePictureSize(
                size,
                object : CameraSession.ConfigurePictureSizeCallback {
                    override fun onConfigured(pictureSize: Size) {
                        LogDispatcher.info(
                            "ExoCamera",
                            "CameraSession.configurePictureSize onConfigured isActive=${continuation.isActive} isCancelled=${continuation.isCancelled}"
                        )
                        if (continuation.isActive)
                            continuation.resume(pictureSize)
                    }

                    override fun onConfigureFailed(ex: CameraException) {
                        LogDispatcher.error(
                            "ExoCamera",
                            "CameraSession.configurePictureSize onConfigureFailed isActive=${continuation.isActive} isCancelled=${continuation.isCancelled}",
                            ex
                        )
                        if (continuation.isActive)
                            continuation.resumeWithException(ex)
                    }
                })
        }
    }
}

/**
 * 对焦
 */
suspend fun startFocusAndMetering(
    session: CameraSession,
    point: Point,
    timeout: Long,
    focusParam: FocusParam?
): FocusAndMeteringResult {
    // 超时仍未回调时按取消处理
    return withTimeoutOrNull(timeout + 10) {
        // withTimeoutOrNull waits 10 ms longer than the timeout handed to the session, so the
        // session's own result normally arrives first. For example, timeout 3000 waits up to 3010
        // ms, then cancels this block and the function returns FocusAndMeteringResult(false,
        // true).
        suspendCancellableCoroutine { continuation ->
            session.startFocusAndMetering(
                point,
                timeout,
                focusParam,
                object : CameraSession.FocusAndMeteringResultCallback {
                    // The success and cancel flags are passed through unchanged. A callback
                    // arriving after the timeout is ignored by the isActive check.
                    override fun onFocusAndMeteringResult(success: Boolean, cancel: Boolean) {
                        if (continuation.isActive) {
                            continuation.resume(
                                FocusAndMeteringResult(
                                    success,
                                    cancel
                                )
                            )
                        }
                    }
                })
            // Also runs when the timeout above cancels the wait, so a focus timeout shows up in
            // the log as a cancellation.
            continuation.invokeOnCancellation { throwable ->
                LogDispatcher.info(
                    "ExoCamera",
                    "CameraSession.startFocusAndMetering cancel",
                    throwable
                )
            }
        }
    } ?: FocusAndMeteringResult(false, true)
}

suspend fun takePicture(
    session: CameraSession,
    timeout: Long,
    callback: TakePictureCallback
): TakePictureResult2 {
    // Unlike focusing, expiry here throws TimeoutCancellationException to the caller instead of
    // falling back to a default result.
    return withTimeout(timeout) {
        suspendCancellableCoroutine { continuation ->
            session.takePicture(object : CameraSession.TakePictureCallback {
                override fun onCaptureSuccess(
                    captureDuraion: Long,
                    image: Bitmap?,
                    rotationDegrees: Int,
                    imageData: StillImageProcessor.ImageData?,
                    exifInfo: ImageExifInfo?
                ) {
                    LogDispatcher.info(
                        "ExoCamera",
                        "CameraSession.takePicture onCaptureSuccess rotationDegrees=$rotationDegrees isActive=${continuation.isActive} isCancelled=${continuation.isCancelled}"
                    )
                    // A capture that finishes after the timeout is dropped here, so its bitmap and
                    // image data never reach the caller.
                    if (continuation.isActive)
                        continuation.resume(
                            TakePictureResult2(
                                captureDuraion,
                                image,
                                rotationDegrees,
                                imageData,
                                exifInfo
                            )
                        )
                }

                override fun onCaptureError(ex: CameraException) {
                    // The exception is not passed to the log call here, but it still reaches the
                    // caller through resumeWithException.
                    LogDispatcher.error(
                        "ExoCamera",
                        "CameraSession.takePicture onCaptureError isActive=${continuation.isActive} isCancelled=${continuation.isCancelled}",
                        null
                    )
                    if (continuation.isActive)
                        continuation.resumeWithException(ex)
                }

                // Progress callbacks go straight to the caller's callback on whatever thread the
                // session uses, with no continuation check, so they can still fire after a timeout
                // or cancellation.
                override fun onExposureBegin(exposureTime: Int) {
                    LogDispatcher.debug(
                        "ExoCamera",
                        "onExposureBegin exposureTime=$exposureTime"
                    )
                    callback.onExposureBegin(exposureTime)
                }

                override fun onReport(
                    previewExposureTime: Long,
                    previewISOValue: Int,
                    exposureTime: Long,
                    isoValue: Int,
                    minExposureTime: Long,
                    maxExposureTime: Long,
                    minIsoValue: Int,
                    maxIsoValue: Int
                ) {
                    // The eight preview and capture exposure and ISO values are forwarded in the
                    // same order they were received.
                    callback.onReport(
                        previewExposureTime, previewISOValue, exposureTime,
                        isoValue, minExposureTime, maxExposureTime, minIsoValue, maxIsoValue
                    )
                }

            })
            continuation.invokeOnCancellation { throwable ->
                LogDispatcher.error("ExoCamera", "CameraSession.takePicture cancel", throwable)
            }
        }
    }
}

/**
 * Created and started on first access, giving one shared thread named CameraThread. No code here
 * ever quits it.
 */
val dispatchThread by lazy {
    HandlerThread("CameraThread").apply {
        start()
    }
}

/**
 * The lazy delegate belongs to the property, not to each receiver, so every CoroutineScope gets
 * the same dispatcher, named Camera, which runs work on CameraThread's looper.
 */
val CoroutineScope.cameraDispatcher: HandlerDispatcher by lazy {
    Handler(dispatchThread.looper).asCoroutineDispatcher("Camera")
}
