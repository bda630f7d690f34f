/*
 * Carries a moment-posting request as a JCE struct with thirteen tagged fields (tags 0 to 12).
 * writeTo encodes them and readFrom decodes them using the same tag numbers. The String fields
 * default to empty strings and are written when non-null, and the four int fields are always
 * written. The other reference fields start null and are written only when set. Static cache_
 * objects are shared by every instance and created on the first readFrom. They act as type
 * templates for decoding the nested structs and the Long list. display, equals and hashCode walk
 * the same thirteen fields in declaration order.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class PostMomentReq extends JceStruct implements Cloneable {

    /**
     * Type template for tag 0, passed to the stream in readFrom so it knows which struct to
     * decode; it is shared across all instances.
     */
    static UserId cache_tId;

    public UserId tId = null;
    public int iType = 0;
    public VideoBase tVideo = null;
    public ImageBase tImage = null;

    /**
     * Template for tag 4, built on the first readFrom with one sample element so the decoder knows
     * the list holds Long values.
     */
    static ArrayList<Long> cache_vTeamId;

    public ArrayList<Long> vTeamId = null;
    public LocationInf tLocation = null;
    /**
     * Starts as an empty string, not null, so writeTo emits tag 6 unless the field is explicitly
     * set to null; the other String fields behave the same way.
     */
    public String sUploadIP = "";
    public int iDelay = 0;
    public String sContent = "";
    public String sMarkId = "";
    public int iMarkTime = 0;
    public String sMarkName = "";
    public int iSrc = 0;

    /**
     * cache_tVideo, cache_tImage and cache_tLocation play the same template role as cache_tId, for
     * tags 2, 3 and 5.
     */
    static VideoBase cache_tVideo;

    static ImageBase cache_tImage;

    static LocationInf cache_tLocation;

    public PostMomentReq() {

    }

    /**
     * Stores every argument by reference, with no copying or null checks, so passing null for a
     * String here suppresses its tag in writeTo.
     */
    public PostMomentReq(UserId tId, int iType, VideoBase tVideo, ImageBase tImage, ArrayList<Long> vTeamId, LocationInf tLocation, String sUploadIP, int iDelay
            , String sContent, String sMarkId, int iMarkTime, String sMarkName, int iSrc
    ) {
        this.tId = tId;
        this.iType = iType;
        this.tVideo = tVideo;
        this.tImage = tImage;
        this.vTeamId = vTeamId;
        this.tLocation = tLocation;
        this.sUploadIP = sUploadIP;
        this.iDelay = iDelay;
        this.sContent = sContent;
        this.sMarkId = sMarkId;
        this.iMarkTime = iMarkTime;
        this.sMarkName = sMarkName;
        this.iSrc = iSrc;
    }

    public String className() {
        return "MK.PostMomentReq";
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.PostMomentReq";
    }

    /**
     * Each tag number must match readFrom and the peer's definition of this struct; renumbering
     * one breaks decoding between them. Example: a default-constructed request with only sContent
     * = "hi" writes tags 1, 6, 7, 8, 9, 10, 11 and 12, and skips 0, 2, 3, 4 and 5 because those
     * fields are null.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != tId) {
            jceOutputStream.write(tId, 0);
        }
        jceOutputStream.write(iType, 1);
        if (null != tVideo) {
            jceOutputStream.write(tVideo, 2);
        }
        if (null != tImage) {
            jceOutputStream.write(tImage, 3);
        }
        if (null != vTeamId) {
            jceOutputStream.write(vTeamId, 4);
        }
        if (null != tLocation) {
            jceOutputStream.write(tLocation, 5);
        }
        if (null != sUploadIP) {
            jceOutputStream.write(sUploadIP, 6);
        }
        jceOutputStream.write(iDelay, 7);
        if (null != sContent) {
            jceOutputStream.write(sContent, 8);
        }
        if (null != sMarkId) {
            jceOutputStream.write(sMarkId, 9);
        }
        jceOutputStream.write(iMarkTime, 10);
        if (null != sMarkName) {
            jceOutputStream.write(sMarkName, 11);
        }
        jceOutputStream.write(iSrc, 12);
    }

    /**
     * Appends one labelled entry per field to the builder at indent level i, null fields included;
     * it affects only the text output, never the wire format.
     */
    @Override
    public void display(StringBuilder stringBuilder, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, i);
        jceDisplayer.display(tId, "tId");
        jceDisplayer.display(iType, "iType");
        jceDisplayer.display(tVideo, "tVideo");
        jceDisplayer.display(tImage, "tImage");
        jceDisplayer.display(vTeamId, "vTeamId");
        jceDisplayer.display(tLocation, "tLocation");
        jceDisplayer.display(sUploadIP, "sUploadIP");
        jceDisplayer.display(iDelay, "iDelay");
        jceDisplayer.display(sContent, "sContent");
        jceDisplayer.display(sMarkId, "sMarkId");
        jceDisplayer.display(iMarkTime, "iMarkTime");
        jceDisplayer.display(sMarkName, "sMarkName");
        jceDisplayer.display(iSrc, "iSrc");
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a PostMomentReq.
     * It then compares field by field through JceUtil, covering the nested structs and the team
     * list as well as the primitives.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        PostMomentReq postMomentReq = (PostMomentReq) o;
        return JceUtil.equals(tId, postMomentReq.tId)
                && JceUtil.equals(iType, postMomentReq.iType)
                && JceUtil.equals(tVideo, postMomentReq.tVideo)
                && JceUtil.equals(tImage, postMomentReq.tImage)
                && JceUtil.equals(vTeamId, postMomentReq.vTeamId)
                && JceUtil.equals(tLocation, postMomentReq.tLocation)
                && JceUtil.equals(sUploadIP, postMomentReq.sUploadIP)
                && JceUtil.equals(iDelay, postMomentReq.iDelay)
                && JceUtil.equals(sContent, postMomentReq.sContent)
                && JceUtil.equals(sMarkId, postMomentReq.sMarkId)
                && JceUtil.equals(iMarkTime, postMomentReq.iMarkTime)
                && JceUtil.equals(sMarkName, postMomentReq.sMarkName)
                && JceUtil.equals(iSrc, postMomentReq.iSrc);
    }

    /**
     * Combines the thirteen per-field hashes, in the same order equals compares them, so equal
     * requests get equal hashes; adding a field to one method and not the other breaks that link.
     */
    @Override
    public int hashCode() {
        int[] args = new int[]{
                JceUtil.hashCode(tId),
                JceUtil.hashCode(iType),
                JceUtil.hashCode(tVideo),
                JceUtil.hashCode(tImage),
                JceUtil.hashCode(vTeamId),
                JceUtil.hashCode(tLocation),
                JceUtil.hashCode(sUploadIP),
                JceUtil.hashCode(iDelay),
                JceUtil.hashCode(sContent),
                JceUtil.hashCode(sMarkId),
                JceUtil.hashCode(iMarkTime),
                JceUtil.hashCode(sMarkName),
                JceUtil.hashCode(iSrc)
        };

        return Arrays.hashCode(args);
    }

    /**
     * Every read passes false for the required flag, so a missing tag does not abort the decode.
     * For the int fields the current value is passed as the default and is kept when the tag is
     * absent.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Lazily created on the first decode and then reused by every later readFrom on any
        // instance.
        if (null == cache_tId) {
            cache_tId = new UserId();
        }
        tId = (UserId) jceInputStream.read(cache_tId, 0, false);
        iType = jceInputStream.read(iType, 1, false);
        if (null == cache_tVideo) {
            cache_tVideo = new VideoBase();
        }
        tVideo = (VideoBase) jceInputStream.read(cache_tVideo, 2, false);
        if (null == cache_tImage) {
            cache_tImage = new ImageBase();
        }
        tImage = (ImageBase) jceInputStream.read(cache_tImage, 3, false);
        // The single 0L element is what tells the decoder the element type; an empty template list
        // would carry no element type.
        if (null == cache_vTeamId) {
            cache_vTeamId = new ArrayList<Long>();
            Long teamId = 0L;
            cache_vTeamId.add(teamId);
        }
        vTeamId = (ArrayList<Long>) jceInputStream.read(cache_vTeamId, 4, false);
        if (null == cache_tLocation) {
            cache_tLocation = new LocationInf();
        }
        tLocation = (LocationInf) jceInputStream.read(cache_tLocation, 5, false);
        sUploadIP = jceInputStream.readString(6, false);
        iDelay = jceInputStream.read(iDelay, 7, false);
        sContent = jceInputStream.readString(8, false);
        sMarkId = jceInputStream.readString(9, false);
        iMarkTime = jceInputStream.read(iMarkTime, 10, false);
        sMarkName = jceInputStream.readString(11, false);
        iSrc = jceInputStream.read(iSrc, 12, false);
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
}
