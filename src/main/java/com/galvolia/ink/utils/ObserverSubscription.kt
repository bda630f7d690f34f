/*
 * Binds one observer id; cancel removes it, and later cancels do nothing.
 */
package com.galvolia.ink.utils

/**
 * [Subscription] 的实现
 */
internal class ObserverSubscription<T>(
    private val obs: ObservableValue<T>,
    override val observerId: Int
) : Subscription {

    override fun cancel() {
        obs.removeObserver(observerId)
    }

}
