/*
 * Describes one analysis job: its filter, model paths, time and frame intervals, target size, and
 * whether it runs asynchronously. It can be written to and read from a Parcel, and compared.
 * Identity rests only on filterId and filterName, so two infos that differ only in models or size
 * count as the same job.
 */
package com.galvolia.camera.analysis

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Objects

@Keep
open class AnalysisInfo(): Parcelable ,Comparable<AnalysisInfo?> {
    var readRootFrame: Int = 0
    var filterId = -1
    var modelPaths = arrayOf<String>()
    /**
     * 1 means asynchronous; any other value makes isAsyncAnalysis false.
     */
    var asyncAnalysis = 1
    var filterName: String? = null
    var modelPathKey: String? = null
    var intervalTime = 0L
    var intervalFrame = 0

    var analysisWidth = 0
    var analysisHeight = 0
    var analysisSide = 0

    val isAsyncAnalysis: Boolean
        get() = asyncAnalysis == 1

    val isReadRootFrame: Boolean
        get() = readRootFrame == 1

    /**
     * Fields are read in exactly the order writeToParcel writes them. Both methods must be changed
     * together.
     */
    constructor(parcel: Parcel) : this() {
        filterId = parcel.readInt()
        filterName = parcel.readString()
        modelPathKey = parcel.readString()
        // A null array in the parcel becomes an empty array.
        modelPaths = parcel.createStringArray() ?: arrayOf()
        intervalTime = parcel.readLong()
        intervalFrame = parcel.readInt()

        analysisWidth = parcel.readInt()
        analysisHeight = parcel.readInt()
        analysisSide = parcel.readInt()

        asyncAnalysis = parcel.readInt()
    }

    /**
     * Unlike equals, the key also includes modelPathKey. Null parts print as "null": filterId 3
     * with name "beauty" and no key gives "3_beauty_null".
     */
    fun key(): String {
        return "${filterId}_${filterName}_${modelPathKey}"
    }

    override fun toString(): String {
        return "ExoAnalysisInfo:{filterId=$filterId,filterName=$filterName,modelPathKey=$modelPathKey,width=$analysisWidth,height=$analysisHeight}"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(filterId)
        parcel.writeString(filterName)
        parcel.writeString(modelPathKey)
        parcel.writeStringArray(modelPaths)
        parcel.writeLong(intervalTime)
        parcel.writeInt(intervalFrame)

        parcel.writeInt(analysisWidth)
        parcel.writeInt(analysisHeight)
        parcel.writeInt(analysisSide)

        parcel.writeInt(asyncAnalysis)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnalysisInfo> = object : Parcelable.Creator<AnalysisInfo> {
            override fun createFromParcel(parcel: Parcel): AnalysisInfo {
                return AnalysisInfo(parcel)
            }

            override fun newArray(size: Int): Array<AnalysisInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnalysisInfo) return false
        // Only filterId and filterName decide equality. hashCode uses the same fields.
        return this.filterId == other.filterId && this.filterName == other.filterName
    }

    override fun hashCode(): Int {
        return Objects.hash(filterId, filterName)
    }

    override fun compareTo(other: AnalysisInfo?): Int {
        val equals = this.equals(other)
        return if (equals) {
            0
        } else {
            // Unequal items are ordered by their hash codes. A null other counts
            // as hash 0.
            this.hashCode().compareTo(other?.hashCode() ?: 0)
        }
    }
}
