/*
 * Launches the native video editor from the current Flutter activity when Flutter calls
 * "toVideoEditor". Call arguments are ignored, and nothing is launched when there is no current
 * activity or no VideoEditorService is registered in Axis.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.team.flutter.FlutterChannelManager
import com.ai.marki.team.flutter.IFlutterChannel
import com.ai.marki.videoeditor.api.VideoEditorService
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import tv.athena.core.axis.Axis

/**
 * 视频编辑channel
 */
class VideoEditorChannel : IFlutterChannel {

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {

        MethodChannel(binaryMessenger, METHOD_NAME_VIDEO_EDITOR).setMethodCallHandler { call, result ->
            when (call.method) {
                "toVideoEditor" -> openVideoEditor(binaryMessenger)
            }
        }
    }

    fun openVideoEditor(binaryMessenger: BinaryMessenger) {
        // The editor is started with the current activity rather than an application context.
        FlutterChannelManager.getCurrentActivity()?.let {
            // 跳转到视频编辑
            val videoEditorService = Axis.getService(VideoEditorService::class.java)
            videoEditorService?.startVideoEditor(it)
        }
    }

    companion object {
        private const val METHOD_NAME_VIDEO_EDITOR = "com.ai.marki/videoEditor"
    }
}
