/*
 * Shows the address from the data source in a widget, or the tips text when the address value is
 * null or empty. The first update subscribes to address changes, and each change re-runs update;
 * unsubscribe cancels and clears that subscription so a later update subscribes again.
 */
package com.galvolia.ink.template

import app.template.InputSpec
import com.galvolia.ink.utils.Subscription

internal class AddressSuggestPresenter(context: BuildContext, spec: InputSpec) : WidgetTemplate(context, spec) {

    private var addressSubscription: Subscription? = null

    override fun unsubscribe() {
        addressSubscription?.cancel()
        addressSubscription = null
        super.unsubscribe()
    }

    override fun update() {
        // The address observable must be set before this runs, since the !! throws otherwise.
        with(context.dataSource.address!!) {
            // subscribe only once; later updates re-run this method
            if (addressSubscription == null) {
                addressSubscription = addObserver(::onAddressUpdated)
            }
            with(value as Address) {
                applyValue(if (value.isNullOrEmpty()) (tips ?: "") else value)
            }
        }
    }

    private fun onAddressUpdated(it: Address) {
        update()
    }

}
