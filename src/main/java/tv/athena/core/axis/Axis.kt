/*
 * Public entry point that looks up or destroys service instances by interface through AxisCenter.
 */
package tv.athena.core.axis

class Axis {
    companion object {
        fun <T> getService(serviceInterface: Class<T>): T? {
            return AxisCenter.getAxisPoint(serviceInterface)
        }

        fun <T> destroyService(serviceInterface: Class<T>) {
            AxisCenter.removeAxisPoint(serviceInterface)
        }
    }
}
