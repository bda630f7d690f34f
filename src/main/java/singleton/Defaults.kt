/*
 * Declares an empty class with an empty companion object, which gives a Defaults.Companion
 * receiver.
 */
package singleton

class Defaults {

    companion object
}
