/*
 * Implements OnDateSelectListener with a body that ignores every selected date.
 */
package com.cyvirel.wmeditor.ui

import com.ai.marki.pickerview.OnDateSelectListener
import java.util.Calendar

class EmptyDateSelectListener : OnDateSelectListener {
    override fun onDateSelect(date: Calendar) {
    }
}
