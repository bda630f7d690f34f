/*
 * Owns one native runtime pointer and the JSContexts created on it, keyed by each context's native
 * pointer. init() must run first: it creates the native runtime and registers this object with
 * JSRuntimeManager, and createContext returns null until then. release() frees every context,
 * unregisters the runtime, and frees the native runtime last.
 */
package js.engine

import android.os.Message

import com.galvolia.ink.script.core.ScriptNative
import com.galvolia.ink.script.core.thread.ScriptMessageType

import java.util.concurrent.ConcurrentHashMap

import com.galvolia.ink.utils.logger.Logger
import app.script.module.ModuleRegistry
import script.ScriptHandler

class JSRuntime(
    val handler: ScriptHandler
) {

    // 只能通过 init 来进行初始化
    @Volatile
    var pointer: Long = -1
        /**
         * -1 means either not yet initialized or already released.
         */
        private set

    // 管理 pointer 和 context 之间的映射关系
    private val contexts = ConcurrentHashMap<Long, JSContext>()

    // 当前 jsRuntime 是否被初始化，从而开放其他的方法供外部使用
    val isInitialized: Boolean
        get() = pointer != -1L

    fun post(runnable: Runnable): Boolean {
        return handler.post(runnable)
    }

    fun createContext(): JSContext? {
        if (!isInitialized) {
            Logger.error(TAG, "【createContext】必须先 init runtime 才可以创建 context")
            return null
        }
        val ctx = ScriptNative.createContext(pointer)
        val jsContext = JSContext(this, ctx)
        // A duplicate pointer is only logged; the new context still overwrites the old map entry.
        if (contexts.containsKey(ctx)) {
            Logger.error(TAG, "【createContext】已经存在对应的 context contextPointer=$ctx")
        }
        // Modules are registered on the context before it is added to the map.
        ModuleRegistry.registerAll(jsContext)
        contexts[ctx] = jsContext
        return jsContext
    }

    fun getContext(contextPointer: Long): JSContext? {
        return contexts[contextPointer]
    }

    fun init() {
        if (isInitialized) {
            Logger.error(TAG, "【init】已经 init 了")
            return
        }
        pointer = ScriptNative.createRuntime()
        Logger.debug(TAG, "【init】pointer=$pointer")
        // 将当前的 runtime 注册一下
        JSRuntimeManager.register(this)
    }

    fun sendMessage(inkMessageType: ScriptMessageType, obj: Any?) {
        val message: Message = handler.obtainMessage(inkMessageType.type, obj);
        handler.sendMessage(message);
    }

    /**
     * Called from JSContext.release; if the runtime is already released, the native context is not
     * freed here.
     */
    fun releaseContext(contextPointer: Long) {
        if (!isInitialized) {
            Logger.error(TAG, "【releaseContext】runtime 已经释放 contextPointer=$contextPointer")
            return
        }
        contexts.remove(contextPointer)
        ScriptNative.releaseContext(contextPointer)
    }

    fun release() {
        if (pointer == -1L) {
            Logger.error(TAG, "【release】已经释放")
            return
        }

        // 释放所有的 contexts
        contexts.keys.toList().forEach {
            contexts[it]?.release()
        }
        contexts.clear()

        val pointerNeedToRelease = pointer
        // Cleared before unregistering and the native free, so isInitialized is false from this
        // point on.
        pointer = -1
        JSRuntimeManager.unregister(pointerNeedToRelease)
        Logger.debug(TAG, "【release】pointer=$pointerNeedToRelease")
        ScriptNative.releaseRuntime(pointerNeedToRelease)
    }

    companion object {
        private const val TAG = "JSRuntime"
    }
}
