/*
 * Shows a fixed-width confirmation dialog built from the common confirm layout and fills its title
 * and message from plain strings. The init block binds the inflated content view and hides any
 * text view whose string is empty. It also routes the confirm button to a handler that runs the
 * optional callback and then dismisses.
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

/**
 * Title and content both default to empty, so a dialog built with only the activity shows neither
 * text view.
 */
class ConfirmDialog(
    activity: Activity,
    private val title: String = "",
    private val content: String = "",
    private val confirmClick: (() -> Unit)? = null
): BaseDialog(activity) {

    init {
        val binding = CommonConfirmDialogBinding.bind(contentView)
        binding.titleView.setTextOrHide(title)
        binding.contentView.setTextOrHide(content)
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

    private fun TextView.setTextOrHide(txt: String) {
        if (txt.isEmpty()) {
            this@setTextOrHide.setVisibility(View.GONE)
        } else {
            this@setTextOrHide.setText(txt)
            this@setTextOrHide.setVisibility(View.VISIBLE)
        }
    }

    private fun onConfirmClicked() {
        confirmClick?.invoke()
        dismiss()
    }
}
