/*
 * Shows the data source's current azimuth as a compass direction word followed by the whole-degree
 * value. The text is rendered again on every azimuth change.
 */
package com.galvolia.ink.template

import app.template.InputSpec
import com.galvolia.ink.R
import com.galvolia.ink.WatermarkSdk
import com.galvolia.ink.utils.Subscription

internal class AzimuthItem(context: BuildContext, spec: InputSpec) : WidgetTemplate(context, spec) {
  private var azimuthSubscription: Subscription? = null

  private fun onAzimuthChanged(azimuth: Azimuth) {
    update()
  }

  override fun unsubscribe() {
    azimuthSubscription?.cancel()
    azimuthSubscription = null
    super.unsubscribe()
  }

  override fun update() {
    val data = context.dataSource.azimuth
    if (azimuthSubscription == null) {
      azimuthSubscription = data.addObserver(::onAzimuthChanged)
    }

    // toInt truncates toward zero, so 87.9 becomes 87 and falls in the northeast band, not the
    // east one.
    val azimuth = data.value.value.toInt()
    val text = "${getDirection(azimuth)} ${azimuth}°"
    applyValue(text)
  }

  fun getDirection(azimuth: Int): String {
    // The four main points get narrow bands and the diagonals get the wide gaps between them. For
    // example, 90 gives east and 200 gives southwest. Values of 357 and above, and negative
    // values, reach the else branch and give north.
    val directionText = when {
      azimuth in 0..3 -> R.string.wm_orientation_north

      azimuth in 4..87 -> R.string.wm_orientation_northeast

      azimuth in 88..92 -> R.string.wm_orientation_east

      azimuth in 93..177 -> R.string.wm_orientation_southeast

      azimuth in 178..183 -> R.string.wm_orientation_south

      azimuth in 184..267 -> R.string.wm_orientation_southwest

      azimuth in 268..273 -> R.string.wm_orientation_west

      azimuth in 274..356 -> R.string.wm_orientation_northwest

      else -> R.string.wm_orientation_north
    }
    // The label is resolved through the SDK-wide context rather than anything in BuildContext.
    return WatermarkSdk.getContext().getString(directionText)
  }
}
