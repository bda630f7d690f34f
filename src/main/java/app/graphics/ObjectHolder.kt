/*
 * Internal class with only an empty companion object named Defaults.
 */
package app.graphics

internal class ObjectHolder {
    companion object Defaults
}
