/*
 * Routes Sly messages to a `MainActivity` without keeping it alive. `messages()` declares the
 * three event classes this handler takes, each with the same flag values. `handlerMessage` checks
 * the type of `message.obj` and calls the matching activity method.
 */
package com.ai.marki.camera2.biz

import android.os.Message

import com.ai.marki.team.api.event.GuideUseTeamWatermarkEvent
import com.ai.marki.watermark.api.event.BatchApplyConfigEvent
import com.ai.marki.watermark.api.event.WatermarkListChangeTipsEvent

import java.lang.ref.WeakReference

import tv.athena.core.sly.SlyBridge

/**
 * Dispatches Sly messages to [MainActivity].
 */
class `MainActivity$$SlyBinder`(target: MainActivity, dispatcherBridge: SlyBridge) : SlyBridge.IMessageHandler {

    /**
     * Weak reference, so a registered handler does not stop a destroyed activity from being
     * collected.
     */
    private var target: WeakReference<MainActivity> = WeakReference(target)
    private var messageDispatcher = dispatcherBridge

    override fun handlerMessage(message: Message) {
        // Once the activity has been collected, every message is dropped silently.
        val target = target.get() ?: return
        if (message.obj is BatchApplyConfigEvent) {
            val arg = message.obj as BatchApplyConfigEvent
            target.onBatchApplyConfig(arg)
        }

        if (message.obj is GuideUseTeamWatermarkEvent) {
            val arg = message.obj as GuideUseTeamWatermarkEvent
            target.onMessageEvent(arg)
        }

        if (message.obj is WatermarkListChangeTipsEvent) {
            val arg = message.obj as WatermarkListChangeTipsEvent
            target.onWatermarkListChangeTipsEvent(arg)
        }

    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val mappings = arrayListOf<SlyBridge.IMessage>()
        // Every event class handled in `handlerMessage` must also be listed here, or it is not
        // declared to the bridge.
        mappings.add(SlyBridge.IMessage(BatchApplyConfigEvent::class.java, true, false, 0L))
        mappings.add(SlyBridge.IMessage(GuideUseTeamWatermarkEvent::class.java, true, false, 0L))
        mappings.add(SlyBridge.IMessage(WatermarkListChangeTipsEvent::class.java, true, false, 0L))

        return mappings
    }
}
