/*
 * Handle for one registered observer; cancel detaches it from its source.
 */
package com.galvolia.ink.utils

/**
 * 订阅对象
 */
interface Subscription {
    val observerId: Int

    fun cancel()
}
