package tv.athena.core.axis

/**
 * Implemented by each `X$$AxisBinder`: AxisCenter finds the binder by the interface's name and asks
 * it for the service instance.
 */
interface AxisProvider<T> {
    fun buildAxisPoint(clazz: Class<T>): T
}
