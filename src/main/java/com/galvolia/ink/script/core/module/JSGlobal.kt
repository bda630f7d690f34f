/*
 * Keeps a registry of named Kotlin handlers for global script functions and dispatches calls to
 * them by name. Handlers are added with addFunction. The static callFunction forwards to
 * invokeFunction, which finds the runtime by pointer, then the context inside it, then that
 * context's global, and runs the matching handler. Every returning path releases the this value
 * and each argument.
 */
package com.galvolia.ink.script.core.module

import androidx.annotation.Keep
import com.galvolia.ink.script.core.thread.WatermarkScriptThread
import com.galvolia.ink.script.core.type.JSValue
import java.util.concurrent.ConcurrentHashMap
import js.engine.JSRuntimeManager
import com.galvolia.ink.utils.logger.Logger

@Keep
class JSGlobal() {
    /**
     * Maps function name to handler; the concurrent map allows registration and lookup from
     * different threads without extra locking.
     */
    private val functions: ConcurrentHashMap<String, (thisValue: JSValue?, args: Array<JSValue?>) -> Any?> = ConcurrentHashMap()

    fun addFunction(functionName: String, handler: (thisValue: JSValue?, args: Array<JSValue?>) -> Any?) {
        Logger.d(TAG, "【addFunction】global functionName=${functionName}")
        // Registering an existing name replaces its previous handler.
        functions[functionName] = handler
    }

    fun getFunctionNames(): Set<String> {
        // Returns the map's live key view, so later registrations show up in it.
        return functions.keys
    }

    companion object {
        const val TAG = "JSGlobal"

        /**
         * JvmStatic exposes this as a static method on JSGlobal for callers outside Kotlin; it
         * only delegates.
         */
        @WatermarkScriptThread
        @Suppress("UNUSED")
        @JvmStatic
        fun callFunction(
            runtimePtr: Long,
            contextPtr: Long,
            thisJSValue: JSValue?,
            functionName: String,
            args: Array<JSValue?>
        ): Any? {
            return invokeFunction(
                runtimePtr = runtimePtr,
                contextPtr = contextPtr,
                thisJSValue = thisJSValue,
                functionName = functionName,
                args = args
            )
        }

        fun invokeFunction(
            runtimePtr: Long,
            contextPtr: Long,
            thisJSValue: JSValue?,
            functionName: String,
            args: Array<JSValue?>
        ): Any? {
            val runtime = JSRuntimeManager.getRuntime(runtimePtr)
            val context = runtime?.getContext(contextPtr)
            val global = context?.global
            // Pending jobs run before the handler is looked up; when no context was found, this
            // call is skipped.
            context?.executePendingJob()
            if (global == null) {
                Logger.error(TAG, "【callFunction】没有找到 global")
                // 释放 jsvalue (不在 jvm 里)
                thisJSValue?.release()
                for (arg in args) {
                    arg?.release()
                }
                return null
            }
            val applyFunction = global.functions[functionName]
            if (applyFunction == null) {
                Logger.error(TAG, "【callFunction】不存在函数 functionName=${functionName}")
                // 释放 jsvalue (不在 jvm 里)
                thisJSValue?.release()
                for (arg in args) {
                    arg?.release()
                }
                return null
            }
            // The handler's result is returned as is. The this value and the arguments are
            // released right after, so the handler should not keep them for later use.
            val value = applyFunction(thisJSValue, args)
            // 释放 jsvalue (不在 jvm 里)
            thisJSValue?.release()
            for (arg in args) {
                arg?.release()
            }
            return value
        }
    }
}
