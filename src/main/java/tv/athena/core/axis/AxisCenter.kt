/*
 * Lazily creates and caches one service instance per interface, built by a generated class named
 * after the interface with an $$AxisBinder suffix. Creation runs under a lock on the class object.
 * AxisLifecycle instances get init on creation and unInit on removal.
 */
package tv.athena.core.axis

import android.util.Log
import java.util.concurrent.ConcurrentHashMap

internal class AxisCenter {
    companion object {
        private const val TAG = "AxisCenter"

        private val mCenter: ConcurrentHashMap<Class<*>, Any?> = ConcurrentHashMap()

        fun <T> getAxisPoint(clazz: Class<T>): T? {
            val value = mCenter[clazz]
            if (value == null) {
                // Locking on the Class object and checking again means concurrent first lookups
                // build only one instance.
                synchronized(clazz) {
                    try {
                        // double check
                        return if (mCenter[clazz] == null) {
                            val binder = Class.forName("${clazz.canonicalName}\$\$AxisBinder").newInstance()
                            val axisPoint: Any? = binder.takeIf { it is AxisProvider<*> }?.let {
                                 (it as AxisProvider<T>).buildAxisPoint(clazz)
                            }
                            if (axisPoint is AxisLifecycle) {
                                axisPoint.init()
                            }
                            mCenter[clazz] = axisPoint
                            axisPoint as? T
                        } else {
                            mCenter[clazz] as? T
                        }
                    } catch (e: Exception) {
                        Log.e(TAG, "newInstance Axis Service fail, $e")
                    }
                }
            }
            // Reached after a failed creation whose exception was logged, so null is returned and
            // a later call tries again.
            return value as? T
        }

        fun <T> removeAxisPoint(clazz: Class<T>) {
            val value = mCenter.remove(clazz)
            if (value is AxisLifecycle) {
                value.unInit()
            }
        }
    }
}
