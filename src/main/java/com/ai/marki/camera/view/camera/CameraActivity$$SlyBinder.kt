/*
 * Dispatches SlyBridge messages to CameraActivity by checking the runtime type of Message.obj and
 * calling the matching handler. messages() declares the seven event classes this binder accepts,
 * and handlerMessage routes each of them, so an event added to or removed from one list must
 * change in the other too. The activity is held only through a WeakReference, so the binder does
 * not keep it alive, and messages that arrive after it has been collected are dropped.
 */
package com.ai.marki.camera.view.camera

import android.os.Message
import com.ai.marki.camera.event.PostMomentErrorEvent
import com.ai.marki.camera.event.SetTeamSyncEvent
import com.ai.marki.camera.event.TeamInfoChange
import com.ai.marki.team.api.event.GuideUseTeamWatermarkEvent
import com.ai.marki.team.api.event.PostMomentResultEvent
import com.ai.marki.team.api.event.TeamHintHideEvent
import com.ai.marki.user.api.event.LoginResultEvent
import java.lang.ref.WeakReference
import java.util.ArrayList
import tv.athena.core.sly.SlyBridge

class `CameraActivity$$SlyBinder`(activity:CameraActivity, messageDispatcher:SlyBridge):SlyBridge.IMessageHandler{
  /**
   * Weak so that a registration outliving the activity does not keep it in memory; get() returns
   * null once the activity is gone.
   */
  private var target:WeakReference<CameraActivity>? = null
  private var messageDispatcher:SlyBridge? = null
  init{
    target = WeakReference(activity)
    this.messageDispatcher = messageDispatcher
  }

  /**
   * The checks are separate ifs, not else-if, so an object matching more than one listed type
   * would reach every matching handler. Three event types share the overloaded onMessageEvent
   * name, and the cast picks the overload.
   */
  override fun handlerMessage(msg:Message){
    val activity = target?.get()
    if(activity != null){
      if(msg.obj is LoginResultEvent){
        activity.onMessageEvent(msg.obj as LoginResultEvent)
      }
      if(msg.obj is PostMomentResultEvent){
        activity.onPostMomentResultEvent(msg.obj as PostMomentResultEvent)
      }
      if(msg.obj is GuideUseTeamWatermarkEvent){
        activity.onMessageEvent(msg.obj as GuideUseTeamWatermarkEvent)
      }
      if(msg.obj is SetTeamSyncEvent){
        activity.onSetTeamSyncEvent(msg.obj as SetTeamSyncEvent)
      }
      if(msg.obj is TeamInfoChange){
        activity.onTeamListChangeEvent(msg.obj as TeamInfoChange)
      }
      if(msg.obj is PostMomentErrorEvent){
        activity.onPostMomentErrorEvent(msg.obj as PostMomentErrorEvent)
      }
      if(msg.obj is TeamHintHideEvent){
        activity.onMessageEvent(msg.obj as TeamHintHideEvent)
      }
    }
  }

  override fun messages():ArrayList<SlyBridge.IMessage>{
    val list = ArrayList<SlyBridge.IMessage>()
    list.add(SlyBridge.IMessage(LoginResultEvent::class.java, true, false, 0))
    list.add(SlyBridge.IMessage(PostMomentResultEvent::class.java, true, false, 0))
    list.add(SlyBridge.IMessage(GuideUseTeamWatermarkEvent::class.java, true, false, 0))
    list.add(SlyBridge.IMessage(SetTeamSyncEvent::class.java, true, false, 0))
    // TeamInfoChange is the only entry registered with false as its second argument; it pairs with
    // the one activity handler bound with scheduler = 1.
    list.add(SlyBridge.IMessage(TeamInfoChange::class.java, false, false, 0))
    list.add(SlyBridge.IMessage(PostMomentErrorEvent::class.java, true, false, 0))
    list.add(SlyBridge.IMessage(TeamHintHideEvent::class.java, true, false, 0))
    return list
  }
}
