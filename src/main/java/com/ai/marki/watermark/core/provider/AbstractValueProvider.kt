package com.ai.marki.watermark.core.provider

import com.ai.marki.watermark.core.widget.ValueReceiver

/**
 * Base of the value providers: holds the receiver and hands values on to it.
 */
abstract class AbstractValueProvider<T> : ValueProvider<T> {

    private var receiver: ValueReceiver<T>? = null

    override fun setReceiver(receiver: ValueReceiver<T>) {
        this.receiver = receiver
    }

    protected fun isReceiverActive(): Boolean = receiver?.isActive() == true

    protected fun emitValue(value: T) {
        receiver?.setValue(value)
    }
}
