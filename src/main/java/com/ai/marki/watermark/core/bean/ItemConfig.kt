/*
 * Configuration for one watermark component: visibility, title and content text with hints,
 * editability flags and length limits. Instances are built either field by field through copy or
 * from a loosely typed map through fromMap. The map path is lenient: wrong types become null
 * rather than failing.
 */
package com.ai.marki.watermark.core.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 水印组件配置
 */
@Keep
class ItemConfig : Serializable {
    /**
     * The getter overrides the stored value, so any invalid config reads as GONE whatever was set;
     * the stored value is kept and returns once invalid is cleared.
     */
    var visibility: Visibility? = null
        get() = if (invalid) Visibility.GONE else field

    /**
     * Non-null and defaults to false, so a config counts as valid unless it is explicitly marked
     * otherwise.
     */
    var invalid: Boolean = false // 是否无效（默认有效）
    var visibilityEditable: Boolean? = null // 是否展示可编辑
    var title: String? = null // 标题
    var titleHint: String? = null // 标题占位描述
    var titleEditable: Boolean? = null // 标题可否编辑
    var content: String? = null // 内容
    var contentHint: String? = null // 内容占位描述
    var contentExtra: String? = null // 内容额外描述
    var contentEditable: Boolean? = null // 内容可否编辑
    var titleMaxLength: Int? = null // 标题最大长度
    var contentMaxLength: Int? = null // 内容最大长度
    /**
     * Filled by WatermarkConfigInfo.defaultItemConfigs from content, so the starting text is still
     * available after content is edited.
     */
    var originContent: String? = null //备份原始文本

    /**
     * Compares the displayed and editable fields only; invalid, both max lengths and originContent
     * are ignored, so configs differing only in those compare equal. Visibility is compared
     * through its getter, so an invalid config matches a GONE one.
     */
    override fun equals(other: Any?): Boolean {
        other ?: return false
        if (other !is ItemConfig) return false
        return visibilityEditable == other.visibilityEditable
                && visibility == other.visibility
                && titleEditable == other.titleEditable
                && title == other.title
                && titleHint == other.titleHint
                && contentEditable == other.contentEditable
                && content == other.content
                && contentHint == other.contentHint
                && contentExtra == other.contentExtra
    }

    /**
     * Leaves out invalid and originContent, and visibility prints the getter value, so an invalid
     * config shows GONE.
     */
    override fun toString(): String {
        return "{" +
                "visibility=$visibility" +
                " visibilityEditable=$visibilityEditable" +
                " title=$title" +
                " titleHint=$titleHint" +
                " titleEditable=$titleEditable" +
                " content=$content" +
                " contentHint=$contentHint" +
                " contentExtra=$contentExtra" +
                " contentEditable=$contentEditable" +
                " titleMaxLength=$titleMaxLength" +
                " contentMaxLength=$contentMaxLength" +
                "}"
    }

    companion object {
        /**
         * Builds a field-by-field copy. Visibility is read through its getter, so copying an
         * invalid source stores GONE as the copy's own visibility.
         */
        fun copy(source: ItemConfig): ItemConfig {
            return ItemConfig().also { config ->
                config.visibility = source.visibility
                config.invalid = source.invalid
                config.visibilityEditable = source.visibilityEditable
                config.title = source.title
                config.titleHint = source.titleHint
                config.titleEditable = source.titleEditable
                config.content = source.content
                config.contentHint = source.contentHint
                config.contentExtra = source.contentExtra
                config.contentEditable = source.contentEditable
                config.titleMaxLength = source.titleMaxLength
                config.contentMaxLength = source.contentMaxLength
                config.originContent = source.originContent
            }
        }

        /**
         * Parses a loosely typed map. Missing keys or values of the wrong type give null rather
         * than an exception. Visibility must be exactly "VISIBLE" or "GONE"; any other string
         * gives null.
         */
        fun fromMap(map: Map<String, Any>): ItemConfig {
            return ItemConfig().also { item ->
                item.visibility = when (map["visibility"] as? String) {
                    "VISIBLE" -> Visibility.VISIBLE
                    "GONE" -> Visibility.GONE
                    else -> null
                }
                // A missing key or a non-Boolean value both give false.
                item.invalid = map["invalid"] as? Boolean == true
                item.visibilityEditable = map["visibilityEditable"] as? Boolean
                item.title = map["title"] as? String
                item.titleHint = map["titleHint"] as? String
                item.titleEditable = map["titleEditable"] as? Boolean
                item.content = map["content"] as? String
                item.contentHint = map["contentHint"] as? String
                item.contentExtra = map["contentExtra"] as? String
                item.contentEditable = map["contentEditable"] as? Boolean
                // Accepts any Number and truncates it, so a JSON-decoded 20.0 becomes 20 and 20.9
                // also becomes 20.
                item.titleMaxLength = (map["titleMaxLength"] as? Number)?.toInt()
                item.contentMaxLength = (map["contentMaxLength"] as? Number)?.toInt()
                item.originContent = map["originContent"] as? String
            }
        }
    }
}
