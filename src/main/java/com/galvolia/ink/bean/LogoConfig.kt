/*
 * Config fixed to the Logo type that carries an optional uri. toMap adds the uri after the base
 * fields only when it is set.
 */
package com.galvolia.ink.bean

import androidx.annotation.Keep

@Keep
class LogoConfig(id: Int) : InputConfig(InputConfigType.Logo, id) {
  var uri: String? = null

  override fun toMap(map: MutableMap<String, Any>) {
    super.toMap(map)
    uri?.also { map["uri"] = it }
  }
}
