/*
 * Shows the data source's current speed with an "m/s" suffix. It renders again whenever the speed
 * observable reports a change.
 */
package com.galvolia.ink.template

import app.template.InputSpec
import com.galvolia.ink.utils.Subscription

internal class SpeedItem(context: BuildContext, spec: InputSpec) : WidgetTemplate(context, spec) {

  private var speedSubscription: Subscription? = null

  private fun onSpeedChanged(speed: Speed) {
    update()
  }

  override fun unsubscribe() {
    speedSubscription?.cancel()
    speedSubscription = null
    super.unsubscribe()
  }

  override fun update() {
    val data = context.dataSource.speed
    // The subscription is created once and reused; it is cleared only by unsubscribe, which lets
    // the next update re-register.
    if (speedSubscription == null) {
      speedSubscription = data.addObserver(::onSpeedChanged)
    }
    applyValue("${data.value.value}m/s")
  }
}
