/*
 * Answers every ISdkUtil query with a constant and ignores context: ratios from 1 to 10, and no
 * burst, wide or tele support.
 */
package com.galvolia.camera.util

import android.content.Context

class DefaultSdkUtil : ISdkUtil {
    companion object {

        const val TAG = "DefaultSdkUtil"
    }

    override fun getMinRatio(context: Context): Float {
        // This 1 and the 10 below match the 1f and 10f passed to the fallback DeviceExtCapacity in
        // CameraCapacityManager.
        return 1f
    }

    override fun getMaxRatio(context: Context): Float {
        return 10f
    }

    override fun isSupportBurst(context: Context): Boolean {
        return false
    }

    override fun isSupportedWide(context: Context): Boolean {
        return false
    }

    override fun isSupportedTele(context: Context): Boolean {
        return false
    }
}
