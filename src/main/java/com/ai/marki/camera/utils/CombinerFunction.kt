/*
 * Reads the current value of each source, using null when a source is missing, and sets the
 * mediator to the combiner's result. Because it uses the value setter, it must run on the main
 * thread.
 */
package com.ai.marki.camera.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class CombinerFunction(
        private val source1: LiveData<Any>?,
        private val source2: LiveData<Any>?,
        private val mediator: MediatorLiveData<Any>,
        private val combiner: Function2<Any?, Any?, Any?>
) : () -> Unit {
    override fun invoke() {
        val data1 = source1?.value
        val data2 = source2?.value
        mediator.value = combiner.apply(data1, data2)
    }
}
