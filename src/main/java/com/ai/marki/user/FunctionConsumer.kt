/*
 * Wraps a Kotlin function as an RxJava Consumer and forwards each accepted value to it.
 */
package com.ai.marki.user

import io.reactivex.functions.Consumer

internal class FunctionConsumer<T>(private val function: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        function(t)
    }
}
