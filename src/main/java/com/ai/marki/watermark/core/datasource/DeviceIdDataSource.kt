/*
 * Provides one lazily created LiveData holding the device identifier string, shared by all
 * callers.
 */
package com.ai.marki.watermark.core.datasource

import androidx.lifecycle.LiveData

object DeviceIdDataSource : SingleDataSource<String>() {

    override fun createLiveData(): LiveData<String> {
        return DeviceIdLiveData()
    }
}
