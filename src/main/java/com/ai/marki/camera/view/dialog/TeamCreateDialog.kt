/*
 * Shows a team-creation prompt: the create button dismisses and then runs the callback set through
 * setOnConfirm, while the close icon only dismisses.
 */
package com.ai.marki.camera.view.dialog

import android.app.Activity
import android.app.Dialog
import com.ai.marki.camera.R
import com.ai.marki.camera.databinding.CameraTeamCreateBinding
import com.ai.marki.common.widget.BaseDialog

class TeamCreateDialog(activity: Activity) : BaseDialog(activity, 0.80f) {

    /**
     * Null until setOnConfirm is called, in which case create only dismisses.
     */
    private var onConfirm: (() -> Unit)? = null

    override val layoutId: Int get() = R.layout.camera_team_create

    override fun bindViews(context: Activity, dialog: Dialog) {
        val binding = CameraTeamCreateBinding.bind(contentView)

        binding.createTv.setOnClickListener{
            dismiss()
            onConfirm?.invoke()
        }

        binding.closeIv.setOnClickListener{
            dismiss()
        }
    }

    fun setOnConfirm(block: (() -> Unit)?) {
        onConfirm = block
    }
}
