package com.ai.marki.common.util

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object BackgroundScope : CoroutineScope {

    /** This object, for callers that read it as BackgroundScope.instance. */
    @JvmField
    val instance: BackgroundScope = this

    /**
     * This is a getter, so each access builds a fresh context.
     */
    override val coroutineContext: CoroutineContext
        get() = SupervisorJob(null).plus(Dispatchers.Main.immediate)

}
