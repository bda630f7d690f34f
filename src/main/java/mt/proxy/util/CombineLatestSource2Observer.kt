/*
 * Logs a warning whenever the second source emits and reruns the combine function, ignoring the
 * emitted value.
 */
package mt.proxy.util

import tv.athena.klog.api.KLog

private class CombineLatestSource2Observer(
    private val combinerFunction: () -> Unit
) : Function1<Any?, Unit> {

    override fun invoke(t: Any?) {
        KLog.w("LiveDataUtils", "combinerFunction source2")
        combinerFunction()
    }
}
