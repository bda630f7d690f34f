/*
 * Caches widget templates and data-center observables per caller-supplied key, resolves their
 * current values, and forwards later changes to one callback. resolveText and resolveRef each look
 * up or create a source for a subKey, subscribe at most once per key in the shared subscriptions
 * map, and return the present value. Changes arrive through emit, which checks the thread before
 * calling the callback. setCallback should come before the first change, since emit drops events
 * while no callback is set; cancelAll tears everything down.
 */
package com.galvolia.ink.template

import app.template.InputSpec
import app.template.ResourceRef
import com.galvolia.ink.utils.ObservableValue
import com.galvolia.ink.utils.Subscription

class BindingStore(val context: BuildContext) {
    private var callback: ((String, Any?) -> Unit)? = null
    val subscriptions = mutableMapOf<String, Subscription>()
    val templates = mutableMapOf<String, WidgetTemplate>()

    fun setCallback(callback: (String, Any?) -> Unit) {
        this.callback = callback
    }

    fun cancelAll() {
        subscriptions.values.forEach { it.cancel() }
        subscriptions.clear()
        // Templates hold their own data subscriptions, so clearing the map alone would leave them
        // observing.
        templates.values.forEach { it.unsubscribe() }
        templates.clear()
    }

    fun emit(attr: String, value: Any?) {
        context.threadChecker.checkThread()
        callback?.invoke(attr, value)
    }

    fun resolveText(attr: String, spec: InputSpec, subKey: String): String {
        var template = templates[subKey]
        if (template == null) {
            template = WidgetTemplate.create(context, spec)
            // Runs update once so template.value is filled before it is returned below.
            template.refresh()
            templates[subKey] = template
        }
        if (subscriptions[subKey] == null) {
            subscriptions[subKey] = template.addObserver { emit(attr, it) }
        }
        return template.value
    }

    fun resolveRef(attr: String, ref: ResourceRef, subKey: String): Any? {
        val refType = ref.refType
        val observable: ObservableValue<*>? = when (refType) {
            "Input" -> context.dataCenter.getInput(ref.key)
            "Color" -> context.dataCenter.getColor(ref.key)
            "String" -> context.dataCenter.getString(ref.key)
            "Style" -> context.dataCenter.getStyle(ref.key)
            "Data" -> context.dataCenter.lookup(ref.key)
            else -> null
        }
        observable?.let { obs ->
            if (subscriptions[subKey] == null) {
                subscriptions[subKey] = obs.addObserver { value -> emit(attr, value) }
            }
            return obs.value
        }
        // Loop items are read directly and are not observed
        if (refType == "LoopItem") {
            val loopItem = context.loopItem
            if (loopItem != null) {
                return loopItem.lookup(ref.key)
            }
        }
        return null
    }
}
