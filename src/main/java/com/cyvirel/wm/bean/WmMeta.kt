/*
 * Holds a key and a name, with meta text that is empty by default.
 */
package com.cyvirel.wm.bean

import androidx.annotation.Keep

@Keep
data class WmMeta(val key: String, val name: String, val meta: String = "") {

}
