/*
 * Stores the given ratio in the FilterSettings instance.
 */
package com.cyvirel.ui.util

import com.cyvirel.cam.bean.AspectRatio

fun switchAspectRatio(newAspectRatio: AspectRatio) {
    FilterSettings.getInstance().aspectRatio = newAspectRatio
}
