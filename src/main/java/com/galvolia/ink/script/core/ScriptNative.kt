/*
 * Kotlin bindings to native functions in a library that is loaded once, when the object is first
 * used. Runtimes and contexts are passed around as Long handles: createRuntime returns one, and
 * createContext takes it to make a context handle that eval, value and module calls use. A script
 * value crosses the boundary as five primitive fields (tag, int32, float64, ptr, shortBigInt)
 * instead of an object. Results come back as JSValue, String or null.
 */
package com.galvolia.ink.script.core

import androidx.annotation.Keep
import com.galvolia.ink.script.core.type.JSValue

/**
 * JS引擎的功能封装
 */
@Keep
object ScriptNative {

    init {
        // Runs in the object's initializer, so any external call below finds the library loaded; a
        // missing library throws UnsatisfiedLinkError here.
        System.loadLibrary("inkmark")
    }

    /**
     * 释放Runtime
     */
    external fun releaseRuntime(runtimePtr: Long)

    /**
     * 创建Runtime
     */
    external fun createRuntime(): Long

    /**
     * 创建Context
     */
    external fun createContext(runtimePtr: Long): Long

    external fun releaseContext(contextPtr: Long)

    /**
     * evalFlags takes the EvalFlag constants, with the eval kind in the low two bits or'd with the
     * other flags.
     */
    external fun eval(contextPtr: Long, code: String, filename: String, evalFlags: Int): JSValue?

    external fun releaseJSValue(contextPtr: Long, tag: Long, int32: Int, float64: Double, ptr: Long, shortBigInt: Long)

    external fun jsonToJSValue(contextPtr: Long, json: String, filename: String): JSValue?

    external fun toString(contextPtr: Long, tag: Long, int32: Int, float64: Double, ptr: Long, shortBigInt: Long): JSValue?

    external fun dupValue(contextPtr: Long, tag: Long, int32: Int, float64: Double, ptr: Long, shortBigInt: Long): JSValue?

    external fun getProperty(contextPtr: Long, tag: Long, int32: Int, float64: Double, ptr: Long, shortBigInt: Long, propertyName: String): String?

    external fun call(
        contextPtr: Long,
        tag: Long, int32: Int, float64: Double, ptr: Long, shortBigInt: Long,
        thisTag: Long?, thisInt32: Int?, thisFloat64: Double?, thisPtr: Long?, thisShortBigInt: Long?,
        args: Array<Any?>
    ): JSValue?

    external fun isJobPending(runtimePtr: Long): Boolean

    external fun executePendingJob(runtimePtr: Long): Int

    /**
     * JS功能模块注入
     */
    external fun addGlobalFunction(contextPtr: Long, functionNames: Array<String>)

    /**
     * JS模块/库注入
     */
    external fun addModule(contextPtr: Long, moduleName: String, functionNames: Array<String>)
}
