/*
 * Stores each new value from source B in lastB, then calls updatePair with lastA and the mediator
 * thisApply.
 */
package com.ai.marki.camera.utils

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

class PairUpdateB(
        val lastB: Ref.ObjectRef<Any?>,
        val lastA: Ref.ObjectRef<Any?>,
        val thisApply: MediatorLiveData<Pair<Any?, Any?>>
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        lastB.element = it
        lastB.updatePair(lastA, thisApply)
    }
}
