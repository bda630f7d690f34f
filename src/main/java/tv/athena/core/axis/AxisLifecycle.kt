package tv.athena.core.axis

/**
 * A service that AxisCenter initialises before handing it out, and un-initialises when it is
 * destroyed.
 */
interface AxisLifecycle {
    fun init()

    fun unInit()
}
