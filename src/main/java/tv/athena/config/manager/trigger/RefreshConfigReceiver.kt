/*
 * Broadcast receiver that turns the refresh-config action into a RefreshConfigEvent posted through
 * Sly; any other action is only logged.
 */
package tv.athena.config.manager.trigger

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import tv.athena.config.manager.event.RefreshConfigEvent
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog

class RefreshConfigReceiver : BroadcastReceiver() {

    companion object {
        const val ACTION_REFRESH_CONFIG = "action.com.duowan.config.refresh"
    }

    override fun onReceive(context: Context, intent: Intent) {
        KLog.i("AppConfig", "Receive intent: $intent")
        // RefreshConfigTimer's repeating alarm sends this action, limited to the app's own
        // package.
        if (ACTION_REFRESH_CONFIG == intent.action) {
            Sly.postMessage(RefreshConfigEvent())
        }
    }

}
