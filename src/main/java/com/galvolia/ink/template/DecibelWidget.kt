/*
 * Shows the data source's decibel reading as text with a loudness label, re-formatting it whenever
 * the reading changes.
 */
package com.galvolia.ink.template

import app.template.InputSpec
import com.galvolia.ink.utils.Subscription

class DecibelWidget(context: BuildContext, spec: InputSpec) : WidgetTemplate(context, spec) {
    var decibelSubscription: Subscription? = null

    override fun update() {
        val observable = context.dataSource.decibel
        // The null check keeps the observer's own update call from subscribing again.
        if (decibelSubscription == null) {
            decibelSubscription = observable.addObserver { update() }
        }
        val db = observable.value.value.toInt()
        setValue(formatDecibel(db))
    }

    override fun unsubscribe() {
        decibelSubscription?.cancel()
        decibelSubscription = null
        super.unsubscribe()
    }

    fun formatDecibel(db: Int): String = when {
        // Upper bounds are inclusive: 20 takes the first label and 35 the 21–40 one, while
        // negatives show a bare "0dB".
        db < 0 -> "0dB"
        db <= 20 -> "${db}dB 极静"
        db <= 40 -> "${db}dB 安静"
        db <= 60 -> "${db}dB 一般"
        db <= 70 -> "${db}dB 吵闹"
        db <= 90 -> "${db}dB 很吵"
        else -> "${db}dB 极吵"
    }
}
