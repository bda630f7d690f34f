/*
 * Per-corner radius values; as a data class, equality compares all four.
 */
package app.template

data class Radius(
    val topLeft: Double?,
    val topRight: Double?,
    val bottomLeft: Double?,
    val bottomRight: Double?
) {

    companion object
}
