/*
 * Joins a list of script arguments into one text and writes it to the debug log under the
 * ScriptLogger tag. Each argument is rendered according to its JSValueType. Primitives print their
 * Kotlin value, arrays and functions print fixed words, and objects print describe(). A null entry
 * prints null.
 */
package com.galvolia.ink.script.core.handler

import com.galvolia.ink.script.core.type.JSValue
import com.galvolia.ink.script.core.type.JSObjectValue
import com.galvolia.ink.utils.logger.Logger

/**
 * 将 JS 参数拼接为文本后输出到日志
 */
object ConsoleHandler {
    fun log(args: Array<JSValue?>) {
        val builder = StringBuilder()
        // Arguments are appended back to back with no separator, so the arguments 1 and "a" log as
        // 1a.
        args.forEach {
            if (it == null) builder.append("null")
            else {
                when (it.type) {
                    com.galvolia.ink.script.core.type.JSValueType.Null -> builder.append("null")
                    com.galvolia.ink.script.core.type.JSValueType.Undefined -> builder.append("undefined")
                    com.galvolia.ink.script.core.type.JSValueType.Integer -> {
                        // If the getter throws or the value is not an Int, this gives null, and
                        // StringBuilder.append(null) writes the text null.
                        val value = try { it.value as? Int } catch (e: Exception) { null }
                        builder.append(value)
                    }

                    com.galvolia.ink.script.core.type.JSValueType.Double -> {
                        val value = try { it.value as? Double } catch (e: Exception) { null }
                        builder.append(value)
                    }

                    com.galvolia.ink.script.core.type.JSValueType.Boolean -> {
                        val value = try { it.value as? Boolean } catch (e: Exception) { null }
                        builder.append(value)
                    }

                    com.galvolia.ink.script.core.type.JSValueType.String -> {
                        val value = try { it.value as? String } catch (e: Exception) { null }
                        builder.append(value)
                    }

                    com.galvolia.ink.script.core.type.JSValueType.Array -> builder.append("array")
                    com.galvolia.ink.script.core.type.JSValueType.Object -> {
                        val value = try { it.value as? JSObjectValue } catch (e: Exception) { null }
                        // Falls back to the word object when the value is not a JSObjectValue or
                        // describe() returns null.
                        builder.append(value?.describe() ?: "object")
                    }

                    com.galvolia.ink.script.core.type.JSValueType.Function -> builder.append("function")
                }
            }
        }
        Logger.debug("ScriptLogger", builder.toString())
    }
}
