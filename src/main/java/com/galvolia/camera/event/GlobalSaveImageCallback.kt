package com.galvolia.camera.event

import app.event.ImageMessage

/**
 * Receives the intermediate images the capture pipeline posts (event type 1) for saving; other
 * events of that type are ignored.
 */
interface GlobalSaveImageCallback : OnGlobalEventCallback {
    fun onSaveImageEvent(event: ImageMessage)

    override fun onEvent(event: Any) {
        if (event is ImageMessage) {
            onSaveImageEvent(event)
        }
    }
}
