/*
 * Routes events to one callback per integer type; dispatch does nothing when no callback is
 * registered for that type.
 */
package app.event

import com.galvolia.camera.event.OnGlobalEventCallback

object EventDispatcher {

    private val callbacks: MutableMap<Int, OnGlobalEventCallback> = mutableMapOf()

    fun dispatch(eventType: Int, event: Any) {
        val callback = callbacks[eventType]

        callback?.onEvent(event)
    }

    fun register(eventType: Int, eventCallback: OnGlobalEventCallback) {
        // Replaces any earlier callback for this type.
        callbacks[eventType] = eventCallback
    }

    fun unregister(eventType: Int) {
        callbacks.remove(eventType)
    }
}
