/*
 * Calls ownerProducer on every invocation, returning the ViewModelStore of whatever owner it
 * yields then.
 */
package com.ai.marki.camera2.biz.config

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
