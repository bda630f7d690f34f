/*
 * Callback interface whose one method receives the dismissed dialog.
 */
package com.ai.marki.common.util

import android.content.DialogInterface

/**
 * dialog 被销毁后的回调
 */
interface OnDialogDismissCallback {
    fun onDismiss(dialog: DialogInterface)
}
