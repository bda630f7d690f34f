/*
 * Shows a color wheel dialog seeded with a hex color string and records each color the wheel
 * reports as an ARGB hex string. Pressing confirm hands the latest color to the confirm callback
 * and then dismisses the dialog. The close button dismisses without calling the callback.
 */
package app.colorpicker

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.ai.marki.common.widget.BaseDialog
import com.ai.marki.watermark.R
import com.ai.marki.watermark.ui.colorpicker.ColorWheelView
import java.util.Locale

class ColorPickerDialog(
    activity: Activity,
    private var currentColor: String,
    private val confirmAction: (color: String) -> Unit
) : BaseDialog(activity, 0.83f) {

    init {
        val colorPickView = dialogInstance.findViewById<ColorWheelView>(R.id.customColorView)!!
        colorPickView.subscribe(this::onColorChanged)
        // The string "-1" skips seeding, so the wheel keeps its own starting color. Any other
        // value goes through Color.parseColor, which throws on a string it can't parse.
        if (currentColor != "-1") {
            colorPickView.setColor(Color.parseColor(currentColor), false)
        }
        dialogInstance.findViewById<TextView>(R.id.confirmBtn)!!
            .setOnClickListener(this::onConfirmClick)
        dialogInstance.findViewById<ImageButton>(R.id.close)!!
            .setOnClickListener(this::onCloseClick)
    }

    /**
     * Every change overwrites currentColor whatever fromUser or isFinal say, so confirm sends the
     * last color shown. If the wheel never reports a change, confirm passes back the string the
     * dialog was given.
     */
    private fun onColorChanged(color: Int, fromUser: Boolean, isFinal: Boolean) {
        currentColor = color.toHexColor()
    }

    private fun onConfirmClick(target: View) {
        confirmAction(currentColor)
        dismiss()
    }

    private fun onCloseClick(target: View) {
        dismiss()
    }

    /**
     * Formats as #AARRGGBB with alpha first, so opaque red 0xFFFF0000 becomes "#FFFF0000".
     */
    fun Int.toHexColor(): String {
        val alpha = Color.alpha(this)
        val red = Color.red(this)
        val green = Color.green(this)
        val blue = Color.blue(this)
        return String.format(Locale.getDefault(), "#%02X%02X%02X%02X", alpha, red, green, blue)
    }

    override val layoutId: Int
        get() = R.layout.vm_custom_color_dialog

    override fun bindViews(context: Activity, dialog: Dialog) {

    }
}
