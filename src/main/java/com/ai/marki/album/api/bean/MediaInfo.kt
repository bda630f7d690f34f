/*
 * Describes one photo or video item and makes it Parcelable by hand, so it can be passed in
 * Bundles and Intents. The Parcel constructor must read fields in exactly the order writeToParcel
 * writes them.
 */
package com.ai.marki.album.api.bean

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class MediaInfo(
    val id: Int,
    val uri: Uri?,
    val path: String?,
    val name: String?,
    val size: Long,
    val duration: Long,
    val isPhoto: Boolean,
    val lastModify: Long = -1L
) : Parcelable {
    /**
     * Reads the fields back in writeToParcel's order. isPhoto comes from a single byte, and any
     * nonzero value means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readParcelable(Uri::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readByte() != 0.toByte(),
        parcel.readLong()
    ) {
    }

    override fun toString(): String {
        // Leaves out uri and size.
        return "MediaInfo(id=$id, path='$path', name='$name', duration=$duration, isPhoto=$isPhoto, lastModify=${lastModify})"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeParcelable(uri, flags)
        parcel.writeString(path)
        parcel.writeString(name)
        parcel.writeLong(size)
        parcel.writeLong(duration)
        // isPhoto is written as byte 1 or 0, matching the readByte check in the Parcel
        // constructor.
        parcel.writeByte(if (isPhoto) 1 else 0)
        parcel.writeLong(lastModify)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MediaInfo> {
        override fun createFromParcel(parcel: Parcel): MediaInfo {
            return MediaInfo(parcel)
        }

        override fun newArray(size: Int): Array<MediaInfo?> {
            return arrayOfNulls(size)
        }
    }

}
