package app.text

import com.galvolia.ink.bean.TextAlign
import com.galvolia.ink.bean.TextDirection

/**
 * @param text 文字内容
 * @param fontSize 字体大小
 * @param fontFamily 字体名
 * @param isBold 是否加粗
 * @param isItalic 是否斜体
 * @param strokeWidth 描边宽度
 * @param maxWidth 最大宽度
 * @param maxLines 最大行数
 * @param lineHeight 行高
 * @param textAlign 对齐方式
 * @param textDirection 文字方向
 */
data class TextStyle(
    val text: String,
    val fontSize: Float,
    val fontFamily: String?,
    val fontWeight: Int?,
    val isBold: Boolean,
    val isItalic: Boolean,
    val strokeWidth: Float,
    val maxWidth: Int,
    val maxLines: Int,
    val lineHeight: Float,
    val textAlign: TextAlign,
    val textDirection: TextDirection
)
