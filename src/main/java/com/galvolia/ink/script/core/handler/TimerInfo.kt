/*
 * Holds the values one timer owns. isValid is true only while the callback, the this value and
 * every non-null argument are valid, and dispose releases each of them.
 */
package com.galvolia.ink.script.core.handler

import com.galvolia.ink.script.core.type.JSValue
import js.engine.JSContext
import com.galvolia.ink.script.core.type.JSFunctionObject

/**
 * 管理定时器基本信息的数据对象
 */
data class TimerInfo(
    val timeId: Int,
    val delay: Int,
    val repeat: Boolean,
    val callback: JSFunctionObject,
    val context: JSContext,
    val runnable: Runnable,
    val thisJSValue: JSValue?,
    val params: List<JSValue?>,
) {
    /**
     * 是否可用
     */
    fun isValid(): Boolean {
        // Infix and evaluates every operand, and null entries count as valid.
        return callback.isValid() and
                (thisJSValue?.isValid() ?: true) and
                params.map { it?.isValid() ?: true }.fold(true, Boolean::and)
    }

    fun dispose() {
        callback.release()
        thisJSValue?.release()
        params.forEach { it?.release() }
    }
}
