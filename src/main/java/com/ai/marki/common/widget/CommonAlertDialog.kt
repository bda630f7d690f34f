/*
 * Builds a two-button alert on top of BaseDialog. bindViews runs from the base constructor, finds
 * the title, content and button views, and wires clicks, the back key and dismissal. The chained
 * setters fill in text and style and return the same instance. setResultListener receives one
 * index per user action. When the host activity implements OnDialogDismissCallback, each dismissal
 * is reported to it.
 */
package com.ai.marki.common.widget

import android.app.Activity
import android.app.Dialog
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import com.ai.marki.common.R
import com.ai.marki.common.util.OnDialogDismissCallback

open class CommonAlertDialog(
  private val hostActivity: Activity,
  private val isImportantDialog: Boolean = false,
  portraitWidthRatio: Float = .67f
) : BaseDialog(hostActivity, portraitWidthRatio) {
  private lateinit var titleTextView: TextView
  lateinit var contentTextView: TextView
  private lateinit var leftButton: TextView
  private lateinit var rightButton: TextView
  // index: 0 left button, 1 right button, 2 back key
  private var resultListener: ((dialog: CommonAlertDialog, index: Int) -> Unit)? = null

  init {
    // Runs after the constructor properties are assigned
    if (isImportantDialog) {
      // rightButton is already bound, because the BaseDialog constructor called bindViews before
      // this block.
      rightButton.setBackgroundResource(R.drawable.common_red_selector)
    }
  }

  override val layoutId: Int
    get() = R.layout.common_alert_dialog

  override fun bindViews(context: Activity, dialog: Dialog) {
    titleTextView = dialog.findViewById<TextView>(R.id.titleTv)!!
    contentTextView = dialog.findViewById<TextView>(R.id.contentTv)!!
    leftButton = dialog.findViewById<TextView>(R.id.leftBtn)!!
    rightButton = dialog.findViewById<TextView>(R.id.rightBtn)!!

    leftButton.setOnClickListener { onLeftClick() }
    rightButton.setOnClickListener { onRightClick() }

    // Consumes the back key and reports index 2 instead of letting the dialog cancel itself, so
    // the listener decides whether to dismiss.
    dialogInstance.setOnKeyListener { _, keyCode, _ ->
      if (keyCode == KeyEvent.KEYCODE_BACK) {
        resultListener?.invoke(this, 2)
        true
      } else {
        false
      }
    }

    // Fires for every dismissal, including the ones started by the button handlers below.
    dialogInstance.setOnDismissListener {
      if (hostActivity is OnDialogDismissCallback) {
        hostActivity.onDismiss(it)
      }
    }
  }

  fun setContentTextRes(@StringRes resId: Int): CommonAlertDialog {
    // getText keeps any styling in the string resource, and setContentText passes it through
    // unchanged.
    val content = activity.getText(resId)
    return setContentText(content)
  }

  open fun setContentText(text: CharSequence): CommonAlertDialog {
    contentTextView.text = text
    // Blank text such as "  " hides the content view entirely, while setTitle below always makes
    // the title visible.
    contentTextView.visibility = if (text.isBlank()) {
      View.GONE
    } else {
      View.VISIBLE
    }
    return this
  }

  fun setContentGravity(gravity: Int): CommonAlertDialog {
    contentTextView.gravity = gravity
    return this
  }

  fun setResultListener(listener: (dialog: CommonAlertDialog, index: Int) -> Unit): CommonAlertDialog {
    resultListener = listener
    return this
  }

  fun setLeftButtonTextRes(@StringRes resId: Int): CommonAlertDialog {
    leftButton.setText(resId)
    return this
  }

  fun setLeftButtonText(text: CharSequence): CommonAlertDialog {
    leftButton.text = text
    return this
  }

  fun setRightButtonTextRes(@StringRes resId: Int): CommonAlertDialog {
    rightButton.setText(resId)
    return this
  }

  fun setRightButtonText(text: CharSequence): CommonAlertDialog {
    rightButton.text = text
    return this
  }

  fun setTitleRes(@StringRes resId: Int): CommonAlertDialog {
    val content = activity.getText(resId)
    return setTitle(content)
  }

  fun setTitle(text: CharSequence): CommonAlertDialog {
    titleTextView.text = text
    titleTextView.visibility = View.VISIBLE
    return this
  }

  fun setContentAppearance(@StyleRes res: Int): CommonAlertDialog {
    TextViewCompat.setTextAppearance(contentTextView, res)
    return this
  }

  private fun onLeftClick() {
    // Dismissal happens before the listener runs, so isShowing is already false inside the
    // listener.
    dismiss()
    resultListener?.invoke(this, 0)
  }

  private fun onRightClick() {
    dismiss()
    resultListener?.invoke(this, 1)
  }

  companion object
}
