/*
 * Issues increasing numbers from 0, one per call, shared across the whole process.
 */
package com.galvolia.glcore.filter

import java.util.concurrent.atomic.AtomicInteger

internal object AddOrderCounter {
    private val counter = AtomicInteger(0)

    @JvmStatic
    fun getAndIncrement() = counter.getAndIncrement()
}
