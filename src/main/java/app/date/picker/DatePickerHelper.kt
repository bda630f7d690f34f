/*
 * Builds and drives a wheel date picker limited to a start and end calendar, and passes the
 * confirmed day to an optional listener. The constructor fills in the range first, because
 * building the picker reads it, and then preselects the current time. Confirm makes the picker
 * report its wheels through the builder callback, which turns the Date into a Calendar and passes
 * it on. Cancel only closes the picker.
 */
package app.date.picker

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ai.marki.pickerview.OnDateSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.gyf.immersionbar.ImmersionBar
import com.rallarel.pickerview.R
import java.util.Calendar
import java.util.Date
import app.picker2.TimePickerBuilder

class DatePickerHelper {
    private var dateSelectListener: OnDateSelectListener? = null
    private var selectedDate: Calendar? = null
    private lateinit var startDate: Calendar
    private lateinit var endDate: Calendar
    private lateinit var datePicker: TimePickerView

    /**
     * The order matters: initPicker reads the lateinit startDate and endDate, so it would throw if
     * initDates had not run first.
     */
    constructor(context: Context, initStartDate: Calendar? = null, initEndDate: Calendar? = null) {
        initDates(initStartDate, initEndDate)
        initPicker(context)
    }

    private fun initDates(initStartDate: Calendar?, initEndDate: Calendar?) {
        this.endDate = Calendar.getInstance()

        if (initStartDate == null) {
            this.startDate = Calendar.getInstance()
            // Only year, month (0 is January) and day are set here, so the current time of day
            // stays.
            this.startDate.set(1970, 0, 1) // Jan 1st, 1970
        } else {
            // The caller's Calendar is stored as given, not copied.
            this.startDate = initStartDate
        }

        if (initEndDate == null) {
            val today = Calendar.getInstance()
            // Default endDate is the end of today
            this.endDate.set(
                today[Calendar.YEAR],
                today[Calendar.MONTH],
                today[Calendar.DAY_OF_MONTH],
                23,
                59
            )
        } else {
            this.endDate = initEndDate
        }
    }

    private fun initPicker(context: Context) {
        datePicker = TimePickerBuilder(context) { date, v -> notifyDateSelected(date, v) }
            .setRangDate(startDate, endDate)
            .setLayoutRes(
                R.layout.date_picker
            ) { v -> bindButtons(context, v) }
            .setContentTextSize(16)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isCenterLabel(false)
            .setLineSpacing(3f)
            .setItemsVisible(5)
            .setCyclic(true)
            .setTextColorCenter(context.resources.getColor(R.color.date_picker_center_text_color))
            .setTextColorOut(context.resources.getColor(R.color.date_picker_outer_text_color))
            .setLabels("", "", "", "", "", "")
            .build()
        // This runs after build because setCurrentDate needs datePicker to be assigned.
        setCurrentDate(Calendar.getInstance())
    }

    private fun notifyDateSelected(date: Date, v: View) {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // With no listener set, the selection is dropped.
        dateSelectListener?.onDateSelect(calendar)
    }


    private fun bindButtons(context: Context, v: View) {
        // The !! makes the layout's confirmTv and cancelIv views required; a missing id throws
        // here.
        val confirmTv: TextView = v.findViewById<TextView>(R.id.confirmTv)!!
        val cancelTv: ImageView = v.findViewById<ImageView>(R.id.cancelIv)!!
        confirmTv.setOnClickListener { v -> onConfirmClick(v) }
        cancelTv.setOnClickListener { v -> onCancelClick(v) }
        if (context is Activity) {
            val height = ImmersionBar.getNavigationBarHeight(context)
            if (height > 0) {
                // Keep the confirm button above the navigation bar
                val layoutParams = confirmTv.layoutParams as ConstraintLayout.LayoutParams
                // For example, a 126 px navigation bar at density 3 gives 126 + 42 = 168 px.
                layoutParams.bottomMargin = height + dpToPx(context, 14f)
                confirmTv.layoutParams = layoutParams
            }
        }
    }

    private fun onConfirmClick(v: View) {
        // returnData sends the wheel values to the builder callback before the picker closes.
        datePicker.returnData()
        datePicker.dismiss()
    }

    private fun onCancelClick(v: View) {
        datePicker.dismiss()
    }

    private fun dpToPx(context: Context, dp: Float): Int {
        val density: Float = context.getResources().getDisplayMetrics().density
        // Adding 0.5 rounds to the nearest pixel: 14 dp at density 2.75 is 38.5, which becomes 39.
        return (dp * density + 0.5).toInt()
    }

    fun setCurrentDate(currentDate: Calendar) {
        // Calendar comparison is by instant, so only dates strictly before endDate are applied.
        // Later ones are ignored, and only the end bound is checked.
        if (currentDate < endDate) {
            datePicker.setDate(currentDate)
            selectedDate = currentDate
        }
    }

    fun setOnDateSelectListener(listener: OnDateSelectListener?) {
        // Passing null stops notifications.
        dateSelectListener = listener
    }

    fun show() {
        datePicker.show()
    }
}
