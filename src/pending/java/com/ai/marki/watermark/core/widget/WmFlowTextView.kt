/*
 * Shows one line of a flowing watermark, styled in init from a FlowLayoutSpec: size, color,
 * shadow, font padding, initial text, typeface, gravity and line limit. The view is active while
 * it is attached and VISIBLE. Each change in that state goes to the attached ValueProvider, which
 * sends strings back through setValue. setValue hides empty values in both the view and its Yoga
 * node. setText climbs to the root Yoga node and asks the YogaLayout stored there to lay out
 * again.
 */
package com.ai.marki.watermark.core.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ai.marki.watermark.WatermarkLocalStyle
import com.ai.marki.watermark.api.interfac.ValueProviderActiveChange
import com.ai.marki.watermark.core.bean.Gravity
import com.ai.marki.watermark.core.provider.ValueProvider
import com.ai.marki.watermark.core.spec.FlowLayoutSpec
import com.facebook.yoga.YogaDisplay
import com.facebook.yoga.YogaNode
import com.dralavo.log.LogHelper
import java.io.File

/**
 * 显示 流动水印的文本
 */
open class WmFlowTextView(
        context: Context,
        val viewSpec: FlowLayoutSpec,
        val localStyle: WatermarkLocalStyle? = null
) : AppCompatTextView(context), ValueReceiver<String>, ValueProviderActiveChange {


    private var mIsActive: Boolean = false
    private var mAttachedToWindow: Boolean = false
    private var mProvider: ValueProvider<String>? = null
    private var mLastText: String? = null

    //用来记录当前 view 所对应的 yogaNode
    private var mNode: YogaNode? = null


    init {
        // Scale level 2 is the default when no local style is given.
        val level = localStyle?.scaleLevel ?: 2
        setTextSize(TypedValue.COMPLEX_UNIT_PX, YogaLayout.m(viewSpec.spacing, level))

        //设置文本颜色
        var originalColor = viewSpec.color
        // With subtitle "primary" and a local primary color, that color replaces the spec's, and
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        if ("primary" == viewSpec.subtitle && localStyle?.primaryColor != null) {
            originalColor = localStyle.primaryColor
        }
        setTextColor(Color.parseColor(originalColor))

        // A shadow is drawn only with a positive radius and a shadow color, and its offsets come
        // from minWidth2 and maxWidth2, scaled, with 0 as the default.
        viewSpec.shadowRadius?.let { sr ->
            if (sr > 0 && viewSpec.shadowColor != null) {
                val color = Color.parseColor(viewSpec.shadowColor)
                val dx = YogaLayout.m(viewSpec.minWidth2 ?: 0f, level)
                val dy = YogaLayout.m(viewSpec.maxWidth2 ?: 0f, level)
                //设置阴影
                setShadowLayer(YogaLayout.m(sr, level), dx, dy, color)
            }
        }

        //设置文字是否包括顶部附加值
        setIncludeFontPadding(viewSpec.isDividerVisible)

        //设置要显示的文字
        viewSpec.tag2?.let { text = it }

        //存在自定义字体
        viewSpec.title?.let { path ->
            File(path).takeIf { it.exists() }?.let { file ->
                //加载文件
                typeface = Typeface.createFromFile(file)
            } ?: kotlin.run {
                // A missing font file is logged and replaced by the bundled asset font, which is
                // also used when no path is set.
                LogHelper.error("WmTextView", "字体文件不存在 ${viewSpec.title}")
                typeface = Typeface.createFromAsset(resources.assets, "font/number.ttf")
            }
        } ?: kotlin.run {
            typeface = Typeface.createFromAsset(resources.assets, "font/number.ttf")
        }

        gravity = viewSpec.gravity.toAndroidGravity()

        // A maxItems of 1 gives a single line, and any other value becomes the maxLines limit.
        if (viewSpec.maxItems == 1) {
            setSingleLine()
        } else {
            maxLines = viewSpec.maxItems
        }
    }

    private fun Gravity.toAndroidGravity(): Int {
        return when (this) {
            Gravity.START -> android.view.Gravity.START
            Gravity.CENTER -> android.view.Gravity.CENTER
            Gravity.END -> android.view.Gravity.END
        }
    }

    internal fun updateActiveState() {
        // INVISIBLE and GONE both count as inactive, just like being detached.
        val isActive = mAttachedToWindow && visibility == View.VISIBLE
        // Only transitions are forwarded to the provider.
        if (isActive != mIsActive) {
            mIsActive = isActive
            onActiveChanged(isActive)
        }
    }

    override fun isActive(): Boolean {
        return mIsActive
    }

    override fun onActiveChanged(active: Boolean) {
        mProvider?.onActiveChanged(active)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mAttachedToWindow = true
        updateActiveState()
    }

    override fun onDetachedFromWindow() {
        // The flag is cleared and the provider deactivated before the parent detach runs.
        mAttachedToWindow = false
        updateActiveState()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        updateActiveState()
    }

    fun setNode(node: YogaNode) {
        mNode = node
    }


    override fun setProvider(provider: ValueProvider<String>) {
        mProvider = provider
        mProvider?.let {
            provider.setReceiver(this)
            // A provider attached while the view is already active is started here, because no
            // later transition would start it.
            if (isActive()) {
                provider.onActiveChanged(true)
            }
        }
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)

        //找到 当前 view 对应的 layout
        //处理到 当前 view 的 owner 为 rootNode 时候
        var tempNode = mNode
        // Walks the owner chain up to the root node, and before setNode is called mNode is null,
        // so no layout is requested.
        while (tempNode?.owner != null) {
            tempNode = tempNode.owner
        }

        // The root node's data must be the YogaLayout, and anything else casts to null and skips
        // the relayout.
        val layout = tempNode?.data as? YogaLayout ?: null
        // New text can change the view's measured size, so the enclosing layout is invalidated and
        // measured again.
        layout?.invalidate(this)
        layout?.requestLayout()
    }

    override fun setValue(value: String) {
        // A repeated value is dropped, so there is no relayout, and because mLastText starts as
        // null the first value is always applied.
        if (value == mLastText) {
            return
        }

        mLastText = value

        val visibility: Int
        if (value.isEmpty()) {
            // An empty value removes the node from flex layout and hides the view, and a non-empty
            // value restores both.
            mNode?.display = YogaDisplay.NONE
            visibility = GONE
        } else {
            mNode?.display = YogaDisplay.FLEX
            visibility = VISIBLE
        }
        // Changing visibility calls onVisibilityChanged, which re-runs updateActiveState and tells
        // the provider.
        setVisibility(visibility)
        text = value
    }

}
