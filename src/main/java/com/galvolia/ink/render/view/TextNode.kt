/*
 * Lays out and draws a single text string inside a Yoga node. Yoga calls measure, which builds a
 * MeasureResult through TextLayoutFactory for the offered width and caches it. draw then asks
 * getLayout for the width inside the padding; it reuses the cache when the rebuilt TextStyle
 * compares equal and builds a fresh layout otherwise. Setters for layout inputs mark the Yoga node
 * dirty so that measure runs again; the color, stroke and shadow setters do not. Drawing
 * translates the canvas for vertical and horizontal alignment, then paints stroke and fill, or
 * spreads out a short single line character by character when justify is on.
 */
package com.galvolia.ink.render.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.BidiFormatter
import android.text.StaticLayout
import android.text.TextPaint
import app.text.MeasureResult
import app.text.TextLayoutFactory
import app.text.TextStyle
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaMeasureFunction
import com.facebook.yoga.YogaMeasureMode
import com.facebook.yoga.YogaMeasureOutput
import com.facebook.yoga.YogaNode
import com.galvolia.ink.WatermarkSdk
import com.galvolia.ink.bean.TextAlign
import com.galvolia.ink.bean.TextDirection
import com.galvolia.ink.bean.TextVerticalAlign
import com.galvolia.ink.render.RendererContext
import java.io.File

/**
 * 文本节点渲染器。
 *
 * 基于 Yoga 布局引擎测量文本尺寸，并通过 Canvas 绘制多行文本。
 * 支持普通模式和分散对齐（justify）模式。
 *
 * 该类通过 Yoga 的 [YogaMeasureFunction] 测量文本节点大小，
 * 通过内部缓存避免重复创建布局对象。
 */
