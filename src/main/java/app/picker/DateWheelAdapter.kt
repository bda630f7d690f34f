/*
 * Gives a wheel picker one DateItem per integer from minValue to maxValue inclusive, all sharing
 * one dateType. The list is built once in init and only read afterwards.
 */
package app.picker

import com.bigkoo.pickerview.bean.DateType
import com.contrarywind.adapter.WheelAdapter
import datepicker.DateItem

class DateWheelAdapter(
    minValue: Int,
    maxValue: Int,
    dateType: DateType
) : WheelAdapter<DateItem> {
    
    private var dateList: ArrayList<DateItem> = arrayListOf()

    init {
        // For example, minValue 1 and maxValue 12 give 12 items. A minValue above maxValue gives
        // an empty list.
        for (i in minValue..maxValue) {
            dateList.add(DateItem(dateType, i))
        }
    }

    override fun getItemsCount(): Int = dateList.size

    override fun getItem(index: Int): DateItem = dateList[index]

    /**
     * Matches by DateItem's equals and returns -1 when no item matches.
     */
    override fun indexOf(bean: DateItem): Int = dateList.indexOf(bean)

}
