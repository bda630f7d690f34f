/*
 * Per-device queries for telephoto, wide and burst support, and for minimum and maximum ratio
 * values.
 */
package com.galvolia.camera.util

import android.content.Context

interface ISdkUtil {
    fun isSupportedTele(context: Context): Boolean
    fun isSupportedWide(context: Context): Boolean
    fun isSupportBurst(context: Context): Boolean
    fun getMinRatio(context: Context): Float
    fun getMaxRatio(context: Context): Float
}
