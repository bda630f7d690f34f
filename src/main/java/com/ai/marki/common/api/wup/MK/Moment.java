/*
 * Carries one moment record across the JCE tagged binary format: numeric codes, upload and text
 * fields, optional video, image and location sub-structs, and mark details. writeTo emits each
 * field under a fixed tag from 0 to 16. readFrom reads them back by the same tags, so the two
 * methods must keep identical tag numbers. Null references are not written, while primitives
 * always are. equals and hashCode compare all seventeen fields, and display prints them in tag
 * order for debugging.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class Moment extends JceStruct implements Cloneable {
    /**
     * Static templates shared by every Moment. readFrom creates each one the first time it is
     * needed and passes it to the stream as the struct type expected under tags 9, 10 and 11.
     */
    static ImageBase cache_tImage;
    static LocationInf cache_tLocation;
    static VideoBase cache_tVideo;
    /**
     * Numbers default to 0 and strings to the empty string, so a freshly built Moment writes every
     * numeric and string tag. Only the three struct references start null, and writeTo skips them
     * until they are set.
     */
    public int iAuditState = 0;
    public int iMarkTime = 0;
    public int iPostTime = 0;
    public int iState = 0;
    public int iType = 0;
    public int iUploadSrc = 0;
    public long lMomId = 0;
    public long lUid = 0;
    public String sContent = "";
    public String sCountry = "";
    public String sMarkId = "";
    public String sMarkName = "";
    public String sTitle = "";
    public String sUploadIP = "";
    public ImageBase tImage = null;
    public LocationInf tLocation = null;
    public VideoBase tVideo = null;

    public Moment() {
    }

    /**
     * Stores each argument as given, with no null checks. Passing null for a string or struct
     * means that tag is left out when the object is written.
     */
    public Moment(long lMomId, long lUid, int iType, int iState, int iAuditState, int iPostTime, int iUploadSrc, String sUploadIP, String sCountry, VideoBase tVideo, ImageBase tImage, LocationInf tLocation, String sTitle, String sContent, String sMarkId, int iMarkTime, String sMarkName) {
        this.lMomId = lMomId;
        this.lUid = lUid;
        this.iType = iType;
        this.iState = iState;
        this.iAuditState = iAuditState;
        this.iPostTime = iPostTime;
        this.iUploadSrc = iUploadSrc;
        this.sUploadIP = sUploadIP;
        this.sCountry = sCountry;
        this.tVideo = tVideo;
        this.tImage = tImage;
        this.tLocation = tLocation;
        this.sTitle = sTitle;
        this.sContent = sContent;
        this.sMarkId = sMarkId;
        this.iMarkTime = iMarkTime;
        this.sMarkName = sMarkName;
    }

    public String className() {
        return "MK.Moment";
    }

    /**
     * super.clone() copies field references, so the nested VideoBase, ImageBase and LocationInf
     * objects are shared with the original. Changing a nested struct through the clone changes the
     * source too.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Prints fields in tag order at indentation level i, each labelled with its field name.
     * JceDisplayer renders the nested structs.
     */
    public void display(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.display(this.lMomId, "lMomId");
        jceDisplayer.display(this.lUid, "lUid");
        jceDisplayer.display(this.iType, "iType");
        jceDisplayer.display(this.iState, "iState");
        jceDisplayer.display(this.iAuditState, "iAuditState");
        jceDisplayer.display(this.iPostTime, "iPostTime");
        jceDisplayer.display(this.iUploadSrc, "iUploadSrc");
        jceDisplayer.display(this.sUploadIP, "sUploadIP");
        jceDisplayer.display(this.sCountry, "sCountry");
        jceDisplayer.display(this.tVideo, "tVideo");
        jceDisplayer.display(this.tImage, "tImage");
        jceDisplayer.display(this.tLocation, "tLocation");
        jceDisplayer.display(this.sTitle, "sTitle");
        jceDisplayer.display(this.sContent, "sContent");
        jceDisplayer.display(this.sMarkId, "sMarkId");
        jceDisplayer.display(this.iMarkTime, "iMarkTime");
        jceDisplayer.display(this.sMarkName, "sMarkName");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Moment moment = (Moment) obj;
        // Compares every field in tag order and stops at the first mismatch. It must stay in step
        // with hashCode so that equal moments hash alike.
        return JceUtil.equals(this.lMomId, moment.lMomId) && JceUtil.equals(this.lUid, moment.lUid) && JceUtil.equals(this.iType, moment.iType) && JceUtil.equals(this.iState, moment.iState) && JceUtil.equals(this.iAuditState, moment.iAuditState) && JceUtil.equals(this.iPostTime, moment.iPostTime) && JceUtil.equals(this.iUploadSrc, moment.iUploadSrc) && JceUtil.equals(this.sUploadIP, moment.sUploadIP) && JceUtil.equals(this.sCountry, moment.sCountry) && JceUtil.equals(this.tVideo, moment.tVideo) && JceUtil.equals(this.tImage, moment.tImage) && JceUtil.equals(this.tLocation, moment.tLocation) && JceUtil.equals(this.sTitle, moment.sTitle) && JceUtil.equals(this.sContent, moment.sContent) && JceUtil.equals(this.sMarkId, moment.sMarkId) && JceUtil.equals(this.iMarkTime, moment.iMarkTime) && JceUtil.equals(this.sMarkName, moment.sMarkName);
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.Moment";
    }

    public int hashCode() {
        // Folds the 17 per-field hashes with Arrays.hashCode. Starting from 1, it computes result
        // = 31 * result + h for each element, so field order changes the value.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lMomId), JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.iType), JceUtil.hashCode(this.iState), JceUtil.hashCode(this.iAuditState), JceUtil.hashCode(this.iPostTime), JceUtil.hashCode(this.iUploadSrc), JceUtil.hashCode(this.sUploadIP), JceUtil.hashCode(this.sCountry), JceUtil.hashCode(this.tVideo), JceUtil.hashCode(this.tImage), JceUtil.hashCode(this.tLocation), JceUtil.hashCode(this.sTitle), JceUtil.hashCode(this.sContent), JceUtil.hashCode(this.sMarkId), JceUtil.hashCode(this.iMarkTime), JceUtil.hashCode(this.sMarkName)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Each numeric read passes the current field value as the fallback for a missing optional
        // tag. A default-constructed Moment therefore keeps lMomId = 0 when tag 0 is absent.
        this.lMomId = jceInputStream.read(this.lMomId, 0, false);
        this.lUid = jceInputStream.read(this.lUid, 1, false);
        this.iType = jceInputStream.read(this.iType, 2, false);
        this.iState = jceInputStream.read(this.iState, 3, false);
        this.iAuditState = jceInputStream.read(this.iAuditState, 4, false);
        this.iPostTime = jceInputStream.read(this.iPostTime, 5, false);
        this.iUploadSrc = jceInputStream.read(this.iUploadSrc, 6, false);
        // String reads are given no current value, so the field is replaced by whatever the stream
        // returns for tag 7, even when the tag is absent.
        this.sUploadIP = jceInputStream.readString(7, false);
        this.sCountry = jceInputStream.readString(8, false);
        // The template is built lazily on the first read, so the stream is never handed null for
        // tag 9.
        if (cache_tVideo == null) {
            cache_tVideo = new VideoBase();
        }
        // The cast result returned by the stream is what gets stored. cache_tVideo is only the
        // type template argument.
        this.tVideo = (VideoBase) jceInputStream.read(cache_tVideo, 9, false);
        if (cache_tImage == null) {
            cache_tImage = new ImageBase();
        }
        this.tImage = (ImageBase) jceInputStream.read(cache_tImage, 10, false);
        if (cache_tLocation == null) {
            cache_tLocation = new LocationInf();
        }
        this.tLocation = (LocationInf) jceInputStream.read(cache_tLocation, 11, false);
        this.sTitle = jceInputStream.readString(12, false);
        this.sContent = jceInputStream.readString(13, false);
        this.sMarkId = jceInputStream.readString(14, false);
        this.iMarkTime = jceInputStream.read(this.iMarkTime, 15, false);
        this.sMarkName = jceInputStream.readString(16, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Tags are written in ascending order, 0 to 16, matching readFrom. Changing a tag here
        // without the same change in readFrom breaks round-tripping.
        jceOutputStream.write(this.lMomId, 0);
        jceOutputStream.write(this.lUid, 1);
        jceOutputStream.write(this.iType, 2);
        jceOutputStream.write(this.iState, 3);
        jceOutputStream.write(this.iAuditState, 4);
        jceOutputStream.write(this.iPostTime, 5);
        jceOutputStream.write(this.iUploadSrc, 6);
        // Null references are skipped rather than written, so a reader sees the tag as absent. For
        // example, a Moment with sUploadIP = null writes tags 0 to 6 and then continues at tag 8.
        String uploadIp = this.sUploadIP;
        if (uploadIp != null) {
            jceOutputStream.write(uploadIp, 7);
        }
        String country = this.sCountry;
        if (country != null) {
            jceOutputStream.write(country, 8);
        }
        VideoBase videoBase = this.tVideo;
        if (videoBase != null) {
            jceOutputStream.write(videoBase, 9);
        }
        ImageBase imageBase = this.tImage;
        if (imageBase != null) {
            jceOutputStream.write(imageBase, 10);
        }
        LocationInf locationInf = this.tLocation;
        if (locationInf != null) {
            jceOutputStream.write(locationInf, 11);
        }
        String title = this.sTitle;
        if (title != null) {
            jceOutputStream.write(title, 12);
        }
        String content = this.sContent;
        if (content != null) {
            jceOutputStream.write(content, 13);
        }
        String markId = this.sMarkId;
        if (markId != null) {
            jceOutputStream.write(markId, 14);
        }
        // iMarkTime is a primitive, so it is always written, even when it is 0. It sits between
        // the optional tags 14 and 16.
        jceOutputStream.write(this.iMarkTime, 15);
        String markName = this.sMarkName;
        if (markName != null) {
            jceOutputStream.write(markName, 16);
        }
    }
}
