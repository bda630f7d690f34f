/*
 * Maps month numbers 1 through 12 to English month names.
 */
package app.calendar

/**
 * 月份名称
 */
object MonthNames {
    val monthNames = hashMapOf(
        1 to "January",
        2 to "February",
        3 to "March",
        4 to "April",
        5 to "May",
        6 to "June",
        7 to "July",
        8 to "August",
        9 to "September",
        10 to "October",
        11 to "November",
        12 to "December"
    )

    /**
     * 获取月份名称
     */
    fun getMonthName(month: Int): String {
        // Any number outside 1 to 12, such as 0 or 13, returns an empty string.
        return monthNames[month] ?: ""
    }
}
