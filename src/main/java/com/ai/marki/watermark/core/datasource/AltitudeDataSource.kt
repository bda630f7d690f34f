/*
 * Exposes one lazily created altitude LiveData that all callers share.
 */
package com.ai.marki.watermark.core.datasource

import androidx.lifecycle.LiveData

object AltitudeDataSource : SingleDataSource<Float>() {

    override fun createLiveData(): LiveData<Float> = AltitudeLiveData()
}
