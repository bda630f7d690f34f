package com.ai.marki.common.widget

import android.app.Activity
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
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class CommonDataPickerViewTest {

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
        year[0].currentItem = year[0].currentItem - 1
        dialog.findViewById<View>(R.id.confirmTv)!!.performClick()

        assertFalse(dialog.isShowing)
        val expected = Calendar.getInstance().apply { add(Calendar.YEAR, -1) }
        assertEquals(view.selectTimeDay, picked)
        assertEquals(DateFormatter.format(expected, "MMM-dd-yyyy"),
            view.findViewById<TextView>(R.id.dateTv)!!.text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.todayTagTv)!!.visibility)
    }
}
