/*
 * Ignores the value from the first source, logs, and then runs the shared combinerFunction.
 */
package com.ai.marki.camera.utils

import tv.athena.klog.api.KLog

class CombineLatestSource1(private val combinerFunction: () -> Unit) : (Any?) -> Unit {
    override fun invoke(object1: Any?) {
        KLog.w("LiveDataUtils", "combinerFunction source1")
        combinerFunction()
    }
}
