/*
 * Hosts one watermark item in a Yoga layout and turns its ItemWidget on while the view is attached
 * to a window. The window callbacks update mAttachedToWindow, then call updateActiveState, which
 * passes only real changes to the widget's setActive. getItemMeta exposes the widget's title and
 * content.
 */
package com.ai.marki.watermark.core.widget

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.ai.marki.watermark.WatermarkLocalStyle
import com.ai.marki.watermark.api.bean.WatermarkExternalData
import com.ai.marki.watermark.core.bean.ItemConfig
import com.ai.marki.watermark.core.bean.Visibility
import com.ai.marki.watermark.core.spec.ItemSpec

class ItemYogaLayout(context: Context, owner: LifecycleOwner,
                     internal val itemConfig: ItemConfig,
                     viewSpec: ItemSpec,
                     private val localStyle: WatermarkLocalStyle? = null,
                     private val externalData: WatermarkExternalData? = null):
        YogaLayout(context, viewSpec, localStyle) {

    /**
     * A widget is made only when the local style is VISIBLE, so with no local style there is no
     * widget, activation does nothing and getItemMeta returns null. The widget is built lazily on
     * first use.
     */
    private val mProvider: ItemWidget? by lazy {
        if (localStyle?.visibility == com.ai.marki.watermark.core.bean.Visibility.VISIBLE) {
            ItemWidget.create(owner, itemConfig, viewSpec, externalData)
        } else null
    }


    /**
     * 是否已经附着
     */
    private var mAttachedToWindow = false

    /**
     * 当前是否为 活跃状态
     */
    private var mIsActive = false

    /**
     * 如果有变更，则置为active状态，并且触发为active接口
     */
    internal fun updateActiveState() {
        // Only transitions reach the widget, so repeated calls in the same state are no-ops.
        if (mAttachedToWindow != mIsActive) {
            mIsActive = mAttachedToWindow
            setProviderActive(mAttachedToWindow)
        }
    }

    /**
     * make this provider to active state or not.
     * @param active true: this item is in active state.
     *               false: this item is not in active state.
     */
    private fun setProviderActive(active: Boolean) {
        mProvider?.setActive(active)
    }

    fun getItemMeta(): Array<String?>? {
        return if (mProvider != null) {
            // Title first, then content, and either entry may be null.
            arrayOf(mProvider!!.itemTitle, mProvider!!.content)
        } else null
    }



    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mAttachedToWindow = true
        updateActiveState() // 附着到窗体的时候就开始刷新
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mAttachedToWindow = false
        updateActiveState() // 脱离窗体的时候关闭刷新
    }

    /**
     * This re-runs the check, but activity depends only on attachment, so a visibility change
     * alone does not switch the widget.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        updateActiveState()
    }
}
