/*
 * Drives CommonDataPickerView through its dialog. A click opens the dialog, a slow drag moves the
 * year wheel back one row, and confirm closes it. The test then checks the listener's value and
 * the date label. The wheel settles on the main looper after the touch ends, so the test polls for
 * its selection before confirming.
 */
package com.ai.marki.common.widget

import android.app.Activity
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.date.picker.DateFormatter
import com.ai.marki.common.R
import com.contrarywind.view.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class CommonDataPickerViewTest {

    /**
     * Collects every WheelView under the given view, depth-first, so the year wheel comes first.
     */
    private fun wheels(v: View): List<WheelView> = when (v) {
        is WheelView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { wheels(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun dateChosenOnTheWheelsReachesTheListenerAndTheLabel() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = CommonDataPickerView(activity)
        var picked = -1
        view.setOnDataPickerViewListener(object : CommonDataPickerView.OnDataPickerViewListener {
            override fun onDataPickerSelected(selectDay: Int) { picked = selectDay }
        })

        view.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Year, month and day wheels only; one year back.
        val year = wheels(dialog.window!!.decorView)
        assertEquals(3, year.size)
        // Drag the year wheel down by 1.2 rows, slowly (no fling); it settles one row back.
        val wheel = year[0]
        // itemHeight is one row in pixels, so the drag distance follows the wheel's actual row
        // size.
        val h = wheel.itemHeight
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 100f, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 500, MotionEvent.ACTION_MOVE, 10f, 100f + 1.2f * h, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 10f, 100f + 1.2f * h, 0))
        // The listener is set after the gesture. The loop waits up to 200 rounds of 10 ms, idling
        // the main looper each round so the settling scroll can finish and report its item.
        var selected = -1
        wheel.setOnItemSelectedListener { selected = it }
        for (i in 0 until 200) {
            if (selected >= 0) break
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(wheel.currentItem, selected)
        dialog.findViewById<View>(R.id.confirmTv)!!.performClick()

        assertFalse(dialog.isShowing)
        // The expected date is today moved one year back, in "MMM-dd-yyyy" form.
        val expected = Calendar.getInstance().apply { add(Calendar.YEAR, -1) }
        assertEquals(view.selectTimeDay, picked)
        assertEquals(DateFormatter.format(expected, "MMM-dd-yyyy"),
            view.findViewById<TextView>(R.id.dateTv)!!.text.toString())
        // The chosen date is a year before today, so the today tag is hidden.
        assertEquals(View.GONE, view.findViewById<View>(R.id.todayTagTv)!!.visibility)
    }
}
