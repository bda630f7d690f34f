package app.text

import android.text.StaticLayout

/**
 * 测量过程中用到的数据结构
 * 为了后续使用方便
 *
 */
data class MeasureResult(
    val totalWidth: Float,          // 文字总宽度
    val totalHeight: Float,         // 文字总高度
    val lineCount: Int,             // 总行数
    val lineHeight: Float,          // 行高（最后一行行高）
    val staticLayout: StaticLayout, // 用于文本布局的结果
    val textStyle: TextStyle
)
