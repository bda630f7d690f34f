/*
 * Shows a non-cancelable progress dialog with a ProgressBar, a text message and a close icon,
 * built directly on a platform Dialog. Besides dismiss, the close icon is the way out, and it
 * reports through the optional cancel callback.
 */
package com.ai.marki.common.widget

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.ai.marki.common.R

class RectProgressDialog(private val activity: Activity) {
  private val dialog: Dialog = Dialog(activity, R.style.CommonDialogStyle)
  private lateinit var progressBar: ProgressBar
  private lateinit var messageTextView: TextView
  private lateinit var closeView: ImageView
  private var cancelCallback: (() -> Unit)? = null

  init {
    dialog.setContentView(R.layout.common_rect_progress_dialog)
    dialog.setCancelable(false)

    bindViews()
  }

  fun dismiss() {
    dialog.dismiss()
  }

  fun bindViews() {
    closeView = dialog.findViewById<ImageView>(R.id.closeIv)!!
    progressBar = dialog.findViewById<ProgressBar>(R.id.circlePb)!!
    messageTextView = dialog.findViewById<TextView>(R.id.messageTv)!!

    closeView.setOnClickListener { onCloseClick() }
  }

  fun isShowing() = dialog.isShowing

  fun setMessage(message: String) {
    messageTextView.text = message
  }

  fun setCancelCallback(listener: () -> Unit) {
    cancelCallback = listener
  }

  fun setProgress(progress: Int) {
    progressBar.progress = progress
  }

  fun show() {
    if (activity.isDestroyed || activity.isFinishing) return
    dialog.show()
  }

  private fun onCloseClick() {
    // The callback runs before dismissal, while the dialog is still showing. Without a callback,
    // the icon only dismisses.
    cancelCallback?.invoke()
    dismiss()
  }
}
