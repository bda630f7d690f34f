/*
 * A bottom dialog shows a row of color swatches whose view tags hold color strings, and it selects
 * the swatch that matches modifyColor. The child at POS_CUSTOM hands the current color to
 * jumpCustomColorDialogAction. A color picked there comes back through updateColor, which rebinds
 * the row. Any other swatch reports its tag through textColorChangeAction and moves the selection.
 * colorMap links tags to child indexes so the previous selection can be cleared.
 */
package com.cyvirel.wmeditor.ui

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.google.android.material.internal.ViewUtils
import com.cyvirel.wmeditor.R
import com.cyvirel.wmeditor.databinding.WmEditorTextColorLayoutBinding

class WaterEditorTextColorDialog constructor(var activity: Activity, wmTextColor: String?) : Dialog(activity, R.style.CommonDialogStyle_Floating) {

    private lateinit var binding: WmEditorTextColorLayoutBinding

    var jumpCustomColorDialogAction : ((String) -> Unit)? = null
    var textColorChangeAction : ((String) -> Unit)? = null

    /**
     * Entries are written on every bind and never removed, so a retagged custom swatch can leave a
     * stale key behind.
     */
    private var colorMap = HashMap<Any, Int>()

    /**
     * This holds DEFAULT_COLOR_TAG when the caller passes null.
     */
    private var modifyColor: String

    init {
        modifyColor = wmTextColor ?: DEFAULT_COLOR_TAG
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WmEditorTextColorLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configureWindow()
        bindColorViews()
    }

    fun configureWindow() {
        window?.apply {
            setGravity(Gravity.BOTTOM)
            // The height is fixed at 112dp instead of wrapping the content.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dpToPx(context, 112).toInt())
        }
        setCanceledOnTouchOutside(true)
    }

    fun bindColorViews() {
        var isBind = false
        // The loop runs from the last child down to 0, so all higher preset swatches are checked
        // before POS_CUSTOM is reached. That lets isBind tell whether a preset already matched.
        for (i in binding.colorLayout.childCount - 1 downTo 0) {
            val childView = binding.colorLayout.getChildAt(i)
            // Every child needs a String tag, or this cast throws.
            val colorTag = childView.tag as String
            if (colorTag == modifyColor && !isBind) {
                childView.isSelected = true
                isBind = true
            } else {
                childView.isSelected = false
            }

            // A non-default color that no preset matched is taken by the custom swatch as its tag,
            // and that swatch is selected. For example, "#123456" ends up as the tag of child 1.
            if (i == POS_CUSTOM && !isBind && modifyColor != DEFAULT_COLOR_TAG) {
                childView.tag = modifyColor
                childView.isSelected = true
                isBind = true
            }

            // Remember each tag's child index so the previous selection can be cleared on click
            colorMap[childView.tag] = i
            // colorTag was captured before any retagging, so the click keeps the swatch's original
            // tag.
            childView.setOnClickListener { onColorClick(i, this@WaterEditorTextColorDialog, colorTag, it) }
        }
    }

    fun updateColor(color: String) {
        this.modifyColor = color
        bindColorViews()
    }

    companion object {

        const val TAG = "WaterConfigSizeDialog"
        const val DEFAULT_COLOR_TAG = "-1"
        /**
         * This is the child index of the custom-color swatch.
         */
        const val POS_CUSTOM = 1

        @JvmStatic
        private fun onColorClick(index: Int, dialog: WaterEditorTextColorDialog, colorTag: String, view: View) {
            when (index) {
                POS_CUSTOM -> {
                    dialog.jumpCustomColorDialogAction?.invoke(dialog.modifyColor)
                }
                else -> {
                    // Clicking the swatch that is already selected does nothing.
                    if (view.isSelected) {
                        return;
                    }
                    dialog.textColorChangeAction?.invoke(colorTag)
                    view.isSelected = true
                    // The old swatch is found through colorMap using modifyColor before
                    // modifyColor is overwritten. The new swatch is selected first.
                    dialog.binding.colorLayout.getChildAt(dialog.colorMap[dialog.modifyColor]!!).isSelected = false
                    //update modifyColor
                    dialog.modifyColor = colorTag
                }
            }

            // Presets above POS_CUSTOM close the dialog. Index 0 and the custom swatch leave it
            // open.
            if (index > POS_CUSTOM) {
                dialog.dismiss()
            }
        }
    }
}
