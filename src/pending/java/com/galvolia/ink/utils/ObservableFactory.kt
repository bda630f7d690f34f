package com.galvolia.ink.utils

/**
 * 创建 [ObservableValue] 实例
 */
internal fun create(initValue: Any?): ObservableValue<*> {
    // With the star-projected return type, callers can read value2 only as Any?.
    return ObservableValue(initValue)
}
