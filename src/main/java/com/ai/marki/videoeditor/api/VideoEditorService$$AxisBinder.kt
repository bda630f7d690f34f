/*
 * Binds VideoEditorService to its implementation for Axis lookups. Each buildAxisPoint call builds
 * a new VideoEditorServiceImpl and ignores the class argument.
 */
package com.ai.marki.videoeditor.api

import com.ai.marki.videoeditor.VideoEditorServiceImpl

import tv.athena.core.axis.AxisProvider

class `VideoEditorService$$AxisBinder` : AxisProvider<VideoEditorService> {
    override fun buildAxisPoint(clazz: Class<VideoEditorService>): VideoEditorService {
        return VideoEditorServiceImpl()
    }
}
