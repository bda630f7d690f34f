package datepicker

import com.bigkoo.pickerview.bean.DateType

/** One wheel entry of DateWheelAdapter: a value of one date field; equal items share type and value. */
data class DateItem(val type: DateType, val value: Int) {
    override fun toString(): String = value.toString()
}
