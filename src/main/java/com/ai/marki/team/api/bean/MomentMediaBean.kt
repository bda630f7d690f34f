/*
 * Holds one picked photo or video with its file time and post source, and passes it between
 * Android components as a Parcelable.
 */
package com.ai.marki.team.api.bean

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import tv.athena.annotation.ProguardKeepClass

@ProguardKeepClass
data class MomentMediaBean(
    /**
     * 图片
     */
    var uri: Uri,
    /**
     * 图片时间，以exif或者创建时间为优先
     */
    var fileTime: Long,
    /**
     * 是否照片
     */
    val isPhoto: Boolean,
    val from: PostFrom,
    var hasLoadExif: Boolean = false
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them: uri, fileTime, isPhoto byte, then the
     * PostFrom name. A missing uri becomes an empty Uri, and an empty or unknown name makes
     * valueOf throw. hasLoadExif is never written, so an unparcelled copy always starts with
     * false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<Uri>(
            Uri::class.java.classLoader
        ) ?: Uri.parse(""),
        parcel.readLong(),
        parcel.readByte() != 0.toByte(),
        PostFrom.valueOf(parcel.readString() ?: ""),
        false
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(uri, flags)
        dest.writeLong(fileTime)
        dest.writeByte(if (isPhoto) 1 else 0)
        dest.writeString(from.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MomentMediaBean> {
        override fun createFromParcel(parcel: Parcel): MomentMediaBean {
            return MomentMediaBean(parcel)
        }

        override fun newArray(size: Int): Array<MomentMediaBean?> {
            return arrayOfNulls(size)
        }
    }
}

const val NO_EXIF_TIME = -100L//当找不到exif时间时会使用这个时间代替
