/*
 * Stores each value from the first source in lastA, then emits the pair if lastB is also non-null.
 * A null value suppresses emission.
 */
package mt.proxy.util

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

private class PairLatestFirstObserver(
    private val lastA: Ref.ObjectRef<Any?>,
    private val lastB: Ref.ObjectRef<Any?>,
    private val mediator: MediatorLiveData<Pair<Any?, Any?>>
) : Function1<Any?, Unit> {

    override fun invoke(t: Any?) {
        lastA.element = t

        LiveDataPairUtils.emitPairIfReady(lastA, lastB, mediator)
    }

}
