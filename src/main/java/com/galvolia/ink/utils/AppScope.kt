/*
 * Process-wide coroutine scope on Dispatchers.Default whose context getter creates a fresh
 * SupervisorJob on every read.
 */
package com.galvolia.ink.utils

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * 一个CoroutineScope单例
 */
internal object AppScope : CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + Dispatchers.Default
}
