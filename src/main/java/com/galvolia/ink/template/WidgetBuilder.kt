/*
 * Builds one render view from a widget name and applies template arguments to it. The view is
 * created once at construction: each known name maps to a renderer class, Row follows the current
 * text direction, and unknown names give null. applyArgs then runs the shared layout group on any
 * view and exactly one type-specific group for text, image or flex containers. Throughout, an args
 * entry only decides whether a property is touched; the value itself is read through valueResolver
 * under the same key, so keys absent from args leave the view's current setting alone.
 */
package com.galvolia.ink.template

import com.galvolia.ink.bean.Alignment
import com.galvolia.ink.bean.FlexDirection
import com.galvolia.ink.bean.Offset
import com.galvolia.ink.bean.TextDirection
import com.galvolia.ink.render.view.AlignedImageRenderer as BlockLayout
import com.galvolia.ink.render.view.ImageView
import com.galvolia.ink.render.view.LayoutContainer
import com.galvolia.ink.render.view.SceneView
import com.galvolia.ink.render.view.TextNode
import com.galvolia.ink.render.view.ViewNode
import com.galvolia.ink.utils.TextDirectionHelper

class WidgetBuilder(
    private val ctx: BuildContext,
    private val widgetName: String,
    private val valueResolver: AttributeReader,
) {
    /**
     * Chosen once at construction. Column and BlockColumn start as columns, BlockRow always starts
     * as Row regardless of text direction, and an unknown widgetName leaves this null, so
     * applyArgs does nothing.
     */
    val view: ViewNode? = when (widgetName) {
        "Root" -> SceneView(ctx.rendererCtx)
        "View" -> ViewNode(ctx.rendererCtx)
        "Column" -> LayoutContainer(ctx.rendererCtx).apply {
            setFlexDirection(FlexDirection.Column)
        }

        "BlockColumn" -> BlockLayout(ctx.rendererCtx).apply {
            setFlexDirection(FlexDirection.Column)
        }

        "Row" -> LayoutContainer(ctx.rendererCtx).apply {
            // RTL maps to RowReverse and LTR to Row; a later reverse argument is combined with
            // this direction in applyFlexArgs.
            when (TextDirectionHelper.getTextDirection()) {
                TextDirection.RTL -> setFlexDirection(FlexDirection.RowReverse)
                TextDirection.LTR -> setFlexDirection(FlexDirection.Row)
            }
        }

        "BlockRow" -> BlockLayout(ctx.rendererCtx).apply {
            setFlexDirection(FlexDirection.Row)
        }

        "TextView" -> TextNode(ctx.rendererCtx)
        "ImageView" -> ImageView(ctx.rendererCtx)
        else -> null
    }

    private fun applyImageArgs(view: ImageView, args: Map<String, Any?>) {
        if (args["image"] != null) {
            val imageName = valueResolver.getString("image")
            // 包内声明的图片转为包目录下的绝对路径
            view.setImageSource(
                if (!imageName.isNullOrEmpty() && ctx.pkg.images.contains(imageName)) {
                    // For example, a name listed in ctx.pkg.images such as a.png becomes the
                    // package directory's absolute path plus /assets/images/a.png. Unlisted, null
                    // or empty names are passed on unchanged.
                    ctx.pkg.packageDir.absolutePath + "/assets/images/" + imageName
                } else {
                    imageName
                }
            )
        }
        if (args["colorFilter"] != null) {
            view.setTintColor(valueResolver.getColor("colorFilter"))
        }
        if (args["imageFit"] != null) {
            view.setImageFit(
                valueResolver.getImageFit("imageFit")
            )
        }
        if (args["imageRadius"] != null) {
            view.setCornerRadius(valueResolver.getCornerRadii("imageRadius"))
        }
    }

    /**
     * widgetName decides how reverse maps to a direction and whether the block-only properties
     * apply.
     */
    private fun applyFlexArgs(widgetName: String, view: LayoutContainer, args: Map<String, Any?>) {
        if (args["wrap"] != null) {
            view.setWrap(valueResolver.getFlexWrap("wrap"))
        }
        if (args["justifyContent"] != null) {
            view.setJustifyContent(
                valueResolver.getFlexAlign("justifyContent")
            )
        }
        if (args["alignItems"] != null) {
            view.setAlignItems(valueResolver.getItemAlign("alignItems"))
        }
        if (args["alignContent"] != null) {
            view.setAlignContent(
                valueResolver.getFlexAlign("alignContent")
            )
        }
        // Only a non-null boolean changes direction. For Row, reverse is XORed with RTL: in LTR,
        // reverse=true gives RowReverse, while in RTL, reverse=true gives Row and reverse=false
        // keeps RowReverse. BlockRow ignores text direction, and any other widgetName, BlockColumn
        // included, switches between Column and ColumnReverse.
        if (args["reverse"] != null) {
            valueResolver.getBoolean("reverse")?.let {
                if (widgetName == "Row") {
                    val rtl = TextDirectionHelper.getTextDirection() == TextDirection.RTL
                    val mirrored = rtl xor it
                    view.setFlexDirection(if (mirrored) FlexDirection.RowReverse else FlexDirection.Row)
                } else if (widgetName == "BlockRow") {
                    view.setFlexDirection(if (it) FlexDirection.RowReverse else FlexDirection.Row)
                } else {
                    view.setFlexDirection(if (it) FlexDirection.ColumnReverse else FlexDirection.Column)
                }
            }
        }
        if (widgetName == "BlockRow" || widgetName == "BlockColumn") {
            // The view initializer builds both block names as BlockLayout, so this cast matches
            // whenever the widgetName field itself is passed in, as applyArgs does. It also
            // smart-casts view for the block below.
            view as BlockLayout
            // Each block property falls back to a fixed value when its key is present but resolves
            // to null: entry to false, clickable and movable to true, alignment to BottomLeft,
            // offset to (10, 10), and blockScale to a pixel ratio of 1.
            if (args["entry"] != null) {
                view.isClipped = valueResolver.getBoolean("entry") ?: false
            }
            if (args["clickable"] != null) {
                view.isScaleEnabled = valueResolver.getBoolean("clickable") ?: true
            }
            if (args["movable"] != null) {
                view.isTranslateEnabled = valueResolver.getBoolean("movable") ?: true
            }
            if (args["alignment"] != null) {
                view.alignment = valueResolver.getAlignment("alignment") ?: Alignment.BottomLeft
            }
            if (args["offset"] != null) {
                view.offset = valueResolver.getOffset("offset") ?: Offset(10f, 10f)
            }
            if (args["blockScale"] != null) {
                view.setPixelRatio(valueResolver.getFloat("blockScale") ?: 1.0f)
            }
        }
    }

    private fun applyTextArgs(view: TextNode, args: Map<String, Any?>) {
        if (args["text"] != null) {
            view.setText(valueResolver.getJoinedString("text"))
        }
        if (args["textAlign"] != null) {
            view.setTextAlign(valueResolver.getTextAlign("textAlign"))
        }
        if (args["textVerticalAlign"] != null) {
            view.setVerticalAlign(
                valueResolver.getTextVerticalAlign("textVerticalAlign")
            )
        }
        if (args["textDirection"] != null) {
            view.setTextDirection(
                valueResolver.getTextDirection("textDirection")
            )
        }
        if (args["maxLines"] != null) {
            view.setMaxLines(valueResolver.getInteger("maxLines"))
        }
        // Either key triggers this call. textColorReplace wins when it resolves; otherwise
        // fontColor is used, so a replace key that resolves to null falls back to fontColor.
        if (args["fontColor"] != null || args["textColorReplace"] != null) {
            view.setTextColor(
                valueResolver.getColor("textColorReplace") ?: valueResolver.getColor("fontColor")
            )
        }
        if (args["fontSize"] != null) {
            view.setFontSize(valueResolver.getFloat("fontSize"))
        }
        if (args["fontWeight"] != null) {
            view.setFontWeight(valueResolver.getIntegerValue("fontWeight"))
        }
        if (args["fontFamily"] != null) {
            val font = valueResolver.getString("fontFamily")
            // 包内声明的字体转为包目录下的绝对路径
            view.setFontPath(
                if (!font.isNullOrEmpty() && ctx.pkg.fonts.contains(font)) {
                    ctx.pkg.packageDir.absolutePath + "/assets/fonts/" + font
                } else {
                    font
                }
            )
        }
        if (args["lineHeight"] != null) {
            view.setLineSpacing(valueResolver.getFloat("lineHeight"))
        }
        if (args["fillWidth"] != null) {
            view.setJustify(valueResolver.getBoolean("fillWidth"))
        }
        if (args["textShadowColor"] != null) {
            view.setShadowColor(valueResolver.getColor("textShadowColor"))
        }
        if (args["textShadowDx"] != null) {
            view.setShadowDx(valueResolver.getFloat("textShadowDx"))
        }
        if (args["textShadowDy"] != null) {
            view.setShadowDy(valueResolver.getFloat("textShadowDy"))
        }
        if (args["textShadowRadius"] != null) {
            view.setShadowRadius(valueResolver.getFloat("textShadowRadius"))
        }
        if (args["textStrokeWidth"] != null) {
            view.setStrokeWidth(valueResolver.getFloat("textStrokeWidth"))
        }
        if (args["textStrokeColor"] != null) {
            view.setStrokeColor(valueResolver.getColor("textStrokeColor"))
        }
    }

    /**
     * 将样式属性应用到节点
     */
    private fun applyLayoutArgs(view: ViewNode, args: Map<String, Any?>) {
        // When widthScale is present, width, minWidth and maxWidth are multiplied by it, and a
        // null scale counts as 1; for example, width 200 with widthScale 0.5 sets 100. The width,
        // minWidth and maxWidth blocks below compute the same product, so scaling holds whether or
        // not widthScale is in args. Heights and percent values are never scaled.
        if (args["widthScale"] != null) {
            val scale = valueResolver.getFloat("widthScale") ?: 1.0f
            valueResolver.getFloat("width")?.let { view.setWidth(it * scale) }
            valueResolver.getFloat("minWidth")?.let { view.setMinWidth(it * scale) }
            valueResolver.getFloat("maxWidth")?.let { view.setMaxWidth(it * scale) }
        }
        if (args["width"] != null) {
            val scale = valueResolver.getFloat("widthScale") ?: 1.0f
            valueResolver.getFloat("width")?.let { view.setWidth(it * scale) }
        }
        if (args["widthPercent"] != null) {
            view.setWidthPercent(valueResolver.getFloat("widthPercent"))
        }
        if (args["height"] != null) {
            view.setHeight(valueResolver.getFloat("height"))
        }
        if (args["heightPercent"] != null) {
            view.setHeightPercent(valueResolver.getFloat("heightPercent"))
        }
        if (args["minWidth"] != null) {
            val scale = valueResolver.getFloat("widthScale") ?: 1.0f
            valueResolver.getFloat("minWidth")?.let { view.setMinWidth(it * scale) }
        }
        if (args["minWidthPercent"] != null) {
            view.setMinWidthPercent(valueResolver.getFloat("minWidthPercent"))
        }
        if (args["minHeight"] != null) {
            view.setMinHeight(valueResolver.getFloat("minHeight"))
        }
        if (args["minHeightPercent"] != null) {
            view.setMinHeightPercent(valueResolver.getFloat("minHeightPercent"))
        }
        if (args["maxWidth"] != null) {
            val scale = valueResolver.getFloat("widthScale") ?: 1.0f
            valueResolver.getFloat("maxWidth")?.let { view.setMaxWidth(it * scale) }
        }
        if (args["maxWidthPercent"] != null) {
            view.setMaxWidthPercent(valueResolver.getFloat("maxWidthPercent"))
        }
        if (args["maxHeight"] != null) {
            view.setMaxHeight(valueResolver.getFloat("maxHeight"))
        }
        if (args["maxHeightPercent"] != null) {
            view.setMaxHeightPercent(valueResolver.getFloat("maxHeightPercent"))
        }
        if (args["aspectRatio"] != null) {
            view.setAspectRatio(valueResolver.getFloat("aspectRatio"))
        }
        if (args["padding"] != null) {
            view.setPadding(valueResolver.getEdgeInsets("padding"))
        }
        if (args["paddingPercent"] != null) {
            view.setPaddingPercent(valueResolver.getEdgeInsets("paddingPercent"))
        }
        if (args["margin"] != null) {
            view.setMargin(valueResolver.getEdgeInsets("margin"))
        }
        if (args["marginPercent"] != null) {
            view.setMarginPercent(valueResolver.getEdgeInsets("marginPercent"))
        }
        if (args["positionType"] != null) {
            view.setPositionType(valueResolver.getPositionType("positionType"))
        }
        if (args["position"] != null) {
            view.setPosition(valueResolver.getEdgeInsets("position"))
        }
        if (args["positionPercent"] != null) {
            view.setPositionPercent(valueResolver.getEdgeInsets("positionPercent"))
        }
        if (args["flex"] != null) {
            view.setFlex(valueResolver.getFloat("flex"))
        }
        if (args["flexBasis"] != null) {
            view.setFlexBasis(valueResolver.getFloat("flexBasis"))
        }
        if (args["flexBasisPercent"] != null) {
            view.setFlexBasisPercent(valueResolver.getFloat("flexBasisPercent"))
        }
        if (args["flexGrow"] != null) {
            view.setFlexGrow(valueResolver.getFloat("flexGrow"))
        }
        if (args["flexShrink"] != null) {
            view.setFlexShrink(valueResolver.getFloat("flexShrink"))
        }
        if (args["alignSelf"] != null) {
            view.setAlignSelf(valueResolver.getItemAlign("alignSelf"))
        }
        if (args["visible"] != null) {
            view.setDisplay(valueResolver.getBoolean("visible"))
        }
        // As with text color, backgroundReplace overrides backgroundColor when it resolves;
        // borderColorReplace does the same for borderColor below.
        if (args["backgroundColor"] != null || args["backgroundReplace"] != null) {
            view.setBackgroundColor(
                valueResolver.getColor("backgroundReplace") ?: valueResolver.getColor("backgroundColor")
            )
        }
        if (args["backgroundOpacity"] != null) {
            view.setOpacity(valueResolver.getFloat("backgroundOpacity"))
        }
        // Background images resolve like ImageView sources: names listed in ctx.pkg.images map
        // under the package's assets/images directory, and anything else passes through.
        if (args["backgroundImage"] != null) {
            val image = valueResolver.getString("backgroundImage")
            view.setBackgroundImage(
                if (!image.isNullOrEmpty() && ctx.pkg.images.contains(image)) {
                    ctx.pkg.packageDir.absolutePath + "/assets/images/" + image
                } else {
                    image
                }
            )
        }
        if (args["borderRadius"] != null) {
            view.setBorderRadius(valueResolver.getCornerRadii("borderRadius"))
        }
        if (args["borderColor"] != null || args["borderColorReplace"] != null) {
            view.setBorderColor(
                valueResolver.getColor("borderColorReplace") ?: valueResolver.getColor("borderColor")
            )
        }
        if (args["borderWidth"] != null) {
            view.setBorderWidth(valueResolver.getFloat("borderWidth"))
        }
        // These transforms substitute identity values when the key resolves to null (scale 1,
        // translation and rotation 0). Most other setters here receive the resolver's result, null
        // included.
        if (args["scale"] != null) {
            view.setScale(valueResolver.getFloat("scale") ?: 1f)
        }
        if (args["translationX"] != null) {
            view.setTranslateX(valueResolver.getFloat("translationX") ?: 0f)
        }
        if (args["translationY"] != null) {
            view.setTranslateY(valueResolver.getFloat("translationY") ?: 0f)
        }
        if (args["rotation"] != null) {
            view.setRotation(valueResolver.getFloat("rotation") ?: 0f)
        }
    }

    /**
     * Entry point for args. The early returns make null or empty args and an unknown widget
     * no-ops.
     */
    fun applyArgs(args: Map<String, Any?>?) {
        // isNullOrEmpty also smart-casts args to non-null for the calls below.
        if (args.isNullOrEmpty()) {
            return
        }

        val v = view ?: return

        // Shared layout properties are applied to every view before its type-specific group.
        applyLayoutArgs(v, args)

        // Exactly one type-specific group is applied, and TextNode and ImageView are checked
        // before LayoutContainer.
        when (v) {
            is TextNode -> {
                applyTextArgs(v, args)
                return
            }

            is ImageView -> {
                applyImageArgs(v, args)
                return
            }

            is LayoutContainer -> {
                applyFlexArgs(widgetName, v, args)
                return
            }

        }
    }
}
