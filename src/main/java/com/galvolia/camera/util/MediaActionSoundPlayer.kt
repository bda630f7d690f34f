/*
 * Plays platform camera sounds only for actions that are switched on. actionStates holds an on/off
 * flag per MediaAction, and playSound checks it and creates one MediaActionSound on first use.
 * release frees that player, so a later playSound builds a new one.
 */
package com.galvolia.camera.util

import android.media.MediaActionSound

/**
 * 相机拍摄时会发出一些声音，这个工具类可以用于自定义播放时机
 */
class MediaActionSoundPlayer {

    private var sound: MediaActionSound? = null
    /**
     * Actions that were never set have no entry and count as off.
     */
    private val actionStates = mutableMapOf<MediaAction, Boolean>()

    fun setActionEnabled(action: MediaAction, enable: Boolean) {
        actionStates[action] = enable
    }

    @Suppress("SameParameterValue")
    fun setEnabledActions(
        takePicture: Boolean,
        snapshot: Boolean,
        focus: Boolean,
        videoRecord: Boolean,
    ) {
        setActionEnabled(MediaAction.TakePicture, takePicture)
        setActionEnabled(MediaAction.Snapshot, snapshot)
        setActionEnabled(MediaAction.FocusComplete, focus)
        setActionEnabled(MediaAction.StarVideoRecording, videoRecord)
        // One flag covers both starting and stopping video.
        setActionEnabled(MediaAction.StopVideoRecording, videoRecord)
    }

    fun isActionEnabled(action: MediaAction): Boolean {
        return actionStates[action] ?: false
    }

    fun playSound(action: MediaAction) {
        // Comparing with true treats a missing entry as off without a separate null check.
        if (true == actionStates[action]) {
            if (sound == null) {
                sound = MediaActionSound()
            }
            // With no else, this when must cover every MediaAction, so a new action needs a branch
            // here. TakePicture and Snapshot share the shutter click.
            val soundType = when (action) {
                MediaAction.FocusComplete -> MediaActionSound.FOCUS_COMPLETE
                MediaAction.StarVideoRecording -> MediaActionSound.START_VIDEO_RECORDING
                MediaAction.StopVideoRecording -> MediaActionSound.STOP_VIDEO_RECORDING
                MediaAction.TakePicture -> MediaActionSound.SHUTTER_CLICK
                MediaAction.Snapshot -> MediaActionSound.SHUTTER_CLICK
            }
            sound?.play(soundType)
        }
    }

    fun release() {
        sound?.release()
        sound = null
    }
}
