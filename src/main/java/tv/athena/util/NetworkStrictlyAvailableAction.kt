/*
 * A stateless, no-argument function object whose invoke does nothing.
 */
package tv.athena.util

internal object NetworkStrictlyAvailableAction : () -> Unit {
    override fun invoke() {
    }
}
