/*
 * Serializable ultraviolet entry pairing an integer index with a text description.
 */
package com.cyvirel.wm.bean

import java.io.Serializable

class Ultraviolet(
    var index: Int, var desc: String
) : Serializable
