/*
 * Defines the projections, content uris and selection strings for MediaStore queries over JPEG,
 * PNG and HEIC images and MP4 videos whose display names start with Marki_. Each selection's
 * placeholders are bound in order from its matching args array. The file selection joins the image
 * and video selections, so its args must join the two arrays in that same order.
 */
package com.ai.marki.album.util

import android.net.Uri
import android.provider.MediaStore

object MediaStoreQueries {
    val BASE_PROJECTION = arrayOf(
        MediaStore.Images.ImageColumns._ID,
        MediaStore.Images.ImageColumns.DATA,
        MediaStore.Images.ImageColumns.DISPLAY_NAME,
        MediaStore.Images.ImageColumns.SIZE,
        MediaStore.Images.ImageColumns.MIME_TYPE,
        MediaStore.Images.ImageColumns.DATA
    )

    val VIDEO_PROJECTION = arrayOf(
        MediaStore.Video.VideoColumns._ID,
        MediaStore.Video.VideoColumns.DATA,
        MediaStore.Video.VideoColumns.DISPLAY_NAME,
        MediaStore.Video.VideoColumns.SIZE,
        MediaStore.Video.VideoColumns.MIME_TYPE,
        MediaStore.Video.VideoColumns.DATA,
        MediaStore.Video.VideoColumns.DURATION
    )

    /**
     * Mixes Files, Images and Video column constants so that one cursor can carry DATE_ADDED and
     * DURATION alongside the shared columns.
     */
    val FILE_PROJECTION = arrayOf(
        MediaStore.Files.FileColumns._ID,
        MediaStore.Images.ImageColumns.DATA,
        MediaStore.Images.ImageColumns.DISPLAY_NAME,
        MediaStore.Files.FileColumns.DATE_ADDED,
        MediaStore.Images.ImageColumns.SIZE,
        MediaStore.Images.ImageColumns.MIME_TYPE,
        MediaStore.Images.ImageColumns.DATA,
        MediaStore.Video.VideoColumns.DURATION
    )

    /**
     * The external files uri is not limited to one media type and suits the combined
     * image-or-video selection.
     */
    val FILES_URI = MediaStore.Files.getContentUri("external")

    val IMAGES_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

    val VIDEOS_URI = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

    /**
     * Four MIME placeholders then one LIKE placeholder; the parentheses keep the OR group apart
     * from the trailing AND.
     */
    val IMAGE_SELECTION = "(${MediaStore.Images.Media.MIME_TYPE}=? or ${MediaStore.Images.Media.MIME_TYPE}=? or ${MediaStore.Images.Media.MIME_TYPE}=? or ${MediaStore.Images.Media.MIME_TYPE}=? )" +
            " and ${MediaStore.Images.Media.DISPLAY_NAME} like ?"

    /**
     * In SQL LIKE, % matches any suffix and _ matches any single character, so the last arg also
     * matches names such as MarkiX.
     */
    val IMAGE_ARGS = arrayOf("image/jpeg", "image/png", "image/jpg", "image/heic", "Marki_%")

    val VIDEO_SELECTION = "${MediaStore.Images.Media.MIME_TYPE}=? and ${MediaStore.Images.Media.DISPLAY_NAME} like ?"

    val VIDEO_ARGS = arrayOf("video/mp4", "Marki_%")

    /**
     * This has seven placeholders in total: five from the image part, then two from the video
     * part.
     */
    val FILE_SELECTION = "(" +  IMAGE_SELECTION + " or " + VIDEO_SELECTION + ")"

    /**
     * Array plus keeps image args first, matching the placeholder order in FILE_SELECTION.
     */
    val FILE_ARGS = IMAGE_ARGS + VIDEO_ARGS

}
