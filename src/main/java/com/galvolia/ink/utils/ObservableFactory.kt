/*
 * Factory that wraps an initial, possibly null, value in an ObservableValue.
 */
package com.galvolia.ink.utils

/**
 * 创建 [ObservableValue] 实例
 */
internal object ObservableFactory {
    fun <T> create(initValue: T?): ObservableValue<T> {
        return ObservableValue(initValue)
    }
}
