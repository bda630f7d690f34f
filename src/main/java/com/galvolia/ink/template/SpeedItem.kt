package com.galvolia.ink.template

import app.template.InputSpec
import com.galvolia.ink.utils.Subscription

internal class SpeedItem(context: BuildContext, spec: InputSpec) : WidgetTemplate(context, spec) {

  private var subscription5: Subscription? = null

  private fun onSpeedChanged(speed: Speed) {
    update()
  }

  override fun unsubscribe() {
    subscription5?.cancel()
    subscription5 = null
    super.unsubscribe()
  }

  override fun update() {
    val data = context.dataSource.speed
    // Subscribe once only, because onSpeedChanged re-enters update().
    if (subscription5 == null) {
      subscription5 = data.addObserver(::onSpeedChanged)
    }
    // The raw value gets an "m/s" suffix with no rounding or unit conversion.
    applyValue("${data.value.value}m/s")
  }
}
