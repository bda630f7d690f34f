/*
 * Contract for dialog wrappers: show, dismiss, cancel flags, showing state, underlying Android
 * Dialog.
 */
package com.ai.marki.common.widget

import android.app.Dialog

interface DialogInterface {
    fun show()
    fun dismiss()

    fun setCancelable(flag : Boolean)

    fun setCanceledOnTouchOutside(cancel : Boolean)

    fun isShowing() :Boolean

    fun getDialog(): Dialog
}
