/*
 * Carries one upload request across Android Parcel boundaries: the target url, its multipart
 * parts, optional form params and headers, and a priority that defaults to LOW. The secondary
 * constructor reads the fields back in exactly the order writeToParcel writes them. CREATOR lets
 * Parcel rebuild instances through that constructor.
 */
package tv.athena.filetransfer.api

import android.os.Parcel
import android.os.Parcelable

data class UploadInfo(
        var url: String, var multipart: ArrayList<Multipart>,
        var params: HashMap<String, String>? = null,
        var header: HashMap<String, String>? = null,
        var priority: Int = Prioritylevel.LOW
) : Parcelable {

    /**
     * A null url reads back as an empty string, and a map written as null reads back as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            ArrayList<Multipart>().apply {
                parcel.readList(this, Multipart::class.java.classLoader) },
            parcel.readHashMap(HashMap::class.java.classLoader) as HashMap<String, String>?,
            parcel.readHashMap(HashMap::class.java.classLoader) as HashMap<String, String>?,
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeList(multipart)
        parcel.writeMap(params)
        parcel.writeMap(header)
        parcel.writeInt(priority)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UploadInfo> {
        override fun createFromParcel(parcel: Parcel): UploadInfo {
            return UploadInfo(parcel)
        }

        override fun newArray(size: Int): Array<UploadInfo?> {
            return arrayOfNulls(size)
        }
    }
}
