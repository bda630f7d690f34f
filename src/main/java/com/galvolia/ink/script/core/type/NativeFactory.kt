/*
 * Builds the JSValueObject subclass for a native value. It first resolves the runtime and then the
 * context from their pointers, and then picks the class to create from the value type.
 */
package com.galvolia.ink.script.core.type

import androidx.annotation.Keep
import com.galvolia.ink.script.core.thread.WatermarkScriptThread
import js.engine.JSRuntimeManager

/**
 * 描述：扩展 JS 类型的创建工厂
 */
@Keep
object NativeFactory {

    @WatermarkScriptThread
    @JvmStatic
    fun createJSValueObject(
        runtimePointer: Long, contextPointer: Long, valueType: JSValueType,
        tag: Long, int32: Int, float64: Double, ptr: Long, shortBigInt: Long
    ): JSValueObject? {
        // Returns null if either pointer no longer resolves, so callers must handle a missing
        // object.
        val runtime = JSRuntimeManager.getRuntime(runtimePointer) ?: return null
        val context = runtime.getContext(contextPointer) ?: return null
        // Primitive types get no object wrapper; only Array, Object and Function produce one.
        return when (valueType) {
            JSValueType.Null,
            JSValueType.Undefined,
            JSValueType.Integer,
            JSValueType.Double,
            JSValueType.Boolean,
            JSValueType.String -> null
            JSValueType.Array ->
                JSArrayObject(context, tag, int32, float64, ptr, shortBigInt)
            JSValueType.Object ->
                JSObjectValue(context, tag, int32, float64, ptr, shortBigInt)
            JSValueType.Function ->
                JSFunctionObject(context, tag, int32, float64, ptr, shortBigInt)
        }
    }

}
