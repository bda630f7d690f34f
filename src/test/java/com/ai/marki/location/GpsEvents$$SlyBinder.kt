/*
 * Routes Sly messages to GpsEvents: messages() declares the three event classes handled, and
 * handlerMessage casts each payload to every one of those types, calling the GpsEvents method for
 * the cast that succeeds.
 */
package com.ai.marki.location

import android.os.Message
import com.ai.marki.location.api.event.LocateChangeEvent
import com.ai.marki.location.api.event.TimeZoneChangeEvent
import com.ai.marki.location.event.GpsStatusChangeEvent
import tv.athena.core.sly.SlyBridge

class `GpsEvents$$SlyBinder`(private val target: GpsEvents, private val bridge: SlyBridge) : SlyBridge.IMessageHandler {
    override fun messages(): ArrayList<SlyBridge.IMessage> =
        arrayListOf(
            SlyBridge.IMessage(GpsStatusChangeEvent::class.java, true, false, 0L),
            SlyBridge.IMessage(LocateChangeEvent::class.java, true, false, 0L),
            SlyBridge.IMessage(TimeZoneChangeEvent::class.java, true, false, 0L)
        )

    /**
     * A payload of any other type matches no cast and is ignored.
     */
    override fun handlerMessage(message: Message) {
        (message.obj as? GpsStatusChangeEvent)?.let { target.onGpsStatusChange(it) }
        (message.obj as? LocateChangeEvent)?.let { target.onLocateChange(it) }
        (message.obj as? TimeZoneChangeEvent)?.let { target.onTimeZoneChange(it) }
    }
}
