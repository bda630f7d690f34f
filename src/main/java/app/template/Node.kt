/*
 * Base template node: a name plus an optional argument map, usable as a Spec.
 */
package app.template

import com.galvolia.ink.bean.Spec

open class Node(
    val name: String,
    val args: Map<String, Any?>?
) : Spec
