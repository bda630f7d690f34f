/*
 * A callback for a click on an upload view, with no arguments.
 */
package com.bi.musicstore.music.ui

interface OnUploadViewListener {
    fun onClickUpload()
}
