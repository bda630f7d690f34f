/*
 * Shows a full-width dialog anchored to the bottom of the screen, with a tip string set from the
 * given resource id. Its complete button closes the dialog, sets the hosting activity's result to
 * OK and pushes true into the view model's extraLiveData.
 */
package com.cyvirel.wmeditor.ui

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.widget.TextView
import com.ai.marki.common.widget.BaseDialog
import com.cyvirel.wmeditor.R
import com.cyvirel.wmeditor.viewmodel.WmEditorViewModel

class OpResultDialog(
    activity: Activity,
    tipsResId: Int,
    private val viewModel: WmEditorViewModel
) : BaseDialog(activity, portraitWidthRatio = 1.0f) {

    init {
        // Both views are looked up as nullable, so a layout without tipsTv or completeBtn skips
        // that step rather than failing.
        dialogInstance.findViewById<TextView?>(R.id.tipsTv)?.setText(tipsResId)
        dialogInstance.findViewById<TextView?>(R.id.completeBtn)?.setOnClickListener {
            dismiss()
            //设置result code为OK
            activity.setResult(Activity.RESULT_OK)
            viewModel.extraLiveData.value = true
        }
    }

    override val layoutId: Int get() = R.layout.wm_editor_team_watermark_op_result_dialog

    override fun bindViews(activity: Activity, dialog: Dialog) {
        dialogInstance.window?.setGravity(Gravity.BOTTOM)
    }
}
