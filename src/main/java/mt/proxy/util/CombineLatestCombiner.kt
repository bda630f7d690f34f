/*
 * Recomputes the mediator's value from the current values of two LiveData sources through the
 * combiner. An absent source contributes null, so the combiner must accept nulls.
 */
package mt.proxy.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

private class CombineLatestCombiner(
    private val source1: LiveData<Any?>?,
    private val source2: LiveData<Any?>?,
    private val mediator: MediatorLiveData<Any?>,
    private val combiner: Function2<Any?, Any?, Any?>
) : Function0<Unit> {

    override fun invoke() {
        val t1 = source1?.value
        val t2 = source2?.value
        mediator.value = combiner.apply(t1, t2)
    }
}
