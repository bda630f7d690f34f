package romcompat

import android.app.Activity
import java.util.concurrent.ConcurrentHashMap

/**
 * Objects kept for an activity on ROMs that leak them (Huawei, Honor), dropped when the activity
 * goes, by its hash or by the activity itself.
 */
object RomCompatHelper {
    private val held = ConcurrentHashMap<Int, MutableList<Any>>()

    fun hold(activity: Activity, value: Any) {
        held.getOrPut(activity.hashCode()) { mutableListOf() }.add(value)
    }

    fun releaseByHash(hash: Int) {
        held.remove(hash)
    }

    fun release(activity: Activity) {
        held.remove(activity.hashCode())
    }
}
