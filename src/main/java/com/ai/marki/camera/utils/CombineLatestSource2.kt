/*
 * Ignores the value from the second source, logs, and then runs the shared combinerFunction.
 */
package com.ai.marki.camera.utils

import tv.athena.klog.api.KLog

class CombineLatestSource2(private val combinerFunction: () -> Unit) : (Any?) -> Unit {
    override fun invoke(object2: Any?) {
        KLog.w("LiveDataUtils", "combinerFunction source2")
        combinerFunction()
    }
}
