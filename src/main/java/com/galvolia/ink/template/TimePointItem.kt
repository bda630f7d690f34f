package com.galvolia.ink.template

import app.template.InputSpec
import com.galvolia.ink.bean.InputConfigType
import com.galvolia.ink.utils.FormatUtils

internal class TimePointItem(context: BuildContext, spec: InputSpec) : TypedInputNode(context, spec, InputConfigType.TimePoint) {

  override fun update() {
    val config = loadData()

    val format = resolveFormat(config) ?: "yyyy/MM/dd EEEE HH:mm"

    val dataTimeValue = config?.data?.get("dateTime").extValue<Number?>()?.toLong()
    // A date from the config (any number) wins over spec args, and an arg that is not a Long counts as missing.
    val dateTime: Long? = dataTimeValue ?: spec.args?.get("dateTime") as? Long

    // Zero or negative times show empty text instead of a formatted epoch date.
    if (dateTime == null || dateTime <= 0) {
      applyValue("")
      return
    }

    applyValue(FormatUtils.formatTime(dateTime, format))
  }
}
