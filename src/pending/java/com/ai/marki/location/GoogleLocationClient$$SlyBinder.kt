/*
 * Routes app-state and web-locate-config events from the SlyBridge dispatcher to a
 * GoogleLocationClient. messages() declares the two event classes this handler accepts.
 * handlerMessage() checks the type of the message payload and calls the matching client method.
 */
package com.ai.marki.location

import android.os.Message
import com.ai.marki.common.event.AppStateChangeEvent
import com.ai.marki.common.event.WebLocateConfigEvent
import tv.athena.core.sly.SlyBridge
import java.lang.ref.WeakReference
import java.util.ArrayList

public class `GoogleLocationClient$$SlyBinder`(
  client: GoogleLocationClient,messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {
  private val messageDispatcher: SlyBridge
  
  /**
   * The client is held weakly so the binder does not keep it alive. Once the client is collected,
   * handlerMessage ignores every message.
   */
  private val target: WeakReference<GoogleLocationClient>
  
  init {
    this.target = WeakReference(client)
    this.messageDispatcher = messageDispatcher
  }
  
  public override fun handlerMessage(msg: Message) {
    val client = target.get()
    if (client != null) {
      val obj = msg.obj
      if (obj is AppStateChangeEvent) {
        client.onAppStateChanged(obj)
      }
      val obj2 = msg.obj
      if (obj2 is WebLocateConfigEvent) {
        client.onWebLocateConfigChanged(obj2)
      }
    }
  }
  
  public override fun messages(): ArrayList<SlyBridge.IMessage> {
    val messages = ArrayList<SlyBridge.IMessage>()
    messages.add(SlyBridge.IMessage(AppStateChangeEvent::class.java, true, false, 0L))
    messages.add(SlyBridge.IMessage(WebLocateConfigEvent::class.java, true, false, 0L))
    return messages
  }
}
