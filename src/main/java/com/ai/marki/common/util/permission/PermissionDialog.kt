/*
 * Shows the permission-denied confirmation and makes the back key close the host Activity instead
 * of only the dialog.
 */
package com.ai.marki.common.util.permission

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.view.KeyEvent
import com.ai.marki.common.widget.ResConfirmDialog

class PermissionDialog(private val hostActivity: Activity, titleRes: Int, contentRes: Int, confirmCallback: () -> Unit)
    : ResConfirmDialog(hostActivity, titleRes, contentRes, confirmCallback), DialogInterface.OnKeyListener {

    override fun bindViews(context: Activity, dialog: Dialog) {
        super.bindViews(context, dialog)
        dialogInstance.setOnKeyListener(this)
    }

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // It acts on key-down only and returns true, which consumes the back press before the
        // dialog's own handling of it.
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
            hostActivity.finish()
            return true
        }
        return false
    }
}
