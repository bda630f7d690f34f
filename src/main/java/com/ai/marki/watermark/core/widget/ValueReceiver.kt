/*
 * Receives values of type T from a ValueProvider and reports whether it is active.
 */
package com.ai.marki.watermark.core.widget

import com.ai.marki.watermark.core.provider.ValueProvider

/**
 * 设置数据提供者
 */
interface ValueReceiver<T> {
    fun setProvider(provider: ValueProvider<T>)
    fun setValue(value: T)
    fun isActive(): Boolean
}
