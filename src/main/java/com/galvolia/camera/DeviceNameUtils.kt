/*
 * Returns true if any string, lowercased, equals CameraConfigImpl.mode. An empty collection gives
 * false.
 */
package com.galvolia.camera

fun Collection<String>.containsDeviceName(): Boolean {
    this.forEach {
        if (CameraConfigImpl.mode == it.lowercase()) {
            return true
        }
    }
    return false
}
