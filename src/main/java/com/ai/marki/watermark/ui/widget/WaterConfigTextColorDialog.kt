/*
 * Shows a bottom-anchored color picker in which each child of colorLayout carries a color string
 * as its view tag. setupColorViews selects the child that matches the current color, or places a
 * non-default custom color on the child at POS_CUSTOM. It also records each tag's index in
 * colorMap and attaches click handlers. Picking a preset reports it through textColorChangeAction,
 * while the POS_CUSTOM child passes the current color to jumpCustomColorDialogAction, and
 * updateColor feeds a result back and redraws the selection. binding exists only after onCreate,
 * so updateColor must not run before the dialog is created.
 */
package com.ai.marki.watermark.ui.widget

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.ai.marki.watermark.R
import com.ai.marki.watermark.databinding.WmConfigTextColorLayoutBinding
import com.google.android.material.internal.ViewUtils

class WaterConfigTextColorDialog (var activity: Activity, wmTextColor: String?) : Dialog(activity, R.style.CommonDialogStyle_Floating) {
    private lateinit var binding: WmConfigTextColorLayoutBinding
    var textColorChangeAction: ((colorStr: String) -> Unit)? = null

    var jumpCustomColorDialogAction: ((colorStr: String) -> Unit)? = null
    /**
     * Currently selected color tag; "-1" (the same as DEFAULT_COLOR_TAG) means the default, and a
     * null constructor argument also becomes "-1".
     */
    private var modifyColor = "-1"
    /**
     * Maps each child's tag to its child index, so a click can find and deselect the child that
     * was selected before.
     */
    private val colorMap = HashMap<Any, Int>()

    init {
        modifyColor = wmTextColor ?: "-1"
    }

    companion object {
        const val TAG = "WaterConfigSizeDialog"

        /**
         * 中间加一个自定义的颜色
         */
        const val POS_CUSTOM = 1

        /**
         * 默认颜色
         */
        const val DEFAULT_COLOR_TAG = "-1"
    }

    fun configureWindow() {
        window?.run {
            this.setGravity(Gravity.BOTTOM)
            val bottomSheetDialogWidth = ViewGroup.LayoutParams.MATCH_PARENT
            // Fixed height of 112dp converted to pixels for this screen's density; the width fills
            // the window.
            val bottomSheetDialogHeight = ViewUtils.dpToPx(context, 112).toInt()
            this.setLayout(bottomSheetDialogWidth, bottomSheetDialogHeight)
        }
        setCanceledOnTouchOutside(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WmConfigTextColorLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs after setContentView, so the layout applies to the window that now holds the
        // inflated content.
        configureWindow()
        setupColorViews()
    }

    fun updateColor(color: String) {
        modifyColor = color
        setupColorViews()
    }

    fun setupColorViews() {
        var isExistColor = false
        // Walks the children from last to first, so if several children share a tag, the highest
        // index wins, and the custom slot takes the color only if no later child matched; e.g.
        // with tags [-1, x, red, blue] and modifyColor "#123", index 1 is re-tagged "#123" and
        // selected.
        var index = binding.colorLayout.childCount - 1
        while (index > -1) {
            val view = binding.colorLayout.getChildAt(index)
            val colorTag = view.tag as String
            if (colorTag == modifyColor && !isExistColor) {
                view.isSelected = true
                isExistColor = true
            } else {
                view.isSelected = false
            }
            // 如果是自定义颜色，需要设置tag
            if (index == POS_CUSTOM && !isExistColor && modifyColor != DEFAULT_COLOR_TAG) {
                view.tag = modifyColor
                view.isSelected = true
                isExistColor = true
            }
            colorMap[view.tag] = index
            val position = index
            view.setOnClickListener {
                if (position == POS_CUSTOM) {
                    jumpCustomColorDialogAction?.run {
                        this(modifyColor)
                    }
                } else {
                    if (it.isSelected) {
                        return@setOnClickListener
                    }
                    textColorChangeAction?.run {
                        this(colorTag)
                    }
                    it.isSelected = true
                    // Looks up the previous modifyColor before it is overwritten below, so the old
                    // choice is deselected.
                    binding.colorLayout.getChildAt(colorMap[modifyColor]!!).isSelected = false
                    modifyColor = colorTag
                }

                // Presets above POS_CUSTOM close the dialog; index 0 and the custom slot leave it
                // open.
                if (position > POS_CUSTOM) {
                    dismiss()
                }
            }
            index--
        }
    }
}
