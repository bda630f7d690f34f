/*
 * Holds one timed lyric line, made of a start value, a finish value and its text, and carries it
 * across Android Parcels.
 */
package com.ai.marki.videoeditor.lrc;

import android.os.Parcel;
import android.os.Parcelable;

public class OfLrcInfo implements Parcelable {
    public long start;
    public String text;
    public long finish;

    public OfLrcInfo() {
        this.start = 0L;
        this.finish = 0L;
        this.text = "";
    }

    /**
     * The hash depends on the text alone, so lines with equal text but different times hash alike.
     */
    public int hashCode() {
        return this.text.hashCode() * 31 + this.text.hashCode();
    }

    public String toString() {
        return "OfLrcInfo{start='" + this.start + "', finish=" + this.finish + "', text=" + this.text + "}";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The field order here (start, finish, then text) must match the reading order in the Parcel
     * constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.start);
        dest.writeLong(this.finish);
        dest.writeString(this.text);
    }

    public OfLrcInfo(Parcel in) {
        // Runs the default constructor first, so the fields start from zero and an empty string
        // before the parcel values overwrite them.
        this();
        this.start = in.readLong();
        this.finish = in.readLong();
        this.text = in.readString();
    }

    public static final Creator<OfLrcInfo> CREATOR = new Creator<OfLrcInfo>() {
        public OfLrcInfo createFromParcel(Parcel source) {
            return new OfLrcInfo(source);
        }

        public OfLrcInfo[] newArray(int size) {
            return new OfLrcInfo[size];
        }
    };
}
