/*
 * A two-argument function whose arguments may be null, used by CombinerFunction.
 */
package com.ai.marki.camera.utils

interface Function2<T1, T2, R> {
    fun apply(arg1: T1?, arg2: T2?): R
}
