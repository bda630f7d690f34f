/*
 * Registers, through the ServiceRegister annotation, the implementation behind VideoEditorService.
 * Starting the editor just launches VideoEditorMainActivity with the caller's context.
 */
package com.ai.marki.videoeditor

import android.content.Context

import com.ai.marki.videoeditor.api.VideoEditorService
import com.ai.marki.videoeditor.main.VideoEditorMainActivity

import tv.athena.annotation.ServiceRegister

@ServiceRegister(serviceInterface = VideoEditorService::class)
class VideoEditorServiceImpl : VideoEditorService {
    override fun startVideoEditor(context: Context) {
        VideoEditorMainActivity.start(context)
    }
}
