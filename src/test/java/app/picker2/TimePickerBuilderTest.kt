/*
 * Builds a time picker that shows only two wheel columns over one day, from 00:00:00 to 23:59:59,
 * and preselects 08:15. It then turns the wheels found in the shown dialog to 21:40 and checks
 * that the listener gets that time on the same date. The wheels are collected by a depth-first
 * walk of the dialog's views, so the first wheel found is the first column.
 */
package app.picker2

import android.app.Activity
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.contrarywind.view.WheelView
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class TimePickerBuilderTest {

    @Test
    fun timeChosenOnTheWheelsReachesTheListener() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var picked: Date? = null
        // Only fields down to seconds are set, so milliseconds carry over from now. The assertions
        // compare no finer than minutes.
        val start = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 5, 0, 0, 0) }
        val end = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 5, 23, 59, 59) }
        // Of the six flags only the fourth and fifth are on; the assertions read them as hour and
        // minute.
        val picker = TimePickerBuilder(activity, OnTimeSelectListener { date, _ -> picked = date })
            .setType(booleanArrayOf(false, false, false, true, true, false))
            .setRangDate(start, end)
            .build()
        picker.setDate(Calendar.getInstance().apply { set(2024, Calendar.MARCH, 5, 8, 15, 0) })
        picker.show()

        val row = ShadowDialog.getLatestDialog().window!!.decorView
        val wheels = ArrayList<WheelView>()
        fun collect(v: android.view.View) {
            if (v is WheelView) wheels.add(v) else if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(row)
        // This also asserts that the tree holds exactly two wheels. The range starts at 00:00, so
        // each item index equals its value: 8 and 15.
        assertEquals(listOf(8, 15), wheels.map { it.currentItem })
        wheels[0].currentItem = 21
        wheels[1].currentItem = 40
        // The listener is read on the very next line, so returnData must deliver the date
        // synchronously.
        picker.returnData()

        val c = Calendar.getInstance().apply { time = picked!! }
        assertEquals(listOf(2024, Calendar.MARCH, 5, 21, 40), listOf(c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH], c[Calendar.HOUR_OF_DAY], c[Calendar.MINUTE]))
        // Returning the data alone leaves the dialog open.
        assertTrue(picker.isShowing)
    }
}
