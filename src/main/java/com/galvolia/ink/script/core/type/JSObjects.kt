package com.galvolia.ink.script.core.type

import androidx.annotation.Keep
import com.galvolia.ink.script.core.ScriptNative
import com.galvolia.ink.script.core.thread.WatermarkScriptThread
import js.engine.JSContext

/** A JS array held by reference. */
@Keep
class JSArrayObject(context: JSContext, tag: Long, int32: Int, float64: Double, ptr: Long, shortBigInt: Long) :
    JSValueObject(context, tag, int32, float64, ptr, shortBigInt)

/** A JS object held by reference. */
@Keep
class JSObjectValue(context: JSContext, tag: Long, int32: Int, float64: Double, ptr: Long, shortBigInt: Long) :
    JSValueObject(context, tag, int32, float64, ptr, shortBigInt) {

    /** The object's text form from the engine, or null when the context is gone. */
    @WatermarkScriptThread
    fun describe(): String? {
        if (!context.isAlive) return null
        return ScriptNative.toString(context.contextPointer, tag, int32, float64, ptr, shortBigInt)?.value as? String
    }
}

/** A JS function held by reference. */
@Keep
class JSFunctionObject(context: JSContext, tag: Long, int32: Int, float64: Double, ptr: Long, shortBigInt: Long) :
    JSValueObject(context, tag, int32, float64, ptr, shortBigInt) {

    /** Calls the function with the given receiver and arguments; null when the context is gone. */
    @WatermarkScriptThread
    fun call(thisValue: JSValue?, vararg args: Any?): JSValue? {
        if (!context.isAlive) return null
        val self = thisValue?.value as? JSValueObject
        return ScriptNative.call(
            context.contextPointer, tag, int32, float64, ptr, shortBigInt,
            self?.tag, self?.int32, self?.float64, self?.ptr, self?.shortBigInt,
            arrayOf(*args)
        )
    }
}
