/*
 * Template node named Switch holding an input, keyed case nodes and an optional default.
 */
package app.template

class SwitchNode(
    val input: Any,
    val cases: List<KeyValue>,
    val defaultCase: Node?
) : Node("Switch", args = null)
