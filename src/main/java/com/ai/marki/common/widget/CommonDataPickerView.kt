/*
 * Tappable date field that shows the selected date, with a today tag, and opens a date picker on
 * click. It holds the date as a Calendar and exchanges it with callers as a day number: days since
 * the epoch, shifted by AboutApp.zoneOffset seconds. Picking a date updates the display and passes
 * its day number to the listener. The caller can set the date with either a Calendar or a day
 * number through updateSelectDate.
 */
package com.ai.marki.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import app.date.picker.DateFormatter
import app.date.picker.DatePickerHelper
import com.ai.marki.common.R
import com.ai.marki.common.ViewBindingDelegate2
import com.ai.marki.common.databinding.CommonDataPickerViewBinding
import com.ai.marki.common.util.AboutApp
import com.ai.marki.pickerview.OnDateSelectListener
import java.util.Calendar

class CommonDataPickerView: LinearLayout, View.OnClickListener {

    private val binding by ViewBindingDelegate2<CommonDataPickerViewBinding> { CommonDataPickerViewBinding.bind(this) };
    private var selectDate:Calendar = Calendar.getInstance();
    @DrawableRes
    private var drawableResId:Int? = 0;
    /**
     * The picker is created on the first click, so none exists until the field is tapped.
     */
    private val datePicker:DatePickerHelper by lazy {
        val datePickerHelper = DatePickerHelper(context)
        datePickerHelper.setOnDateSelectListener(object : OnDateSelectListener {
            override fun onDateSelect(date: Calendar) {
                updateSelectDate(date);
                onPickerListener?.onDataPickerSelected(date.timeInMillis.millisToDay());
            }
        });

        datePickerHelper
    }

    /**
     * 选择器点击回调
     */
    private var onPickerListener:OnDataPickerViewListener? = null;


    constructor(context: Context?) : this(context,null, 0)

    constructor(context: Context?, attrs: AttributeSet?) : this(context,attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr:Int) :super(context,attrs,defStyleAttr){
        // Inflation comes first because binding reads the inflated children; updateSelectDate then
        // shows today's date.
        View.inflate(context,R.layout.common_data_picker_view,this);
        applyAttributes(context,attrs);
        updateSelectDate(selectDate);
        setOnClickListener(this);
    }


    /**
     * 获取所选日期的天数
     */
    val selectTimeDay: Int
        get() = selectDate.timeInMillis.millisToDay()
    /**
     * Adds the offset in milliseconds and divides by the 86,400,000 ms in a day. For example, with
     * an offset of 28,800 s, 57,600,000 ms becomes 86,400,000 ms, which is day 1.
     */
    fun Long.millisToDay(): Int = ((this + AboutApp.zoneOffset * 1000L) / 86400000).toInt()

    private fun applyAttributes(context: Context?,attrs: AttributeSet?){
        var typedArray = context?.obtainStyledAttributes(attrs, R.styleable.CommonDataPickerView)
        // Without the attribute, the common_ffffff_date_bg drawable is used. A null context leaves
        // drawableResId null and the background unchanged.
        this.drawableResId = typedArray?.getResourceId(R.styleable.CommonDataPickerView_common_picker_bg, R.drawable.common_ffffff_date_bg);
        if (drawableResId!=null){
            binding.layout.setBackgroundResource(drawableResId ?: 0);
        }
        typedArray?.recycle();
    }

    override fun onClick(v: View?) {
        // The picker opens on the date currently held.
        datePicker.setCurrentDate(selectDate);
        datePicker.show();
    }

    fun setOnDataPickerViewListener(listener:OnDataPickerViewListener?){
        this.onPickerListener = listener;
    }

    interface OnDataPickerViewListener{
        fun onDataPickerSelected(selectDay:Int);
    }

    /**
     * It keeps the passed Calendar itself, so a later updateSelectDate(Int) changes that same
     * object.
     */
    fun updateSelectDate(selectDate:Calendar){
        val currentDate = Calendar.getInstance()
        if (DateFormatter.isSameDay(currentDate,selectDate)){
            binding.todayTagTv.visibility = View.VISIBLE;
        }else{
            binding.todayTagTv.visibility = View.GONE;
        }
        binding.dateTv.text = DateFormatter.format(selectDate,DATE_FORM_OVERSEAS);
        this.selectDate = selectDate;
    }

    fun updateSelectDate(selectDay:Int){

        val currentDate = Calendar.getInstance()
        // Today is decided by comparing offset-based day numbers, not the device's local calendar
        // day.
        if (selectDay==currentDate.timeInMillis.millisToDay()){
            binding.todayTagTv.visibility = View.VISIBLE;
        }else{
            binding.todayTagTv.visibility = View.GONE;
        }
        // Sets the Calendar to local noon of the day with the offset removed, so an offset that
        // counts a daylight-saving hour not in force still lands on the same local day. For
        // example, day 1 with an offset of 28,800 s becomes 100,800,000 ms. Reading selectTimeDay
        // back gives the same day for any offset.
        selectDate.timeInMillis = selectDay.toLong() * 1000 * 3600 * 24 - AboutApp.zoneOffset * 1000L + 12 * 3600 * 1000L;
        binding.dateTv.text = DateFormatter.format(selectDate,DATE_FORM_OVERSEAS);
    }

    companion object {
        private const val DATE_FORM_OVERSEAS = "MMM-dd-yyyy";
    }

}
