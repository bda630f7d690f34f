/*
 * Four optional edge values; any side may be null.
 */
package app.template

class Insets2(
    val left: Double?,
    val right: Double?,
    val top: Double?,
    val bottom: Double?
) {
    companion object
}
