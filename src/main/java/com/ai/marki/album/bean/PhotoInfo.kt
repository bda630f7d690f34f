package com.ai.marki.album.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 图片信息
 * @id 序列号
 * @path 地址
 * @name 名字
 */
@Parcelize
data class PhotoInfo(var id: Int, var path: String, var name: String) : Parcelable
