/*
 * Re-declares both abstract Parcelable methods for Kotlin implementers to supply.
 */
package tv.athena.util

import android.os.Parcel
import android.os.Parcelable

interface KotlinParcelable : Parcelable {
    override fun describeContents(): Int

    override fun writeToParcel(dest: Parcel, flags: Int)
}
