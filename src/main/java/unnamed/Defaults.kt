/*
 * Holds only a nested Constants class with an empty companion object.
 */
package unnamed

object Defaults {
    class Constants {
        companion object
    }
}
