/*
 * Collects the style values for one Yoga layout node as open, mutable fields. Size, spacing,
 * border, position, flex, gap and most flag fields are nullable and start as null, so an unset
 * value stays distinct from an explicit zero or false. enabled and clip are the only non-null
 * fields, and both start as false.
 */
package com.ai.marki.watermark.core.spec

import com.ai.marki.watermark.core.bean.Visibility
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaDirection
import com.facebook.yoga.YogaOverflow
import com.facebook.yoga.YogaPositionType

/**
 * Yoga 节点样式定义。
 */
open class NodeStyle {
    // 尺寸
    var width: Float? = null
    var height: Float? = null
    var minWidth: Float? = null
    var minHeight: Float? = null
    var maxWidth: Float? = null
    var maxHeight: Float? = null
    var aspectRatio: Float? = null

    // 内边距
    var paddingTop: Float? = null
    var paddingBottom: Float? = null
    var paddingLeft: Float? = null
    var paddingRight: Float? = null

    // 外边距
    var marginTop: Float? = null
    var marginBottom: Float? = null
    var marginLeft: Float? = null
    var marginRight: Float? = null

    // 边框
    var borderTop: Float? = null
    var borderBottom: Float? = null
    var borderLeft: Float? = null
    var borderRight: Float? = null

    // 位置
    var positionType: YogaPositionType? = null
    var positionTop: Float? = null
    var positionBottom: Float? = null
    var positionLeft: Float? = null
    var positionRight: Float? = null
    /**
     * top, bottom, left and right are kept separately from positionTop and the other position*
     * fields, and nothing in this class links the two sets.
     */
    var top: Float? = null
    var bottom: Float? = null
    var left: Float? = null
    var right: Float? = null

    // Flex 相关
    var flexGrow: Float? = null
    var flexShrink: Float? = null
    var flexBasis: Float? = null

    // 对齐/方向/溢出/可见性
    var alignSelf: YogaAlign? = null
    var direction: YogaDirection? = null // 布局方向
    var overflow: YogaOverflow? = null

    var visibility: Visibility? = null
    var enabled = false

    // 间距
    var gap: Float? = null
    var rowGap: Float? = null
    var columnGap: Float? = null

    // 基础元信息
    var tag: String? = null
    var label: String? = null

    // 基于内容自适应
    var autoSize: Boolean? = null

    // 容器是否启用自动换行（flex-wrap）
    var wrap: Boolean? = null

    // 文本内容（字符串）
    var text: String? = null

    // 是否裁切内容
    var clip: Boolean = false
}
