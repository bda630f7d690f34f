/*
 * Immutable pair of preview and picture sizes, with data-class equality and copy.
 */
package com.galvolia.camera

import android.util.Size

data class OpenSessionResult(
    val previewSize: Size,
    val pictureSize: Size
)
