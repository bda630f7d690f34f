package com.ai.marki.watermark.core.provider

import com.ai.marki.watermark.core.widget.ValueReceiver

/**
 * Implementations push values through the receiver. They attach to their data source only while
 * active.
 */
interface ValueProvider<T> {

    fun setReceiver(receiver: ValueReceiver<T>)

    fun onActiveChanged(active: Boolean)
}
