/*
 * Spec describing an input by type, optional input id and args.
 */
package app.template

import com.galvolia.ink.bean.Spec

class InputSpec(
    val type: String,
    val inputId: Int?,
    val args: Map<String, Any?>?
): Spec
