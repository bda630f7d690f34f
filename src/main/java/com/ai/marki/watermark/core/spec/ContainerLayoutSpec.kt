/*
 * Holds Yoga flex container settings, each null until set, plus an ordered child list that callers
 * fill with addChild and read back by index.
 */
package com.ai.marki.watermark.core.spec

import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaFlexDirection
import com.facebook.yoga.YogaJustify
import com.facebook.yoga.YogaWrap

open class ContainerLayoutSpec : NodeStyle() {
    var alignItems: YogaAlign? = null
    var alignContent: YogaAlign? = null
    var flexDirection: YogaFlexDirection? = null
    var justifyContent: YogaJustify? = null
    var flexWrap: YogaWrap? = null
    
    /**
     * Children keep the order they were added in, and getChild throws for any index outside 0
     * until getChildCount.
     */
    private val children = ArrayList<NodeStyle>()
    
    fun addChild(child: NodeStyle) {
        children.add(child)
    }

    fun getChild(index: Int): NodeStyle = children[index]

    fun getChildCount(): Int = children.size
}
