/*
 * Callback that receives the chosen date as a Calendar on confirm.
 */
package com.ai.marki.pickerview

import java.util.Calendar

interface OnDateSelectListener {
    /**
     * 确定的回调
     */
    fun onDateSelect(date: Calendar)
}
