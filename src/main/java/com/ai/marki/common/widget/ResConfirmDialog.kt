/*
 * Shows the same fixed-width confirmation dialog as ConfirmDialog, but takes string resource ids,
 * so the text is resolved from resources when the dialog is built. Title and content default to -1
 * and stay hidden unless an id is given. Confirm runs the optional callback and then dismisses,
 * and because the class is open, subclasses can override layoutId and bindViews again.
 */
package com.ai.marki.common.widget

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.ai.marki.common.R
import com.ai.marki.common.databinding.CommonConfirmDialogBinding
import tv.athena.util.common.SizeUtils

open class ResConfirmDialog(
    activity: Activity,
    private var titleRes: Int = -1,
    private var contentRes: Int = -1,
    private var confirmClick: (() -> Unit)? = null
): BaseDialog(activity) {

    init {
        val binding = CommonConfirmDialogBinding.bind(contentView)
        binding.titleView.setTextOrHide(titleRes)
        binding.contentView.setTextOrHide(contentRes)
        binding.confirmView.setOnClickListener { onConfirmClicked() }
    }

    override val layoutId: Int
        get() = R.layout.common_confirm_dialog

    override fun bindViews(activity: Activity, dialog: Dialog) {
        val window = dialog.window
        if (window != null) {
            val lp: WindowManager.LayoutParams = window.attributes
            lp.width = SizeUtils.dp2px(300f)
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
    }

    // -1 means no text: the view is hidden
    private fun TextView.setTextOrHide(stringId: Int) {
        if (stringId == -1) {
            this@setTextOrHide.setVisibility(View.GONE)
        } else {
            this@setTextOrHide.setText(stringId)
            this@setTextOrHide.setVisibility(View.VISIBLE)
        }
    }

    private fun onConfirmClicked() {
        // Dismissal follows the callback and happens whether or not a callback was passed.
        confirmClick?.invoke()
        dismiss()
    }
}
