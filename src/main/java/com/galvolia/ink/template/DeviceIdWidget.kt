/*
 * Mirrors the data source's device id into this widget's text, subscribing on the first update so
 * later id changes rerun update.
 */
package com.galvolia.ink.template

import app.template.InputSpec
import com.galvolia.ink.utils.Subscription

class DeviceIdWidget(context: BuildContext, spec: InputSpec) : WidgetTemplate(context, spec) {
    var deviceIdSubscription: Subscription? = null

    override fun update() {
        val observable = context.dataSource.deviceId
        if (deviceIdSubscription == null) {
            deviceIdSubscription = observable.addObserver { update() }
        }
        setValue(observable.value.value)
    }

    override fun unsubscribe() {
        // Cancels the id subscription before the base class drops its own.
        deviceIdSubscription?.cancel()
        deviceIdSubscription = null
        super.unsubscribe()
    }
}
