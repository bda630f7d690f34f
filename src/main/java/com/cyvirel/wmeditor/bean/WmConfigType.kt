/*
 * The four kinds of config item that a WmConfigItemEx can be tagged with.
 */
package com.cyvirel.wmeditor.bean

import androidx.annotation.Keep

@Keep
enum class WmConfigType {
    NORMAL,
    SCALE,
    TRANSPARENCY,
    COLOR
}
