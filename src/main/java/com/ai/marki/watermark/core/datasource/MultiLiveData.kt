/*
 * LiveData owned by a keyed data source that evicts itself from it once its last observer leaves.
 */
package com.ai.marki.watermark.core.datasource

import androidx.lifecycle.MutableLiveData

open class MultiLiveData<Req, Rsp : Any>(val dataSource: KeyedLiveDataSource<Req, Rsp>, val req: Req) : MutableLiveData<Rsp>() {
    override fun onInactive() {
        if (!hasObservers()) {
            dataSource.evict(req)
        }
    }
}
