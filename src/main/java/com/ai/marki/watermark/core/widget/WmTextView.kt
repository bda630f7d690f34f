/*
 * Draws one watermark text item styled from a TextSpec, with its text fed by a ValueProvider. The
 * view counts as active while it is attached to a window and visible, and it passes each change of
 * that state to the provider. Values arrive through setValue. Every text change walks up the Yoga
 * node tree to the root YogaLayout, which re-measures this view.
 */
package com.ai.marki.watermark.core.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.ai.marki.watermark.WatermarkLocalStyle
import com.ai.marki.watermark.api.interfac.ValueProviderActiveChange
import com.ai.marki.watermark.core.bean.Gravity
import com.ai.marki.watermark.core.provider.ValueProvider
import com.ai.marki.watermark.core.spec.TextSpec
import com.facebook.yoga.YogaNode
import com.dralavo.log.LogHelper
import java.io.File

open class WmTextView(
    context: Context,
    val viewSpec: TextSpec,
    val localStyle: WatermarkLocalStyle? = null
) : AppCompatTextView(context!!),
    ValueReceiver<String>,
    ValueProviderActiveChange {
    private var mProvider: ValueProvider<String>? = null
    private var mNode: YogaNode? = null
    private var mLastText: String? = null

    /**
     * Holds the last state reported to onActiveChanged. It starts false, so the first attach while
     * visible reports true.
     */
    private var mIsActive: Boolean = false
    private var mAttachedToWindow: Boolean = false

    private fun toGravityFlag(gravity: Gravity) = when (gravity) {
            Gravity.START -> android.view.Gravity.START
            Gravity.END -> android.view.Gravity.END
            Gravity.CENTER -> android.view.Gravity.CENTER
        }

    init {
        // Without a local style, scale level 2 is used for the font size and the shadow values.
        val scaleLevel = localStyle?.scaleLevel ?: 2
        val tempColor = localStyle?.primaryColor
        setTextSize(TypedValue.COMPLEX_UNIT_PX, YogaLayout.scaleSize(size = viewSpec.fontSize, scaleLevel = scaleLevel))
        // A "primary" textColorReplace uses the local style's primary color when one exists.
        // Color.parseColor throws on a string it cannot parse.
        setTextColor(Color.parseColor(if ("primary" == viewSpec.textColorReplace && tempColor != null) tempColor else viewSpec.textColor))
        // A shadow is drawn only when shadowRadius is above zero and shadowColor is set.
        if ((viewSpec.shadowRadius ?: 0f) > 0) viewSpec.shadowColor?.let {
            setShadowLayer(
                YogaLayout.scaleSize(viewSpec.shadowRadius ?: 0f, scaleLevel),
                YogaLayout.scaleSize(viewSpec.shadowDx ?: 0.0f, scaleLevel),
                YogaLayout.scaleSize(viewSpec.shadowDy ?: 0.0f, scaleLevel),
                Color.parseColor(it)
            )
        }
        includeFontPadding = viewSpec.includeFontPadding
        viewSpec.textContent?.let {
            setText(it)
        }
        // A font path that points to no file is logged and falls back to the bundled number.ttf. A
        // null path gets the same font.
        viewSpec.fontPath?.let {
            val cfgFile = File(it)
            if (cfgFile.exists()) {
                typeface = Typeface.createFromFile(cfgFile)
            } else {
                LogHelper.error("WmTextView", "字体文件不存在 ${viewSpec.fontPath}")
                typeface = Typeface.createFromAsset(resources.assets, "font/number.ttf")
            }
        }?:run{
            typeface = Typeface.createFromAsset(resources.assets, "font/number.ttf")
        }
        gravity = toGravityFlag(viewSpec.gravity)
        if (viewSpec.maxLines == 1) {
            setSingleLine()
        } else {
            maxLines = viewSpec.maxLines
        }
    }

    /**
     * 界面是否前台显示
     */
    private fun updateActiveState() {
        // Both conditions are needed, because a view can be attached but hidden, or visible but
        // detached. onActiveChanged fires only when the combined state flips, so repeated
        // visibility events cause no repeated calls.
        val isActive = mAttachedToWindow && visibility == VISIBLE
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

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mAttachedToWindow = true
        updateActiveState()
    }

    public override fun onDetachedFromWindow() {
        // The state is updated before the superclass detach runs, so the provider hears of
        // deactivation first.
        mAttachedToWindow = false
        updateActiveState()
        super.onDetachedFromWindow()
    }

    public override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        updateActiveState()
    }

    fun setNode(node: YogaNode) {
        mNode = node
    }

    /**
     * A provider set while the view is already active is told so at once. updateActiveState
     * reports only changes, so it would not fire again for this provider.
     */
    override fun setProvider(provider: ValueProvider<String>) {
        mProvider = provider
        if (provider != null) {
            provider.setReceiver(this)
            if (isActive()) {
                provider.onActiveChanged(true)
            }
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        var p: YogaNode? = mNode
        // Climbs to the root node. If that node's data is a YogaLayout, it invalidates this view
        // and lays out again, because new text can change the size. Before setNode is called there
        // is no node, and only the text changes.
        while (p?.owner != null) {
            p = p.owner
        }
        val layout = if (p != null) p.data else null
        (layout as? YogaLayout)?.apply {
            invalidate(this@WmTextView)
            requestLayout()
        }
    }

    override fun setValue(value: String) {
        // A value equal to the last one skips setText and the layout pass that setText would
        // trigger.
        if (value == mLastText) {
            return
        }
        mLastText = value
        text = value
    }
}
