/*
 * Shows a bind-phone prompt: binding its views reports a show event, the confirm button dismisses,
 * reports a click and runs the callback stored by setOnConfirm, and the close icon only dismisses.
 */
package com.ai.marki.camera.view.dialog

import android.app.Activity
import android.app.Dialog
import com.ai.marki.camera.R
import com.ai.marki.camera.databinding.CameraBindPhoneBinding
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.widget.BaseDialog

class BindPhoneDialog(activity: Activity) : BaseDialog(activity, 0.80f) {

    /**
     * Null until setOnConfirm is called, in which case confirm only dismisses and reports the
     * click.
     */
    private var onConfirm: (() -> Unit)? = null

    override val layoutId: Int get() = R.layout.camera_bind_phone

    override fun bindViews(context: Activity, dialog: Dialog) {
        StatisticManager.reportShow("90227")
        val binding = CameraBindPhoneBinding.bind(contentView)

        binding.tvBind.setOnClickListener{
            dismiss()
            StatisticManager.reportClick("90228")
            onConfirm?.invoke()
        }

        binding.iconClose.setOnClickListener{
            dismiss()
        }
    }

    fun setOnConfirm(block: (() -> Unit)?) {
        onConfirm = block
    }

}
