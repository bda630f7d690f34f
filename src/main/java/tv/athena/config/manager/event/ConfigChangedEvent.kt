/*
 * Event carrying a business code and the changed keys; hadChanged matches one code and one key
 * against them.
 */
package tv.athena.config.manager.event

import android.text.TextUtils
import tv.athena.core.sly.SlyMessage

class ConfigChangedEvent(var bssCode: String, var keys: List<String>) : SlyMessage {
    fun hadChanged(changeBssCode: String, key: String): Boolean {
        return TextUtils.equals(changeBssCode, bssCode) && keys.contains(key)
    }
}
