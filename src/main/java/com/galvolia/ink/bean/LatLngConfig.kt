/*
 * A FormatConfig fixed to the LatLng type that adds a chosen coordinate type and its list of
 * options. toMap writes each of them only when it is non-null.
 */
package com.galvolia.ink.bean

import androidx.annotation.Keep

@Keep
class LatLngConfig(id: Int) : FormatConfig(InputConfigType.LatLng, id) {
  var coorType: String? = null
  var coorTypeOptions: List<String>? = null

  override fun toMap(map: MutableMap<String, Any>) {
    super.toMap(map)
    coorType?.also { map["coorType"] = it }
    coorTypeOptions?.also { map["coorTypeOptions"] = it }
  }
}
