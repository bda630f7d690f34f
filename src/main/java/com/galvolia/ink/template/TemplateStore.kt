/*
 * Holds template data in a map keyed by prefixed root names such as "#color_" plus a key, and
 * hands out cached observable values for dot-separated paths into it. lookup resolves a path once
 * and then caches its observable. update checks the thread first, normalizes the new value and
 * stores it under its root key. It then re-resolves each observed cached path whose first segment
 * equals that root, and drops cached entries that have no observers.
 */
package com.galvolia.ink.template

import com.galvolia.ink.utils.ObservableValue
import com.galvolia.ink.utils.ThreadChecker

class TemplateStore(
    dataCenter: MutableMap<String, Any?>?,
    private val threadChecker: ThreadChecker
) {

    // 核心数据结构
    val data: MutableMap<String, Any?> = mutableMapOf<String, Any?>()
        .apply {
            dataCenter?.let { putAll(it) }
        }
    /**
     * Maps each looked-up path string to its parsed segments and observable, in insertion order.
     */
    private val cache = linkedMapOf<String, ObsNode>()

    // ==================== 对外接口 ====================

    fun getColor(key :String) = lookup("#color_$key")
    fun getInput(key :String)  = lookup("#input_$key")
    fun getString(key :String)  = lookup("#string_$key")
    fun getStyle(key :String)  = lookup("#style_$key")

    // 按路径缓存可观察值,路径以"."分隔,数字段按下标处理
     fun lookup(key: String): ObservableValue<Any?> {
        cache[key]?.let { return it.data }
        // Numeric segments become Int list indexes, so "#input_3.items.0" parses to ["#input_3",
        // "items", 0]; the root stays a String because it is not all digits.
        return ObsNode(key.split(".").map { it.toIntOrNull() ?: it },
            ObservableValue(resolve(key.split(".").map { it.toIntOrNull() ?: it }))
        ).also { cache[key] = it }.data
    }

    // 设置颜色值
    fun setColor(key: String, color: String) {
        update("#color_$key", color)
    }

    // 设置输入属性（替换整个input配置）
    fun setInput(inputId: Int, config: Map<String, Any?>) {
        update("#input_$inputId", config)
    }

    // 设置文本内容
    fun setString(key: String, str: Any) {
        update("#string_$key", str)
    }

    // 设置样式属性（替换整个style配置）
    fun setStyle(key: String, value: Any) {
        update("#style_$key", value)
    }

    // ==================== 内部核心逻辑 ====================
    fun update(rootKey: String, value: Any) {
        threadChecker.checkThread()
        // 第一步：规范化新值
        val normalizedValue = normalize(value)

        // 第二步：更新内存数据树
        data[rootKey] = normalizedValue

        // 第三步：智能缓存更新（只更新受影响的缓存节点）
        cache[""]?.data?.value = this.data
        if (cache.isNotEmpty()) {
            val keysToDelete = mutableListOf<String>()

            for (key in cache.keys.toList()) {
                val node = cache[key] ?: continue
                // Entries with no observers are removed after the loop rather than refreshed, and
                // a later lookup recreates them.
                if (node.data.observerCount == 0) {
                    keysToDelete.add(key)
                    continue
                }
                // Only the root segment is compared, so after setStyle("title", ...) a nested path
                // such as "#style_title.color" is re-resolved too.
                val isAffected = node.keyParts.firstOrNull()?.toString() == rootKey
                if (isAffected) {
                    val newValue = resolve(node.keyParts)
                    node.data.value = newValue
                }
            }
            // 统一删除无订阅缓存
            keysToDelete.forEach { cache.remove(it) }
        }
    }

    // ==================== 通用辅助方法 ====================
    /**
     * 规范化任意对象为标准数据结构
     * 要求：
     * 1. 对象必须由 Int, Boolean, Float(Number), String, List, Map 组成
     * 2. 使用递归处理嵌套结构
     */
    private fun normalize(any: Any): Any {
        // Map entries whose keys are not Strings are dropped, while a null map value or list
        // element fails the !! check and any other leaf type throws.
        return when (any) {
            is Map<*, *> -> {
                // 递归规范化 Map 的所有值
                any.map { (k, v) ->
                    (k as? String) to normalize(v!!)
                }.filter { it.first != null }
                    .toMap()
            }

            is List<*> -> {
                // 递归规范化 List 的所有元素
                any.map { normalize(it!!) }
            }

            // 原始类型直接返回
            is Number, is Boolean, is String -> any
            else -> throw IllegalArgumentException("unexpected state object type: ${any::class.java} ($any)")
        }
    }

    /**
     * Returns a rebuilt map with new nested maps and lists rather than the live data tree.
     */
    fun snapshot() = normalize(data) as? Map<*, *>

    /**
     * An empty path, or the single empty segment from splitting "", means the whole map. Otherwise
     * each String segment indexes a map and each Int indexes a list, and a missing key, wrong
     * container or out-of-range index yields null.
     */
    private fun resolve(keyPath: List<Any>): Any? {
        // 默认查询data
        if (keyPath.isEmpty() || (keyPath.size == 1 && keyPath.last() == "")) {
            return data
        }
        var current: Any? = data

        for (part in keyPath) {
            current = when (part) {
                is String -> {
                    (current as? Map<*, *>)?.get(part)
                }
                is Int -> {
                    (current as? List<*>)?.getOrNull(part)
                }
                else -> throw IllegalArgumentException("key的元素只能是String或Int,")
            } ?: return null
        }

        return current
    }

    companion object
}
