/*
 * Holds the raw fields of one native JS value bound to a JSContext and manages that reference.
 * dupValue asks ScriptNative for a new reference built from the same fields, and release returns
 * those fields to native code once. A volatile flag records the release, so a second call only
 * logs and isValid reports false. Both native calls first check that the context is still alive.
 */
package com.galvolia.ink.script.core.type

import androidx.annotation.Keep
import com.galvolia.ink.script.core.ScriptException
import com.galvolia.ink.script.core.ScriptNative
import com.galvolia.ink.script.core.thread.WatermarkScriptThread
import js.engine.JSContext
import com.galvolia.ink.utils.logger.Logger

/**
 * 描述：JS 对象引用
 *
 * @param {JSContext} context
 * @param {Long} tag
 * @param {Int} int32
 * @param {Double} float64
 * @param {Long} ptr
 */
@Keep
open class JSValueObject(
    val context: JSContext,
    val tag: Long,
    val int32: Int,
    val float64: Double,
    val ptr: Long,
    val shortBigInt: Long
) {

    companion object {
        private const val TAG = "JSValueObject"
    }

    /**
     * The flag is set before the context check, so a value released after its context died is
     * still marked invalid and is never released natively later.
     */
    @Volatile
    private var released: Boolean = false

    /**
     * 描述：复制当前 JS 对象引用
     */
    @WatermarkScriptThread
    fun dupValue(): JSValueObject {
        if (!context.isAlive) {
            Logger.logger.log(TAG, "【dupValue】context 未 init")
            throw ScriptException("【JSValueObject】context 未 init")
        }
        // A null result, or a payload that is not a JSValueObject, is logged and thrown as a
        // ScriptException.
        return ScriptNative.dupValue(
            context.contextPointer,
            tag, int32, float64, ptr, shortBigInt
        )?.value as? JSValueObject ?: run {
            Logger.logger.log(TAG, "【dupValue】value 为 null")
            throw ScriptException("【JSValueObject】dupValue 为 null")
        }
    }

    /**
     * 描述：当前 JSValueObject 是否合法
     */
    fun isValid(): Boolean {
        return !released
    }

    /**
     * 描述：释放当前JS对象
     */
    @WatermarkScriptThread
    fun release() {
        if (released) {
            Logger.logger.log(TAG, "【release】已经释放")
            return
        }
        released = true
        if (!context.isAlive) {
            Logger.logger.log(TAG, "【release】context 未 init")
            return
        }
        ScriptNative.releaseJSValue(
            context.contextPointer,
            tag, int32, float64, ptr, shortBigInt
        )
    }

    override fun toString(): String {
        return "{ tag: $tag, int32:$int32, float64: $float64, ptr: $ptr, shortBigInt: $shortBigInt }"
    }

}
