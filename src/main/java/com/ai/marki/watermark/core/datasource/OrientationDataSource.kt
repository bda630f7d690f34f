/*
 * Provides one lazily created orientation LiveData shared by all callers.
 */
package com.ai.marki.watermark.core.datasource

import androidx.lifecycle.LiveData

object OrientationDataSource : SingleDataSource<Int>() {

    override fun createLiveData(): LiveData<Int> = OrientationLiveData()

}
