/*
 * Stores each new value from source A in lastA, then calls updatePair with lastB and the mediator
 * thisApply.
 */
package com.ai.marki.camera.utils

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

class PairUpdateA(
        val lastA: Ref.ObjectRef<Any?>,
        val lastB: Ref.ObjectRef<Any?>,
        val thisApply: MediatorLiveData<Pair<Any?, Any?>>
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        lastA.element = it
        lastA.updatePair(lastB, thisApply)
    }
}
