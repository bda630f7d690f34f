/*
 * Shows a non-cancelable progress dialog with a ProgressBar and a message, built directly on a
 * platform Dialog. Views are looked up once in the constructor, so setMessage and setProgress work
 * before or after show.
 */
package com.ai.marki.common.widget

import android.app.Activity
import android.app.Dialog
import android.widget.ProgressBar
import android.widget.TextView
import com.ai.marki.common.R

class CircleProgressDialog(private val activity: Activity) {
  private val dialog: Dialog = Dialog(activity, R.style.CommonDialogStyle)
  private lateinit var progressBar: ProgressBar
  private lateinit var messageTextView: TextView

  init {
    dialog.setContentView(R.layout.common_circle_progress_dialog)
    dialog.setCancelable(false)

    bindViews()

    setDismissListener()
  }

  fun dismiss() {
    dialog.dismiss()
  }

  fun bindViews() {
    progressBar = dialog.findViewById<ProgressBar>(R.id.circlePb)!!
    messageTextView = dialog.findViewById<TextView>(R.id.messageTv)!!
  }

  fun isShowing() = dialog.isShowing

  fun setMessage(message: Int) {
    messageTextView.setText(message)
  }

  fun setDismissListener() {
    dialog.setOnDismissListener { }
  }

  fun setProgress(progress: Int) {
    progressBar.progress = progress
  }

  fun show() {
    // Showing is skipped for a destroyed or finishing activity, and a repeat call while already
    // visible does nothing.
    if(activity.isDestroyed || activity.isFinishing || isShowing()){
      return
    }
    dialog.show()
  }
}
