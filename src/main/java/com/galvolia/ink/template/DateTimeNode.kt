/*
 * Formats the shared timestamp as text. update reads this node's format, subscribes once to the
 * timestamp source so that each change re-runs update, and writes the result. unsubscribe cancels
 * that subscription before the base cleanup.
 */
package com.galvolia.ink.template

import app.template.InputSpec
import com.galvolia.ink.bean.InputConfigType
import com.galvolia.ink.utils.FormatUtils
import com.galvolia.ink.utils.Subscription

class DateTimeNode(context: BuildContext, spec: InputSpec) :
    TypedInputNode(context, spec, InputConfigType.DateTime) {

    private var timeSubscription: Subscription? = null
    override fun update() {
        val format = resolveFormat(loadData()) ?: "yyyy/MM/dd EEEE HH:mm"
        val dateTimeFlow = context.dataSource.timestamp

        // The null check keeps repeated update calls, including calls from the observer itself,
        // from adding more observers.
        if (timeSubscription == null) {
            timeSubscription = dateTimeFlow.addObserver { update() }
        }

        val time = dateTimeFlow.value as Timestamp
        applyValue(FormatUtils.formatTime(time.value, format))
    }

    override fun unsubscribe() {
        timeSubscription?.cancel()
        timeSubscription = null
        super.unsubscribe()
    }
}
