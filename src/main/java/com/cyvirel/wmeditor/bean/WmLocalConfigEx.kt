/*
 * Holds a selected id next to a mutable list of MutableWatermarkConfigEx entries.
 */
package com.cyvirel.wmeditor.bean

import androidx.annotation.Keep

@Keep
class WmLocalConfigEx(
    val selectId: String,
    val multiWmConfigList: MutableList<MutableWatermarkConfigEx>
)
