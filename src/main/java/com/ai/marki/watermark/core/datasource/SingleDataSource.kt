/*
 * Base for single-instance sources. createLiveData runs once, when liveData is first read, and
 * every caller shares that instance.
 */
package com.ai.marki.watermark.core.datasource

import androidx.lifecycle.LiveData

abstract class SingleDataSource<Rsp : Any> {
    private val liveDataLazy = lazy { createLiveData() }

    val liveData by liveDataLazy

    val sharedLiveData
        get() = liveData

    protected abstract fun createLiveData(): LiveData<Rsp>
}
