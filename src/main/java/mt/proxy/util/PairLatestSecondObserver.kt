/*
 * Stores each value from the second source in lastB, then emits the pair if lastA is also
 * non-null. The constructor takes lastB before lastA.
 */
package mt.proxy.util

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

private class PairLatestSecondObserver(
    private val lastB: Ref.ObjectRef<Any?>,
    private val lastA: Ref.ObjectRef<Any?>,
    private val mediator: MediatorLiveData<Pair<Any?, Any?>>
) : Function1<Any?, Unit> {

    override fun invoke(t: Any?) {
        lastB.element = t

        LiveDataPairUtils.emitPairIfReady(lastA, lastB, mediator)
    }

}
