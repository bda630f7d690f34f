/*
 * Spec referring to a resource by key and reference type.
 */
package app.template

import com.galvolia.ink.bean.Spec

class ResourceRef(
    val key: String,
    val refType: String
) : Spec
