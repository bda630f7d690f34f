/*
 * Template node with a name, optional args and ordered child nodes.
 */
package app.template

class GroupNode(
    name: String,
    args: Map<String, Any?>?,
    val children: List<Node>
) : Node(name, args)
