/*
 * Defines the contract for a camera backend: open a lens by facing, check whether a lens exists,
 * create a session from a configuration, and close. Each result comes back through a callback
 * interface instead of a return value. Lens availability and open failures can also surface as
 * declared exceptions.
 */
package com.galvolia.camera.capture.image

import android.hardware.camera2.CameraAccessException
import androidx.camera.core.CameraInfoUnavailableException
import com.galvolia.camera.CameraCharacteristics
import com.galvolia.camera.CameraException
import com.galvolia.camera.LensFacing

interface CameraClient {

    @Throws(CameraAccessException::class)
    fun open(facing: LensFacing, callback: CameraOpenCallback)

    fun close(callback: CameraActionCallback)

    @Throws(CameraInfoUnavailableException::class)
    fun isAvailableLens(facing: LensFacing): Boolean

    fun createSession(config: CameraSession.CameraSessionConfig, callback: CreateSessionCallback)

    interface ClientStateObserver {
        fun onError(errorCode: Int)
    }

    interface CameraOpenCallback {
        fun onOpened(characteristics: CameraCharacteristics)

        fun onOpenFailed(ex: CameraException)
    }

    interface CameraActionCallback {
        fun onActionComplete(success: Boolean)

        /**
         * A no-op callback for callers that ignore the close result; Camera1Client passes it when
         * it tears down an earlier session.
         */
        object Empty : CameraActionCallback {
            override fun onActionComplete(success: Boolean) {

            }
        }
    }

    interface CreateSessionCallback {
        fun onConfigured(session: CameraSession)
        fun onConfigureFailed(exception: CameraException)
    }
}
