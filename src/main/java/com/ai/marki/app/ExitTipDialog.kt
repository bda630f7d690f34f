/*
 * A translucent two-button dialog with separate confirm and cancel callbacks. The tvDelete button
 * runs the confirm callback and tvCancel runs the cancel callback, and each then hides the dialog.
 * After either click, the banner container is emptied.
 */
package com.ai.marki.app

import android.os.Bundle
import android.view.View
import com.ai.marki.R
import com.ai.marki.common.viewBinding
import com.ai.marki.common.widget.TranslucentDialog
import com.ai.marki.databinding.ExitTipDialogBinding

class ExitTipDialog : TranslucentDialog(TranslucentDialog.Config()), View.OnClickListener {
    private val binding: ExitTipDialogBinding by viewBinding(ExitTipDialogBinding::bind)

    override fun getDialogTag(): String = "PreviewDeleteDialog"

    override fun getLayoutId(): Int = R.layout.exit_tip_dialog

    /**
     * Both callbacks are optional; while one is null, its button only hides the dialog.
     */
    private var onCancelCallback: (() -> Unit)? = null
    private var onConfirmCallback: (() -> Unit)? = null

    fun setOnCancelCallback(callback: (() -> Unit)?) {
        onCancelCallback = callback
    }

    fun setOnConfirmCallback(callback: (() -> Unit)?) {
        onConfirmCallback = callback
    }

    /**
     * An id matching neither button runs no callback and leaves the dialog open, but the container
     * is still cleared below.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvDelete -> {
                onConfirmCallback?.invoke()
                hide()
            }
            R.id.tvCancel -> {
                onCancelCallback?.invoke()
                hide()
            }
        }
        binding.flBannerContainer.removeAllViews()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvDelete.setOnClickListener(this)
        binding.tvCancel.setOnClickListener(this)
    }

    companion object
}
