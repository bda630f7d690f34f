/*
 * Resolves a dot-separated key against nested maps and lists: numeric segments index into lists
 * and other segments are looked up as map keys.
 */
package com.galvolia.ink.template

class PathResolver(@JvmField val value: Any?) {


    fun lookup(key: String): Any? {
        val list = key.split(".").map {
            try {
                it.toInt()
            } catch (e: Throwable) {
                it
            }
        }
        // The first segment is never used: lookup starts at value and walks segments from index 1,
        // so "x.b.0" returns value["b"][0] and a one-segment key returns value itself.
        if (list.size <= 1)
            return value
        var result = value
        for (i in 1 until list.size) {
            result = when (val path = list[i]) {
                is Int -> {
                    // 我们只允许数组，不允许通过下标的方式取对象属性
                    // 规范点的做法，也要source返回的是列表的情况下，就写列表.0 列表.1 列表.2
                    if (result is List<*>) {
                        // An out-of-range index, including a negative one such as "-1", or a null
                        // element ends the lookup with null.
                        result.getOrNull(path) ?: return null
                    } else {
                        return null
                    }
                }

                is String -> {
                    if (result is Map<*, *>) {
                        result[path] ?: return null
                    } else {
                        return null
                    }
                }

                else -> {
                    throw IllegalArgumentException("key的元素只能是String或Int,")
                }
            }
        }
        return result
    }


}
