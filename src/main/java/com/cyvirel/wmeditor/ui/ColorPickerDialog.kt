/*
 * Shows a color-wheel dialog seeded with curColor. It keeps the latest wheel pick in selectedColor
 * as an #AARRGGBB string and passes it to confirmAction when the confirm button is pressed. The
 * init block wires the wheel subscription and both buttons, and the close button only dismisses.
 */
package com.cyvirel.wmeditor.ui

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.ai.marki.common.widget.BaseDialog
import com.dralavo.log.LogHelper
import com.cyvirel.wmeditor.R
import com.ai.marki.watermark.ui.colorpicker.ColorWheelView
import java.util.Locale

class ColorPickerDialog(
    activity: Activity,
    curColor: String,
    val confirmAction: (String) -> Unit)
    : BaseDialog(activity, 0.83f) {

    /**
     * Keeps curColor unchanged until the wheel reports a change, so confirming without touching
     * the wheel returns the original string, even "-1".
     */
    var selectedColor = curColor
    init {
        val customColorView: ColorWheelView =
            dialogInstance.findViewById(R.id.customColorView)!!

        customColorView.subscribe { color, isSkinSelected, selectByWheel ->
            onColorChanged(color, isSkinSelected, selectByWheel)
        }
        // "-1" and empty mean there is no preset color. Anything Color.parseColor rejects is
        // logged, and the wheel keeps its own starting color.
        if (selectedColor != "-1" && selectedColor.length > 0) {
            try {
                val intColor: Int = Color.parseColor(selectedColor)
                customColorView.setColor(intColor, false)
            } catch (e: Exception) {
                e.printStackTrace()
                LogHelper.warn("CrashPref", "解析颜色失败 ${selectedColor}")
            }
        }

        dialogInstance.findViewById<TextView>(R.id.confirmBtn)!!.setOnClickListener { view ->
            onConfirmClick(view)
        }

        dialogInstance.findViewById<ImageButton>(R.id.close)!!.setOnClickListener { view ->
            onCloseClick(view)
        }
    }
    private fun onColorChanged(color: Int, isSkinSelected: Boolean, selectByWheel: Boolean) {
        selectedColor = formatColor(color)
    }
    private fun onConfirmClick(@Suppress("UNUSED_PARAMETER")  view: View) {
        confirmAction.invoke(selectedColor)
        dismiss()
    }

    private fun onCloseClick(@Suppress("UNUSED_PARAMETER") view: View) {
        dismiss()
    }

    /**
     * Puts alpha first in uppercase hex, so opaque red 0xFFFF0000 becomes "#FFFF0000" and
     * half-transparent black 0x80000000 becomes "#80000000".
     */
    private fun formatColor(color: Int): String {
        val alpha = Color.alpha(color)
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)

        return String.format(Locale.getDefault(), "#%02X%02X%02X%02X", alpha, red, green, blue)
    }

    override val layoutId: Int
        get() = R.layout.vm_editor_custom_color_dialog

    override fun bindViews(activity: Activity, dialog: Dialog) {

    }
}
