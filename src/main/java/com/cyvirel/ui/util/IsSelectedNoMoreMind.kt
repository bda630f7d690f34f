/*
 * Returns the NoMoreRemindDialog skipped-reminder flag stored under the given key.
 */
package com.cyvirel.ui.util

import com.ai.marki.common.widget.NoMoreRemindDialog

fun isSelectedNoMoreMind(key: String): Boolean {
    return NoMoreRemindDialog.isRemindSkipped(key)
}
