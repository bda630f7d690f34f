/*
 * Pairs a JS value type with its payload. When the payload is a JSValueObject, duplication,
 * validity checks and release are passed on to it; any other payload is used unchanged.
 */
package com.galvolia.ink.script.core.type

import androidx.annotation.Keep
import com.galvolia.ink.script.core.thread.WatermarkScriptThread

@Keep
class JSValue(val type: JSValueType, val value: Any?) {

    companion object {
        private const val TAG = "JSValue"
    }

    /**
     * A failed cast, including a null value cast to a non-null T, is caught and returned as null.
     */
    inline fun <reified T> asType(): T? {
        return try {
            value as T
        } catch (e: Exception) {
            null
        }
    }

    @WatermarkScriptThread
    fun dupValue(): JSValue {
        // Only Array, Object and Function values whose payload is a JSValueObject get a native
        // duplicate; all other payloads are reused as they are.
        val obj = when {
            listOf(
                JSValueType.Array,
                JSValueType.Object,
                JSValueType.Function
            ).contains(type) -> {
                if (value is JSValueObject) {
                    value.dupValue()
                } else value
            }
            else -> value
        }
        return JSValue(type, obj)
    }

    /**
     * Plain values always count as valid; an object payload stops being valid once it is released.
     */
    fun isValid(): Boolean {
        return if (value is JSValueObject) {
            value.isValid()
        } else true
    }

    @WatermarkScriptThread
    fun release() {
        (value as? JSValueObject)?.release()
    }

}
