/*
 * Data holder whose fields all default to null. The contents of inputs and colors can be changed,
 * and width, scale and opacity can be reassigned.
 */
package com.galvolia.ink.bean

import androidx.annotation.Keep

@Keep
data class MutableWatermarkConfig(
  val inputs: MutableMap<Int, Map<String, Any>>? = null,
  var width: Double? = null,
  var scale: Double? = null,
  var opacity: Double? = null,
  val colors: MutableMap<String, String>? = null,
)
