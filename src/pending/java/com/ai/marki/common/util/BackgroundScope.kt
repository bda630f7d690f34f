package com.ai.marki.common.util

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.i2_2
import kotlinx.coroutines.r0_2

object BackgroundScope : CoroutineScope {

    /**
     * This is a getter, so each access builds a fresh context.
     */
    override val coroutineContext: CoroutineContext
        get() = i2_2.b(null, 1, null).plus(r0_2.c().a())

}
