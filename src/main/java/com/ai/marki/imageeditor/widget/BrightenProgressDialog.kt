/*
 * Shows a progress readout for the brighten operation: bindViews resolves a text label and a
 * progress bar from the dialog, and updateProgress then writes the same value to both.
 */
package com.ai.marki.imageeditor.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.widget.ProgressBar
import android.widget.TextView
import com.ai.marki.common.widget.BaseDialog
import com.ai.marki.imageeditor.R

class BrightenProgressDialog (
        activity: Activity
) : BaseDialog(activity) {

    lateinit var mProgressTv: TextView
    lateinit var mProgressPb: ProgressBar

    override val layoutId get() = R.layout.image_editor_ai_brighten_progress_dialog

    override fun bindViews(context: Activity, dialog: Dialog) {
        mProgressPb = dialog.findViewById(R.id.progressPb)!!
        mProgressTv = dialog.findViewById(R.id.progressTv)!!
    }

    @SuppressLint("SetTextI18n")
    fun updateProgress (process: Int) {
        // Call only after bindViews has run, because both views are lateinit; the value is used as
        // is, so 40 sets the bar to 40 and shows the formatted string with "%" appended.
        mProgressTv.text =
                activity.getString(R.string.image_editor_ai_brighten_progress, process) + "%"
        mProgressPb.progress = process
    }

}
