/*
 * Returns the value as List<String> only when it is a list whose elements are all Strings; an
 * empty list passes, anything else gives null.
 */
package app.template

fun toStringList(value: Any?): List<String>? {
    return asStringList(value)
}

fun asStringList(value: Any?): List<String>? {
    if (value !is List<*>) {
        return null
    }
    return value.all { it is String }
        .takeIf { it }
        ?.let { value as List<String> }
}
