/*
 * Template node named ForEach holding an input and an output node, without args.
 */
package app.template

class ForEachNode(
    val input: Any,
    val output: Node
) : Node("ForEach", args = null)
