/*
 * Shares one TimeLiveData per frequency and accuracy pair, keyed by both enum names joined with an
 * underscore.
 */
package com.ai.marki.watermark.core.datasource

internal object TimeDataSource : KeyedLiveDataSource<TimeRequest, Long>() {

    override fun createLiveData(req: TimeRequest): MultiLiveData<TimeRequest, Long> {
        return TimeLiveData(this, req)
    }

    override fun getKey(req: TimeRequest): String {
        return "${req.frequency.name}_${req.accuracy.name}"
    }
}
