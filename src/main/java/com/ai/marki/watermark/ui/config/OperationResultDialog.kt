/*
 * Bottom-anchored dialog that shows a tip from a string resource. Tapping its complete button
 * closes it, sets the host activity's result to RESULT_OK and sets the view model's
 * pendingLiveData to true.
 */
package com.ai.marki.watermark.ui.config

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.TextView
import com.ai.marki.common.widget.BaseDialog
import com.ai.marki.watermark.R

/**
 * Describe: 创建/加入项目结果弹框
 */
class OperationResultDialog(activity: Activity, tipsResId: Int, private val viewModel: WatermarkEditViewModel) : BaseDialog(activity, 1f) {
    init {
        dialogInstance.findViewById<TextView>(R.id.tipsTv)?.setText(tipsResId)
        dialogInstance.findViewById<TextView>(R.id.completeBtn)?.apply {
            setOnClickListener {
                onCompleteClicked(it)
            }
        }
    }

    private fun onCompleteClicked(view: View) {
        dismiss()
        activity.setResult(Activity.RESULT_OK)
        // Setting the value dispatches to active observers even when true was already set, so
        // every tap notifies them.
        viewModel.pendingLiveData.value = true
    }

    override val layoutId: Int
        get() = R.layout.wm_team_watermark_op_result_dialog

    override fun bindViews(context: Activity, dialog: Dialog) {
        val window : Window? = dialogInstance.window
        window?.setGravity(Gravity.BOTTOM)
    }
}
