/*
 * Keeps a process-wide map from native runtime pointers to JSRuntime objects. Every access holds
 * this object's lock.
 */
package js.engine

import com.galvolia.ink.utils.logger.Logger

// 管理 runtime pointer 和 runtime 之间的映射关系
object JSRuntimeManager {

    private val runtimes: MutableMap<Long, JSRuntime> = mutableMapOf<Long, JSRuntime>()

    fun register(runtime: JSRuntime) {
        synchronized(this) {
            // A duplicate pointer is only logged; the new runtime replaces the old entry.
            if (runtimes.containsKey(runtime.pointer)) {
                Logger.error(TAG, "【add】已经存在对应的 runtime ，pointer=${runtime.pointer}")
            }
            runtimes[runtime.pointer] = runtime
        }
    }

    fun getRuntime(pointer: Long): JSRuntime? {
        synchronized(this) {
            return runtimes[pointer]
        }
    }

    /**
     * Returns the removed runtime, or null if the pointer was not registered.
     */
    fun unregister(runtimePtr: Long): JSRuntime? {
        synchronized(this) {
            return runtimes.remove(runtimePtr)
        }
    }

    private const val TAG = "JSRuntimeManager"
}
