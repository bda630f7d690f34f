/*
 * Measures text by setting up a TextPaint from a TextStyle, laying the text out in a StaticLayout
 * and reading its size back into a MeasureResult. measure is the entry point, and it first mutates
 * the caller's paint: size, fill or stroke, and typeface. It then builds the layout with the
 * Builder on API 23 and up or through reflection below that, and finally scans the lines for width
 * and last-line height. Both layout paths share the same alignment and direction mapping. The
 * paint must be set up before the layout is built, because StaticLayout measures with it.
 */
package app.text

import android.graphics.Paint
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.TextUtils
import androidx.annotation.RequiresApi
import app.font.FontLoader
import com.galvolia.ink.utils.logger.Logger as Log
import com.galvolia.ink.bean.TextAlign
import com.galvolia.ink.bean.TextDirection
import kotlin.math.max

/**
 * 文字测量
 */
object TextLayoutFactory {
    /**
     * 根据TextPaint与TextStyle创建StaticLayout
     */
    private fun createStaticLayout(paint: TextPaint, style: TextStyle): StaticLayout {
        // API level 23及以上支持的方式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return createStaticLayoutHighApi(style, paint)
        }
        // API level 23以下支持的反射方式
        return createStaticLayoutReflective(style, paint)
    }

    /**
     * Wraps at style.maxWidth and ellipsizes the end once maxLines is exceeded. style.lineHeight
     * serves as the line-spacing multiplier with no added spacing, and padding is excluded.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun createStaticLayoutHighApi(style: TextStyle, paint: TextPaint) =
        StaticLayout.Builder.obtain(
            style.text, 0, style.text.length, paint, style.maxWidth
        ).setAlignment(toLayoutAlignment(style.textAlign, style.textDirection))
            .setTextDirection(toTextDirectionHeuristic(style.textDirection))
            .setLineSpacing(0f, style.lineHeight)
            .setMaxLines(style.maxLines)
            .setEllipsize(TextUtils.TruncateAt.END)
            .setIncludePad(false)
            .setEllipsizedWidth(style.maxWidth)
            .build()

    /**
     * Looks up by reflection the StaticLayout constructor that takes text direction, ellipsizing
     * and a line limit.
     */
    private fun createStaticLayoutReflective(
        style: TextStyle,
        paint: TextPaint
    ): StaticLayout {
        return try {
            val layoutClass = StaticLayout::class.java
            val constructor = layoutClass.getConstructor(
                CharSequence::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                TextPaint::class.java,
                Int::class.javaPrimitiveType,
                Layout.Alignment::class.java,
                TextDirectionHeuristic::class.java,
                Float::class.javaPrimitiveType,
                Float::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                TextUtils.TruncateAt::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
            )
            // lineHeight again acts as the spacing multiplier, but padding is included here, so
            // heights can differ from the Builder path.
            constructor.newInstance(
                style.text,
                0,
                style.text.length,
                paint,
                style.maxWidth,
                toLayoutAlignment(style.textAlign, style.textDirection),
                toTextDirectionHeuristic(style.textDirection),
                style.lineHeight,
                0f,
                true, // 是否在文本开头插入填充
                TextUtils.TruncateAt.END,
                style.maxWidth,
                style.maxLines
            )
        } catch (e: Exception) {
            // If the lookup or the call fails, falls back to a constructor that sets no text
            // direction, ellipsis or line limit, so the text may run past maxLines.
            Log.warn("TextMeasurer", "【createStaticLayoutReflection】反射失败 e=$e")
            StaticLayout(
                style.text,
                paint,
                style.maxWidth,
                toLayoutAlignment(style.textAlign, style.textDirection),
                style.lineHeight,
                0f,
                false
            )
        }
    }

    // 文本对齐方式映射
    private fun toLayoutAlignment(
        textAlign: TextAlign,
        textDirection: TextDirection
    ): Layout.Alignment {
        // Start and End follow the paragraph direction, while Left and Right are absolute and
        // resolved against it: Right under RTL is ALIGN_NORMAL, because RTL lines start at the
        // right edge.
        return when (textAlign) {
            TextAlign.Start -> Layout.Alignment.ALIGN_NORMAL
            TextAlign.End -> Layout.Alignment.ALIGN_OPPOSITE
            TextAlign.Center -> Layout.Alignment.ALIGN_CENTER
            TextAlign.Right -> when (textDirection) {
                TextDirection.LTR -> Layout.Alignment.ALIGN_OPPOSITE
                TextDirection.RTL -> Layout.Alignment.ALIGN_NORMAL
            }

            TextAlign.Left -> when (textDirection) {
                TextDirection.LTR -> Layout.Alignment.ALIGN_NORMAL
                TextDirection.RTL -> Layout.Alignment.ALIGN_OPPOSITE
            }
        }
    }

    private fun toTextDirectionHeuristic(textDirection: TextDirection): TextDirectionHeuristic =
        when (textDirection) {
            TextDirection.LTR -> TextDirectionHeuristics.LTR
            TextDirection.RTL -> TextDirectionHeuristics.RTL
        }

    /**
     * 根据输入的样式，进行测量计算
     */
    fun measure(fontLoader: FontLoader, paint: TextPaint, style: TextStyle): MeasureResult {
        // 设置画笔样式
        applyTextStyle(fontLoader, paint, style)
        // 测量静态文字
        val staticLayout = createStaticLayout(paint, style)
        // totalWidth is the widest laid-out line, which can be narrower than style.maxWidth.
        var maxLineWidth = 0f
        val lineCount = staticLayout.lineCount
        for (index in 0 until lineCount) {
            maxLineWidth = max(maxLineWidth, staticLayout.getLineWidth(index))
        }
        // 最后一行行高（注意，最后一行的行高与其它行的行高不同）
        var lineHeight = 0
        // With no lines, lineHeight stays 0.
        if (staticLayout.lineCount >= 1) {
            val lastLineIndex: Int = staticLayout.lineCount - 1
            val lastLineTop = staticLayout.getLineTop(lastLineIndex)
            val lastLineBottom = staticLayout.getLineBottom(lastLineIndex)
            lineHeight = lastLineBottom - lastLineTop
        }
        return MeasureResult(
            totalWidth = maxLineWidth,
            totalHeight = staticLayout.height.toFloat(),
            lineCount = staticLayout.lineCount,
            lineHeight = lineHeight.toFloat(),
            staticLayout = staticLayout,
            textStyle = style
        )
    }

    /**
     * 设置画笔的尺寸与字体等
     */
    private fun applyTextStyle(
        fontLoader: FontLoader,
        paint: TextPaint,
        style: TextStyle
    ) = with(paint) {
        // A positive strokeWidth switches to outline drawing. Otherwise FILL is set and the
        // paint's earlier strokeWidth is left as it was.
        textSize = style.fontSize
        if (style.strokeWidth > 0) {
            this.style = Paint.Style.STROKE
            strokeWidth = style.strokeWidth
        } else {
            this.style = Paint.Style.FILL
        }
        // The typeface comes from fontLoader by family name plus the bold and italic flags.
        typeface = fontLoader.resolveTypeface(
            style.fontFamily,
            style.isBold,
            style.isItalic
        )
    }
}
