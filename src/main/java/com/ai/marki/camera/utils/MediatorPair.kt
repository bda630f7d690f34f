/*
 * Combines two values held in refs into a Pair on a MediatorLiveData; updatePair only forwards to
 * setPairIfBothSet.
 */
package com.ai.marki.camera.utils

import androidx.lifecycle.MediatorLiveData
import kotlin.Pair
import kotlin.jvm.internal.Ref

fun <T1, T2> Ref.ObjectRef<Any?>.updatePair(
    other: Ref.ObjectRef<Any?>,
    data: MediatorLiveData<Pair<T1, T2>>
) {
    setPairIfBothSet(other, data)
}

@Suppress("UNCHECKED_CAST")
fun <T1, T2> Ref.ObjectRef<Any?>.setPairIfBothSet(
    other: Ref.ObjectRef<Any?>,
    data: MediatorLiveData<Pair<T1, T2>>
) {
    val first = element
    val second = other.element
    // Nothing is published until both refs are non-null, so a published pair never has a null
    // half.
    if (first != null && second != null) {
        data.value = Pair(first as T1, second as T2)
    }
}
