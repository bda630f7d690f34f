/*
 * Public entry point that other modules call to open the video editor.
 */
package com.ai.marki.videoeditor.api

import android.content.Context

interface VideoEditorService {
    fun startVideoEditor(context: Context)
}
