/*
 * A FormatConfig fixed to the TimePoint input type that adds a Long dateTime and a mode string.
 * toMap writes each one after the parent's entries, and only when it is non-null.
 */
package com.galvolia.ink.bean

import androidx.annotation.Keep

@Keep
class TimePointConfig(id:Int): FormatConfig(InputConfigType.TimePoint, id) {
    var dateTime: Long? = null
    var mode: String? = null

    override fun toMap(map: MutableMap<String, Any>) {
        super.toMap(map)
        dateTime?.let { map["dateTime"] = it }
        mode?.let { map["mode"] = it }
    }


}
