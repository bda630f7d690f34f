/*
 * Converts JSON text into plain Kotlin values: objects become maps and arrays become lists,
 * recursively through parseValue. For example, {"a":[1,{"b":2}]} becomes a map from a to a list
 * holding 1 and a map from b to 2.
 */
package com.galvolia.ink.script

import org.json.JSONArray
import org.json.JSONObject
import com.galvolia.ink.utils.logger.Logger

object JsonParser {
    /**
     * Only a top-level object is accepted, because JSONObject parses the text. Array text or
     * malformed input logs a warning and returns null.
     */
    fun parse(json: String): Any? {
        return try {
            val value = JSONObject(json)
            parseValue(value)
        } catch (e: Exception) {
            Logger.warn("JSONParser", "【parse】解析异常 e=$e json=$json")
            null
        }
    }

    fun parseObject(json: JSONObject): Any {
        // mutableMapOf keeps insertion order, so entries follow the order in which keys() yields
        // them.
        val result = mutableMapOf<String, Any?>()
        json.keys().forEach { key ->
            result[key] = parseValue(json.opt(key))
        }
        return result
    }

    fun parseArray(json: JSONArray): List<Any?> {
        return buildList {
            repeat(json.length()) { index ->
                add(parseValue(json.opt(index)))
            }
        }
    }

    fun parseValue(value: Any?): Any? {
        // Strings, numbers, booleans and JSONObject.NULL pass through unchanged.
        return when (value) {
            is JSONObject -> parseObject(value)
            is JSONArray -> parseArray(value)
            else -> value
        }
    }
}
