/*
 * Pairs a key of any type with a template node value.
 */
package app.template

class KeyValue(
    val key: Any,
    val value: Node,
)
