/*
 * Declares an empty singleton object with no members or state.
 */
package com.ai.marki.camera.utils

object CameraUtilsHolder {



}
