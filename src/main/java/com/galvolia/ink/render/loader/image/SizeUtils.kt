/*
 * A Size counts as valid only when both sides are positive.
 */
package com.galvolia.ink.render.loader.image

import android.util.Size

fun Size.isValid(): Boolean =
    width > 0 && height > 0

val Size.isValid: Boolean
    @JvmName("isValidSize") get() = isValid()
