/*
 * Builds the list of camera clients reported as supported and logs it under the ExoCamera tag
 * before returning it.
 */
package com.galvolia.camera

import com.galvolia.glcore.utils.LogDispatcher

/**
 * mSupportedClientList 的构建逻辑
 */
internal object SupportedClientListProvider : () -> ArrayList<WhichClient> {
    override fun invoke(): ArrayList<WhichClient> {
        // A fresh mutable list of seven entries, with Default first, is created on each call.
        // Changes a caller makes to it do not affect later calls.
        val list = arrayListOf(
            WhichClient.Default,
            WhichClient.CameraX,
            WhichClient.CameraxPano,
            WhichClient.Camera1,
            WhichClient.CameraXWide,
            WhichClient.CameraXTele,
            WhichClient.Camera2
        )
        LogDispatcher.debug("ExoCamera", "supportedClientList ${list.joinToString()}")
        return list
    }
}
