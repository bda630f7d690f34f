/*
 * Shows the data source's current altitude as text with an "m" suffix, and renders it again each
 * time that altitude changes.
 */
package com.galvolia.ink.template

import app.template.InputSpec
import com.galvolia.ink.utils.Subscription

internal class AltitudeItem(context: BuildContext, spec: InputSpec) : WidgetTemplate(context, spec) {

  private var altitudeSubscription: Subscription? = null

  private fun onAltitudeChanged(altitude: Altitude) {
    update()
  }

  override fun unsubscribe() {
    altitudeSubscription?.cancel()
    altitudeSubscription = null
    super.unsubscribe()
  }

  override fun update() {
    val data = context.dataSource.altitude
    // The observer is added on the first update only; unsubscribe nulls the field, so the next
    // update subscribes again.
    if (altitudeSubscription == null) {
      altitudeSubscription = data.addObserver(::onAltitudeChanged)
    }
    applyValue("${data.value.value}m")
  }
}
