/*
 * Adapts a Kotlin function into a LiveData Observer. A new adapter that wraps the same function
 * equals one created earlier.
 */
package com.cyvirel.ui.util

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 把 Kotlin 函数包装成 Observer，equals/hashCode 按被包装的函数比较
 */
internal class ObserverFunctionAdapter<T>(
    private val function: Function1<T, Unit>
) : Observer<T>, FunctionAdapter {
    override fun onChanged(it: T) {
        function(it)
    }

    /**
     * Any Observer that is also a FunctionAdapter with the same delegate counts as equal.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
    getFunctionDelegate() == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Hashes the delegate so the result agrees with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
