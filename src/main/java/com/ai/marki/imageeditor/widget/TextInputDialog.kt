/*
 * Full-screen dialog for typing or editing the text of a text layer. bindViews caps input length
 * from a resource and wires the OK and cancel icons. show fills the field from the given layer, if
 * any, and raises the keyboard after a delay. OK hands the trimmed text and the layer given at
 * construction, possibly null, to the callback.
 */
package com.ai.marki.imageeditor.widget

import android.app.Activity
import android.app.Dialog
import android.text.InputFilter
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import com.ai.marki.common.widget.BaseDialog
import com.ai.marki.imageeditor.R
import com.ai.marki.imageeditor.layer.TextLayer
import tv.athena.util.common.KeyboardUtils

class TextInputDialog(
        activity: Activity, val textLayer: TextLayer?,
        val callback: (textLayer: TextLayer?, text: String) -> Unit
) : BaseDialog(activity, portraitWidthRatio = 1f, landscapeWidthRatio = 1f) {

    lateinit var mTextInputEt: EditText

    override val layoutId get() = R.layout.image_editor_text_input

    /**
     * Both OK and cancel end here, so the keyboard is hidden every time before the dialog goes
     * away.
     */
    override fun dismiss() {
        KeyboardUtils.hideSoftInput(mTextInputEt)
        super.dismiss()
    }

    override fun bindViews(context: Activity, dialog: Dialog) {
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        mTextInputEt = dialog.findViewById(R.id.textInputEt)!!
        val maxLength = context.resources.getInteger(R.integer.text_input_max_length)
        mTextInputEt.filters = arrayOf(InputFilter.LengthFilter(maxLength))

        dialog.findViewById<ImageView>(R.id.textInputOkIv)!!.setOnClickListener { onOkClick(it) }
        dialog.findViewById<ImageView>(R.id.textInputCancelIv)!!.setOnClickListener { onCancelClick(it) }
    }

    override fun show() {
        super.show()

        textLayer?.let {
            mTextInputEt.setText(it.getText())
            // Puts the cursor after the prefilled text so typing continues at the end.
            mTextInputEt.setSelection(mTextInputEt.length())
        }
        mTextInputEt.requestFocus()
        // The keyboard is requested 300 ms after focus is set rather than straight away in show.
        mTextInputEt.postDelayed({ showKeyboard() }, 300)

    }

    private fun onOkClick(view: View) {
        val text = mTextInputEt.text.toString().trim()
        // Blank or whitespace-only input skips the callback, so an existing layer keeps its old
        // text; the dialog closes either way.
        if (text.isNotBlank()) {
            callback(textLayer, text)
        }

        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun showKeyboard() {
        KeyboardUtils.showSoftInput(mTextInputEt)
    }

}
