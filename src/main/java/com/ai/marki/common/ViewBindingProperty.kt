/*
 * Declares a read-only property delegate that yields a ViewBinding for its owner, with a clear
 * method that must run on the main thread.
 */
package com.ai.marki.common

import androidx.annotation.MainThread
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/**
 * 绑定viewBinding
 */
interface ViewBindingProperty<in R : Any, out V : ViewBinding> : ReadOnlyProperty<R, V> {
    @MainThread
    fun clear()
}