class TextNode(
    rendererContext: RendererContext
) : ViewNode(rendererContext), YogaMeasureFunction {


    // Text content related properties
    private var text: String = ""

    private var textAlign: TextAlign = DEFAULT_TEXT_ALIGN
    private var verticalAlign: TextVerticalAlign = DEFAULT_VERTICAL_ALIGN
    /**
     * A direction set explicitly through setTextDirection; when it is non-null it overrides
     * detectedDirection.
     */
    private var directionOverride: TextDirection? = null
    /**
     * Set by setText from a bidi check of the whole string; it stays null until text is first set.
     */
    private var detectedDirection: TextDirection? = null
    /**
     * When true, draw spreads a single line that is narrower than the available width across that
     * width.
     */
    private var justify = false


    /**
     * Top padding from the last Yoga layout pass, added to the vertical offset in draw.
     */
    private val topPadding: Float
        get() = yogaNode.getLayoutPadding(YogaEdge.TOP)

    /**
     * Falls back to LTR when there is neither an override nor a detected direction, for example
     * before any text is set.
     */
    private val resolvedDirection: TextDirection
        get() = directionOverride ?: detectedDirection ?: TextDirection.LTR

    /**
     * Padding on the leading side, used when text is drawn from the start edge. Left and every
     * unmatched case use the left padding; for example, Start with RTL falls to the else branch
     * and takes LEFT.
     */
    private val startOffset: Float
        get() = when {
            textAlign == TextAlign.Left -> yogaNode.getLayoutPadding(YogaEdge.LEFT)
            textAlign == TextAlign.End && resolvedDirection == TextDirection.RTL -> yogaNode.getLayoutPadding(YogaEdge.END)
            textAlign == TextAlign.Start && resolvedDirection == TextDirection.LTR -> yogaNode.getLayoutPadding(YogaEdge.START)
            textAlign == TextAlign.Center && resolvedDirection == TextDirection.LTR -> yogaNode.getLayoutPadding(YogaEdge.LEFT)
            textAlign == TextAlign.Center && resolvedDirection == TextDirection.RTL -> yogaNode.getLayoutPadding(YogaEdge.RIGHT)
            else -> yogaNode.getLayoutPadding(YogaEdge.LEFT)
        }

    /**
     * Padding on the trailing side, used when text is pushed to the end edge. Right and unmatched
     * cases use the right padding, while Center with LTR takes LEFT.
     */
    private val endOffset: Float
        get() = when {
            textAlign == TextAlign.Right -> yogaNode.getLayoutPadding(YogaEdge.RIGHT)
            textAlign == TextAlign.Start && resolvedDirection == TextDirection.RTL -> yogaNode.getLayoutPadding(YogaEdge.START)
            textAlign == TextAlign.End && resolvedDirection == TextDirection.LTR -> yogaNode.getLayoutPadding(YogaEdge.END)
            textAlign == TextAlign.Center && resolvedDirection == TextDirection.RTL -> yogaNode.getLayoutPadding(YogaEdge.RIGHT)
            textAlign == TextAlign.Center && resolvedDirection == TextDirection.LTR -> yogaNode.getLayoutPadding(YogaEdge.LEFT)
            else -> yogaNode.getLayoutPadding(YogaEdge.RIGHT)
        }

    // Style properties
    private var lineSpacing: Float = 1f
    private var strokeColor: Int = Color.BLACK
    private var strokeWidth: Float = 0f
    /**
     * The shadow is applied in draw only once both shadowRadius and shadowColor are non-null.
     */
    private var shadowRadius: Float? = null
    private var shadowColor: Int? = null
    private var shadowDx = 0f
    private var shadowDy = 0f
    /**
     * The last layout result. measure sets it, and getLayout replaces it when the style differs.
     */
    private var cachedLayout: MeasureResult? = null

    /** The maximum number of lines to display. */
    private var maxLines: Int = Int.MAX_VALUE

    /** The color of the text. */
    private var textColor: Int = Color.BLACK

    /** The font size in pixels. */
    private var fontSize: Float = 16f

    /** The font weight. */
    private var fontWeight: Int = 400

    /** The font file path. */
    private var fontPath: String = File(WatermarkSdk.getFontDir(), "inkmark_number.ttf").absolutePath


    /** The paint used for drawing the text. */
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)


    init {
        // Registering this node as its own measure function makes Yoga ask measure for the text
        // size.
        yogaNode.setMeasureFunction(this)
    }

    /**
     * 设置文本阴影半径（像素）。仅在同时设置 [shadowColor] 后生效。
     */
    fun setShadowRadius(value: Float?) {
        // A null argument leaves the current value unchanged, as it does in every setter here.
        value?.let { shadowRadius = it }
    }

    /**
     * 设置描边颜色，描边宽度为 0 时不生效。
     */
    fun setStrokeColor(color: Int?) {
        color?.let { strokeColor = it }
    }

    /**
     * 设置描边宽度（像素）。设为 0 表示不描边，仅填充。
     */
    fun setStrokeWidth(px: Float?) {
        px?.let { strokeWidth = it }
    }

    /**
     * 设置文本垂直对齐方式。
     */
    fun setVerticalAlign(value: TextVerticalAlign?) {
        value?.let {
            verticalAlign = it
            // Marks the Yoga node so that it is measured again on the next layout pass.
            yogaNode.dirty()
        }
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (isHidden) return
        val layoutWidth = yogaNode.layoutWidth
        val layoutHeight = yogaNode.layoutHeight

        // Empty text or a font size of zero or less draws nothing, just as measure reports 0x0 for
        // the same cases.
        if (text.isEmpty() || fontSize <= 0) {
            return
        }

        if (shadowColor != null && shadowRadius != null) {
            // dx and dy default to 0, so only radius and color are needed for a visible shadow.
            textPaint.setShadowLayer(shadowRadius!!, shadowDx, shadowDy, shadowColor!!)

        }

        // Width inside the left and right padding, later truncated to Int. For example, 200 - 12 -
        // 12 = 176.
        val availableWidth =
            layoutWidth - yogaNode.getLayoutPadding(YogaEdge.LEFT) - yogaNode.getLayoutPadding(
                YogaEdge.RIGHT
            )
        val measureResult = getLayout(availableWidth.toInt())
        val staticLayout = measureResult.staticLayout
        val lineHeight = measureResult.lineHeight
        // Top alignment keeps half the extra line spacing above the text: a lineHeight of 40 with
        // a lineSpacing of 1.5 gives 40 * 0.5 / 2 = 10 px.
        var yOffset = lineHeight.times(lineSpacing - 1).div(2)
        when (verticalAlign) {
            TextVerticalAlign.Top -> {

            }

            TextVerticalAlign.Center -> {
                // Center discards the spacing offset and splits the spare height evenly: a
                // layoutHeight of 100 and a totalHeight of 60 give 20.
                yOffset = (layoutHeight - measureResult.totalHeight) / 2
            }

            TextVerticalAlign.Bottom -> {
                // Bottom also subtracts the half-spacing offset, for example 100 - 60 - 10 = 30.
                yOffset = layoutHeight - measureResult.totalHeight - yOffset
            }
        }
        // Every later drawing call is relative to this translated canvas, including the top
        // padding.
        canvas.translate(0f, yOffset + topPadding)

        // Justify applies only to one-line text narrower than the available width; wrapped text
        // and full lines go through drawLayout.
        if (justify && measureResult.lineCount == 1 && staticLayout.getLineWidth(0) < availableWidth) {
            drawSpacedText(canvas, staticLayout, layoutWidth, text)
            return
        }
        // Receives the full layoutWidth, not availableWidth; the paddings are applied inside
        // through startOffset and endOffset.
        drawLayout(canvas, staticLayout, layoutWidth)

    }

    /**
     * 绘制文本布局，包含描边和填充两层。
     */
    private fun drawLayout(canvas: Canvas, staticLayout2: StaticLayout, w: Float) {
        val direction = resolvedDirection
        // These three cases are end-aligned. The canvas shifts left by the amount the layout is
        // wider than the node, plus the end padding: a layout 300 wide, w 200 and endOffset 10
        // give -110.
        if (textAlign == TextAlign.Right || (textAlign == TextAlign.Start && direction == TextDirection.RTL) || (textAlign == TextAlign.End && direction == TextDirection.LTR)) {
            canvas.translate(-(staticLayout2.width - w + endOffset), 0f)
        } else {
            // Start-aligned and centered text shift right by the start padding.
            canvas.translate(startOffset, 0f)
        }
        // The stroke is drawn before the fill, so the fill covers its inner half. Style, width and
        // color are set again on every draw because both passes share textPaint.
        if (strokeWidth > 0) {
            textPaint.style = Paint.Style.STROKE
            textPaint.strokeWidth = strokeWidth
            textPaint.color = strokeColor
            staticLayout2.draw(canvas)
        }
        // Fill style and color are restored after any stroke pass, because textPaint is shared.
        textPaint.style = Paint.Style.FILL
        textPaint.color = textColor
        staticLayout2.draw(canvas)
    }

    /**
     * 逐字符绘制文本，实现两端分散对齐效果。
     */
    private fun drawSpacedText(
        canvas: Canvas, staticLayout2: StaticLayout, w: Float, text: String
    ) {
        canvas.translate(startOffset, 0f)
        val widths = FloatArray(text.length)
        // Fills one advance width for each char of the string, in the same order the loop below
        // draws them.
        textPaint.getTextWidths(text, widths)
        val totalWidth = widths.sum()
        // The space left over after the glyph advances and both paddings; w here is the full
        // layout width.
        val extraSpace = w - totalWidth - endOffset - startOffset
        // The leftover space is split across the gaps between characters: 4 characters with an
        // extraSpace of 30 leave 10 px per gap.
        val spacing = if (text.length <= 1) 0f else extraSpace / (text.length - 1)
        // A single character is centered by starting at half the leftover space, for example x =
        // 20 when extraSpace is 40.
        var xPos = if (text.length == 1) extraSpace / 2 else 0f
        // Every character sits on the first line's baseline from the static layout.
        val baseline = staticLayout2.getLineBaseline(0)
        for (i in text.indices) {
            if (strokeWidth > 0) {
                textPaint.style = Paint.Style.STROKE
                textPaint.strokeWidth = strokeWidth
                textPaint.color = strokeColor
                canvas.drawText(text[i].toString(), xPos, baseline.toFloat(), textPaint)
            }
            textPaint.style = Paint.Style.FILL
            textPaint.color = textColor
            canvas.drawText(text[i].toString(), xPos, baseline.toFloat(), textPaint)
            // Advances by the glyph's own width plus the uniform gap.
            xPos += widths[i] + spacing
        }
    }

    /**
     * 将当前节点配置转换为布局参数对象。
     * @param width 最大允许宽度（像素）。
     * @return 封装了所有文本排版配置的 [TextStyle] 实例。
     */
    private fun buildLayoutParams(width: Int): TextStyle = TextStyle(
        text = text,
        fontSize = fontSize,
        maxWidth = width,
        fontFamily = fontPath,
        fontWeight = fontWeight,
        isBold = fontWeight >= 700,
        isItalic = false,
        strokeWidth = strokeWidth,
        maxLines = maxLines,
        lineHeight = lineSpacing,
        textAlign = textAlign,
        textDirection = resolvedDirection
    )

    /**
     * 获取指定宽度下的布局结果，若参数未变化则复用缓存。
     */
    private fun getLayout(width: Int): MeasureResult {
        // With no cached layout, it builds one and stores it right away.
        val cachedLayout = cachedLayout ?: return createLayout(width).also { cachedLayout = it }
        // 如果布局参数没有变化，直接返回
        if (cachedLayout.textStyle == buildLayoutParams(width)) {
            // Reuse depends on TextStyle equality, so a changed width or any changed style input
            // triggers a rebuild.
            return cachedLayout
        }
        return createLayout(width).also { this.cachedLayout = it }
    }

    /**
     * 使用 [TextLayoutFactory] 创建新的文本布局。
     */
    private fun createLayout(width: Int): MeasureResult {
        val layoutParams = buildLayoutParams(width)
        // Measures with this node's textPaint and the pool held by rendererContext.
        return TextLayoutFactory.measure(rendererContext.pool, textPaint, layoutParams)
    }


    override fun measure(
        yogaNode: YogaNode,
        width: Float,
        widthMode: YogaMeasureMode,
        height: Float,
        heightMode: YogaMeasureMode
    ): Long {
        // The cache is cleared first, so the early return for empty text leaves no stale layout
        // behind.
        cachedLayout = null
        if (text.isEmpty() || fontSize <= 0) {
            return YogaMeasureOutput.make(0f, 0f)
        }

        val layoutWidth =
            if (widthMode == YogaMeasureMode.UNDEFINED) Int.MAX_VALUE else width.toInt()
        val textLayout = createLayout(layoutWidth)
        cachedLayout = textLayout

        // The extra height from lineSpacing is added once for the whole block: a lineHeight of 40
        // with a lineSpacing of 1.5 adds 20 px.
        val extraSpacePerLine = textLayout.lineHeight * (lineSpacing - 1)
        val totalHeight = textLayout.totalHeight + extraSpacePerLine

        val measuredWidth = when (widthMode) {
            YogaMeasureMode.UNDEFINED -> {
                textLayout.totalWidth
            }

            YogaMeasureMode.EXACTLY -> {
                width
            }

            YogaMeasureMode.AT_MOST -> {
                // AT_MOST caps the natural width: text 250 wide offered at most 200 reports 200.
                minOf(textLayout.totalWidth, width)
            }
        }

        val measuredHeight = when (heightMode) {
            YogaMeasureMode.UNDEFINED -> {
                totalHeight
            }

            YogaMeasureMode.EXACTLY -> {
                height
            }

            YogaMeasureMode.AT_MOST -> {
                // Same rule for the height: a text height of 90 with at most 80 offered reports
                // 80.
                minOf(totalHeight, height)
            }
        }

        return YogaMeasureOutput.make(measuredWidth, measuredHeight)
    }


    // Style setting methods with recalculation triggers
    /**
     * 设置是否启用文本两端分散对齐（逐字符均匀分布）。
     */
    fun setJustify(value: Boolean?) {
        value?.let {
            // justify is not part of TextStyle and changes only draw, yet the node is still marked
            // dirty.
            justify = value
            yogaNode.dirty()
        }
    }

    /**
     * 设置文字颜色。
     */
    fun setTextColor(color: Int?) {
        // The color is not part of TextStyle and does not dirty the node; it takes effect on the
        // next draw.
        color?.let { textColor = it }
    }

    /**
     * 设置字体文件路径。
     */
    fun setFontPath(path: String?) {
        path?.let {
            fontPath = it
            yogaNode.dirty()
        }
    }

    /**
     * 设置字号（像素）。
     */
    fun setFontSize(size: Float?) {
        size?.let {
            fontSize = it
            yogaNode.dirty()
        }
    }

    /**
     * 设置字重。大于等于 700 视为粗体。
     */
    fun setFontWeight(weight: Int?) {
        weight?.let {
            fontWeight = it
            yogaNode.dirty()
        }
    }

    /**
     * 设置行间距倍数。1.0 表示无额外间距。
     */
    fun setLineSpacing(spacing: Float?) {
        spacing?.let {
            lineSpacing = it
            yogaNode.dirty()
        }
    }

    /**
     * 设置最大显示行数。默认无限制。
     */
    fun setMaxLines(lines: Int?) {
        lines?.let {
            maxLines = it
            yogaNode.dirty() // The max lines affects the layout, so we need to mark the node as dirty.
        }
    }

    /**
     * 设置显示文本。空字符串会导致节点尺寸为 0。
     */
    fun setText(value: String?) {
        value?.let {
            text = value
            // The detected direction is used only while no override was set through
            // setTextDirection.
            detectedDirection = if (BidiFormatter.getInstance().isRtl(value)) TextDirection.RTL else TextDirection.LTR
            yogaNode.dirty()
        }
    }

    /**
     * 设置文本对齐方式。
     */
    fun setTextAlign(value: TextAlign?) {
        value?.let {
            textAlign = value
            yogaNode.dirty()
        }
    }

    /**
     * 设置文本方向，覆盖自动检测结果。
     */
    fun setTextDirection(value: TextDirection?) {
        value?.let {
            directionOverride = it
            yogaNode.dirty()
        }
    }



    /**
     * Stores the shadow color; the shadow is drawn only once shadowRadius is also set.
     */
    fun setShadowColor(color: Int?) {
        color?.let {
            this.shadowColor = it
        }
    }

    /** 设置阴影水平偏移量（像素）。 */
    fun setShadowDx(px: Float?) {
        px?.let { shadowDx = it }
    }

    /** 设置阴影垂直偏移量（像素）。 */
    fun setShadowDy(px: Float?) {
        px?.let { shadowDy = it }
    }

    companion object {
        /**
         * Start alignment follows the resolved direction, so the default leads from the left for
         * LTR text and from the right for RTL text.
         */
        private val DEFAULT_TEXT_ALIGN: TextAlign = TextAlign.Start
        private val DEFAULT_VERTICAL_ALIGN: TextVerticalAlign = TextVerticalAlign.Top
    }
}
