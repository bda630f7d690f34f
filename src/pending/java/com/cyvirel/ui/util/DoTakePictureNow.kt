/*
 * Taking a picture here only starts the helper's cover animation.
 */
package com.cyvirel.ui.util

fun doTakePictureNow(helper: CaptureUIHelper) {
    helper.showCoverAnimation()
}
