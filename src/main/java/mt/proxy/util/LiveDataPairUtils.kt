/*
 * Publishes the two remembered values as a Pair only when both are non-null. Otherwise the
 * mediator keeps its previous value.
 */
package mt.proxy.util

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

object LiveDataPairUtils {

    // 两个值都不为空时才发送 Pair
    fun emitPairIfReady(
        lastA: Ref.ObjectRef<Any?>,
        lastB: Ref.ObjectRef<Any?>,
        mediator: MediatorLiveData<Pair<Any?, Any?>>
    ) {
        val a = lastA.element
        val b = lastB.element

        if (a != null && b != null) {
            mediator.value = a to b
        }
    }

}
