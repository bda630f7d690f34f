/*
 * Pairs an optional template node with its optional argument map.
 */
package app.template

class ViewWithArgs(
    val view: Node?,
    val args: Map<String, Any?>?
)
