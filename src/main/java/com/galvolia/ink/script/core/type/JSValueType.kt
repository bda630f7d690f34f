/*
 * Maps JS value kinds to integer codes, and looks codes up through a map built once from all
 * entries.
 */
package com.galvolia.ink.script.core.type

import androidx.annotation.Keep

/**
 * 描述：JS 值类型
 *
 * @param value 类型编号
 */
@Keep
enum class JSValueType(val value: Int) {

    Null(1),

    Undefined(2),

    Integer(3),

    Double(4),

    Boolean(5),

    String(6),

    Array(7),

    Object(8),

    Function(9);

    companion object {
        private val map = entries.associateBy { it.value }

        @JvmStatic
        fun fromValue(type: Int): JSValueType {
            return JSValueType.findByValue(type)
        }

        /**
         * Unknown codes, such as 0 or 10, fall back to Null instead of throwing.
         */
        fun findByValue(value: Int): JSValueType {
            return map[value] ?: Null
        }
    }

}
