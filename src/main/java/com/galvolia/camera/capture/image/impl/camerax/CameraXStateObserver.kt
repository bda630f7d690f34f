/*
 * Turns CameraX camera-state updates into log lines and error callbacks. CameraXClient registers
 * one instance on the camera's cameraState LiveData in open and removes it in close, so onChanged
 * runs on the main thread between those calls. Each update's type is logged, and an attached error
 * is translated to a CameraError code and passed to the wrapped ClientStateObserver.
 */
package com.galvolia.camera.capture.image.impl.camerax

import androidx.camera.core.CameraState
import androidx.lifecycle.Observer
import com.galvolia.camera.CameraError
import com.galvolia.camera.capture.image.CameraClient
import com.galvolia.glcore.utils.LogDispatcher

internal class CameraXStateObserver(private val clientStateObserver: CameraClient.ClientStateObserver) :
    Observer<CameraState> {

    override fun onChanged(cameraState: CameraState) {

        // State types are only logged; none of them reaches clientStateObserver.
        when (cameraState.type) {
            CameraState.Type.PENDING_OPEN -> {
                LogDispatcher.info("CameraXClient","CameraState: Pending Open")
            }

            CameraState.Type.OPENING -> {
                LogDispatcher.info("CameraXClient","CameraState: Opening")
            }

            CameraState.Type.OPEN -> {
                LogDispatcher.info("CameraXClient","CameraState: Open")
            }

            CameraState.Type.CLOSING -> {
                LogDispatcher.info("CameraXClient","CameraState: Closing")
            }

            CameraState.Type.CLOSED -> {
                LogDispatcher.info("CameraXClient","CameraState: Closed")
            }
        }

        // An error is forwarded whatever the state type, and again on each later update that still
        // carries it; codes not listed below are neither logged nor forwarded.
        cameraState.error?.let { error ->
            when (error.code) {
                CameraState.ERROR_STREAM_CONFIG -> {
                    LogDispatcher.warn("CameraXClient","CameraState_Error: Stream config error")
                    // Each CameraX error constant maps to the CameraError entry of matching name,
                    // and that entry's code is what onError receives.
                    clientStateObserver.onError(CameraError.CameraX_ERROR_STREAM_CONFIG.code)
                }
                CameraState.ERROR_CAMERA_IN_USE -> {
                    LogDispatcher.warn("CameraXClient","CameraState_Error: Camera in use")
                    clientStateObserver.onError(CameraError.CameraX_ERROR_CAMERA_IN_USE.code)
                }
                CameraState.ERROR_MAX_CAMERAS_IN_USE -> {
                    LogDispatcher.warn("CameraXClient","CameraState_Error: Max cameras in use")
                    clientStateObserver.onError(CameraError.CameraX_ERROR_MAX_CAMERAS_IN_USE.code)
                }
                CameraState.ERROR_OTHER_RECOVERABLE_ERROR -> {
                    LogDispatcher.warn("CameraXClient","CameraState_Error: Other recoverable error")
                    clientStateObserver.onError(CameraError.CameraX_ERROR_OTHER_RECOVERABLE_ERROR.code)
                }
                CameraState.ERROR_CAMERA_DISABLED -> {
                    LogDispatcher.warn("CameraXClient","CameraState_Error: Camera disabled")
                    clientStateObserver.onError(CameraError.CameraX_ERROR_CAMERA_DISABLED.code)
                }
                CameraState.ERROR_CAMERA_FATAL_ERROR -> {
                    LogDispatcher.warn("CameraXClient","CameraState_Error: Fatal error")
                    clientStateObserver.onError(CameraError.CameraX_ERROR_CAMERA_FATAL_ERROR.code)
                }
                CameraState.ERROR_DO_NOT_DISTURB_MODE_ENABLED -> {
                    LogDispatcher.warn(
                        "CameraXClient",
                        "CameraState_Error: Do not disturb mode enabled"
                    )
                    clientStateObserver.onError(CameraError.CameraX_ERROR_DO_NOT_DISTURB_MODE_ENABLED.code)
                }
            }
        }
    }
}
