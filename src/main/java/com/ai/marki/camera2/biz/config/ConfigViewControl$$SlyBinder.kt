/*
 * Connects SlyBridge messages to a ConfigViewControl. messages() lists the six event classes this
 * handler subscribes to. handlerMessage() takes each delivered Message's obj and passes it to the
 * matching control method. The control is held only weakly, so the binder does not keep it alive.
 */
package com.ai.marki.camera2.biz.config

import android.os.Message
import com.ai.marki.common.event.AppStateChangeEvent
import com.ai.marki.common.event.WebLocateConfigEvent
import com.ai.marki.location.api.event.WebLocateEvent
import com.ai.marki.setting.api.PictureQualityChangedEvent
import com.ai.marki.user.api.event.LoginResultEvent
import com.ai.marki.watermark.api.bean.QRScanVisibleEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

class `ConfigViewControl$$SlyBinder`(
    control: ConfigViewControl,
    private val messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {

    /**
     * With a weak reference, messages that arrive after the control has been garbage-collected are
     * dropped rather than delivered to a dead screen.
     */
    private val target = WeakReference(control)

    /**
     * Every registration passes the same flag and delay arguments; only the event class differs.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        return ArrayList<SlyBridge.IMessage>().apply {
            add(SlyBridge.IMessage(LoginResultEvent::class.java, true, false, 0L))
            add(SlyBridge.IMessage(PictureQualityChangedEvent::class.java, true, false, 0L))
            add(SlyBridge.IMessage(WebLocateConfigEvent::class.java, true, false, 0L))
            add(SlyBridge.IMessage(QRScanVisibleEvent::class.java, true, false, 0L))
            add(SlyBridge.IMessage(AppStateChangeEvent::class.java, true, false, 0L))
            add(SlyBridge.IMessage(WebLocateEvent::class.java, true, false, 0L))
        }
    }

    override fun handlerMessage(message: Message) {
        // Returns without doing anything once the control has been collected.
        val control = target.get() ?: return
        val data = message.obj
        // Each type is tested on its own rather than through else-if. LoginResultEvent and
        // PictureQualityChangedEvent both reach overloads of onMessageEvent.
        if (data is LoginResultEvent) {
            control.onMessageEvent(data)
        }
        if (data is PictureQualityChangedEvent) {
            control.onMessageEvent(data)
        }
        if (data is WebLocateConfigEvent) {
            control.onWebLocateConfigChanged(data)
        }
        if (data is QRScanVisibleEvent) {
            control.onQRVisibleEvent(data)
        }
        if (data is AppStateChangeEvent) {
            control.onAppStateChanged(data)
        }

        if (data is WebLocateEvent) {
            control.webLocate(data)
        }
    }
}
