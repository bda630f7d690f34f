/*
 * Routes each queued loader message by its what code to a handler that unwraps the payload and
 * runs its callback. Image and size messages call ImageLoader's blocking methods with
 * localFilePath, then report originalPath, so callers see the path they requested even when a
 * downloaded file was read. Start and Release only run their callbacks, so those signals wait
 * behind work queued before them.
 */
package com.galvolia.ink.render.loader.image

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * Handles one message at a time on the given looper, so decodes run serially. Callbacks run on
 * this thread, and ImageLoader switches them to the main thread.
 */
internal class ImageLoaderHandler(
    looper: Looper,
    private val imageLoader: ImageLoader,
) : Handler(looper) {

    private fun handleStart(message: StartMessage) {
        message.callback()
    }

    private fun handleRelease(message: ReleaseMessage) {
        message.callback()
    }

    private fun handleLoadImage(message: LoadImageInfo) {
        val bitmap = imageLoader.loadImageSync(
            message.localFilePath,
            message.orgImageWidth,
            message.orgImageHeight,
            message.targetWidth,
            message.targetHeight
        )
        message.callback(
            message.loadId,
            message.originalPath,
            message.targetWidth,
            message.targetHeight,
            bitmap
        )
    }

    private fun handleLoadSize(message: LoadImageSizeInfo) {
        val size = imageLoader.getLocalImageSize(message.localFilePath)
        message.callback(
            message.loadId,
            message.originalPath,
            size,
            message.imageLoaderSource
        )
    }

    /**
     * Payloads go through safe casts; a wrong obj type or unknown what code is dropped with no
     * callback.
     */
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            ImageLoaderMessageType.Start.type -> {
                (msg.obj as? StartMessage)?.apply {
                    handleStart(this)
                }
            }

            ImageLoaderMessageType.Release.type -> {
                (msg.obj as? ReleaseMessage)?.apply {
                    handleRelease(this)
                }
            }

            ImageLoaderMessageType.LoadImage.type -> {
                (msg.obj as? LoadImageInfo)?.apply {
                    handleLoadImage(this)
                }
            }

            ImageLoaderMessageType.LoadImageSize.type -> {
                (msg.obj as? LoadImageSizeInfo)?.apply {
                    handleLoadSize(this)
                }
            }
        }
    }
}
