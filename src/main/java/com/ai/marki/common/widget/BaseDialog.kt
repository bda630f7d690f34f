/*
 * Wraps a platform Dialog that uses the common dialog style. It inflates the subclass layout into
 * that Dialog and sets the window width from the screen width and the current orientation.
 * Subclasses supply layoutId and bindViews, and this constructor uses both. Every DialogInterface
 * method is forwarded to the same Dialog through the final getDialog.
 */
package com.ai.marki.common.widget

import android.app.Activity
import android.app.Dialog
import android.content.res.Configuration
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import com.ai.marki.common.R

abstract class BaseDialog(
    val activity: Activity,
    portraitWidthRatio: Float = .67f,
    landscapeWidthRatio: Float = .5f
) : DialogInterface {
  val dialogInstance: Dialog = Dialog(activity, R.style.CommonDialogStyle)
  /**
   * layoutId is read here, before any subclass initializer has run, so it must not depend on
   * subclass state.
   */
  val contentView: View = LayoutInflater.from(activity).inflate(layoutId, null)

  init {
    dialogInstance.setContentView(contentView)
    val isLandscape = activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    dialogInstance.window?.let { window ->
      val metrics = DisplayMetrics()
      window.windowManager?.defaultDisplay?.let { display ->
        display.getMetrics(metrics)

        val params = window.attributes
        // Example: a 1080 px wide portrait screen with the default ratio gives 1080 * 0.67 =
        // 723.6, truncated to 723 px.
        params.width = (metrics.widthPixels * if (isLandscape) landscapeWidthRatio else portraitWidthRatio).toInt()
        window.attributes = params
      }
    }

    dialogInstance.setCanceledOnTouchOutside(false)

    bindViews(activity, dialogInstance)
  }

  abstract val layoutId: Int

  abstract fun bindViews(context: Activity, dialog: Dialog)

  override fun dismiss() {
    getDialog().dismiss()
  }

  final override fun getDialog(): Dialog = dialogInstance

  override fun isShowing() = getDialog().isShowing

  override fun setCancelable(flag: Boolean) {
    getDialog().setCancelable(flag)
  }

  override fun setCanceledOnTouchOutside(cancel: Boolean) {
    getDialog().setCanceledOnTouchOutside(cancel)
  }

  override fun show() {
    getDialog().show()
  }
}
