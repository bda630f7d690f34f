/*
 * Carries the metadata of one saved image or video, with its watermark data and an optional
 * location. Every field has a default, so MediaExif() is an image with empty strings, zero time
 * and a null location.
 */
package com.ai.marki.camera.api.bean

import com.ai.marki.location.api.bean.Location

data class MediaExif(
    /*文件名*/
    val name: String = "",
    /*文件类型*/
    val type: Int = MEDIA_TYPE_IMAGE,
    /*文件本地地址*/
    val path: String = "",
    /*时间*/
    val time: Long = 0L,
    /*水印信息*/
    val watermarkMeta: String = "",
    /*地址*/
    val location: Location? = null,
    /*水印key*/
    val watermarkKey: String = "",
    /*水印名*/
    val watermarkName: String = ""
) {
    companion object {
        val MEDIA_TYPE_IMAGE = 1
        val MEDIA_TYPE_VIDEO = 2

        const val FROM_UNKNOWN = -1 //未知来源
        const val FROM_CAPTURE = 0 //来源于相机拍摄
        const val FROM_EDIT_CAPTURE = 2
        const val FROM_EDIT_OTHER = 3
        const val FROM_PUZZLE = 4 //来源于拼图

    }
}
