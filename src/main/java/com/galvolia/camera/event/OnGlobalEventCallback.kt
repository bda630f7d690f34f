package com.galvolia.camera.event

/**
 * Receiver of one event type of app.event.EventDispatcher.
 */
interface OnGlobalEventCallback {
    fun onEvent(event: Any)
}
