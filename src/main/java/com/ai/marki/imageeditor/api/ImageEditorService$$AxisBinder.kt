/*
 * Gives Axis a new ImageEditorServiceImpl each time ImageEditorService is requested, whatever
 * class is passed in.
 */
package com.ai.marki.imageeditor.api

import com.ai.marki.imageeditor.ImageEditorServiceImpl

import tv.athena.core.axis.AxisProvider

class `ImageEditorService$$AxisBinder` : AxisProvider<ImageEditorService> {
    override fun buildAxisPoint(clazz: Class<ImageEditorService>): ImageEditorService {
        return ImageEditorServiceImpl()
    }
}
