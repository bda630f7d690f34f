/*
 * Serializable wrapper holding an Ultraviolet entry as the life index.
 */
package com.cyvirel.wm.bean

import java.io.Serializable

class LifeIndex(
    var ultraviolet: Ultraviolet
) : Serializable
