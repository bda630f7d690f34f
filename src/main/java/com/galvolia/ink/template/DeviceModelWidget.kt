/*
 * Mirrors the data source's device model into this widget's text, subscribing on the first update
 * so each later change reruns update.
 */
package com.galvolia.ink.template

import app.template.InputSpec
import com.galvolia.ink.utils.Subscription

class DeviceModelWidget(context: BuildContext, spec: InputSpec) : WidgetTemplate(context, spec) {
    var deviceModelSubscription: Subscription? = null

    override fun update() {
        val observable = context.dataSource.deviceModel
        if (deviceModelSubscription == null) {
            deviceModelSubscription = observable.addObserver { update() }
        }
        setValue(observable.value.value)
    }

    override fun unsubscribe() {
        deviceModelSubscription?.cancel()
        // Nulling the field lets a later update subscribe again.
        deviceModelSubscription = null
        super.unsubscribe()
    }
}
