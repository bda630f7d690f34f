/*
 * Shows an alert dialog with a no-more-remind checkbox and writes the checkbox state through
 * PrefsUtil under a caller-supplied key whenever the dialog is dismissed. Tapping the label text
 * toggles the checkbox, and every checked change, from the box or from the label, goes to a single
 * optional listener. The companion check reads a boolean for a key through PrefsUtil and returns
 * false when nothing is stored.
 */
package com.ai.marki.common.widget

import android.app.Activity
import android.app.Dialog
import android.widget.CheckBox
import android.widget.TextView
import com.ai.marki.common.R
import com.dralavo.commonutil.util.PrefsUtil

class NoMoreRemindDialog(
    activity: Activity,
    private val key: String
): CommonAlertDialog(activity, false, 0.85f) {

    companion object {
        fun isRemindSkipped(key: String): Boolean {
            return PrefsUtil.getBooleanByKey(key, false)
        }
    }

    private var listener: ((Boolean) -> Unit)? = null

    /**
     * Only one listener is kept, and each call replaces the earlier one; the dialog is returned so
     * the call can be chained before showing.
     */
    fun setListener(listener: (Boolean) -> Unit): NoMoreRemindDialog {
        this.listener = listener
        return this@NoMoreRemindDialog
    }

    override val layoutId: Int
        get() = R.layout.common_no_more_remind_alert_dialog

    override fun bindViews(activity: Activity, dialog: Dialog) {
        super.bindViews(activity, dialog)
        // The choice is saved on any dismissal, whether from a button or from a cancel.
        // Dialog.setOnDismissListener also replaces any dismiss listener set earlier on this
        // dialog.
        dialog.setOnDismissListener { saveRemindChoice(dialog) }
        dialog.findViewById<TextView>(R.id.no_more_remind_text)!!.setOnClickListener {
            toggleCheckBox(dialog)
        }
        dialog.findViewById<CheckBox>(R.id.no_more_remind_checkbox)!!.setOnCheckedChangeListener { buttonView, isChecked ->
            notifyCheckedChange(isChecked)
        }
    }

    private fun saveRemindChoice(dialog: Dialog) {
        val isChecked = dialog.findViewById<CheckBox>(R.id.no_more_remind_checkbox)!!.isChecked
        PrefsUtil.putBooleanByLabel(key, isChecked)
    }

    private fun toggleCheckBox(dialog: Dialog) {
        val btn = dialog.findViewById<CheckBox>(R.id.no_more_remind_checkbox)!!
        btn.isChecked = !btn.isChecked
    }

    private fun notifyCheckedChange(checked: Boolean) {
        listener?.invoke(checked)
    }
}
