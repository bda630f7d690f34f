/*
 * Holds one media post for the JCE tagged format under tags 0 to 8: source and type codes,
 * optional video, image and location structs, and mark content, id, time and name. readFrom and
 * writeTo walk the fields in the same tag order. Lazily created static templates tell the stream
 * which struct type to decode for tags 2 to 4. Null references are skipped on write and primitives
 * are always written. equals, hashCode and display cover all nine fields.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PostMedia extends JceStruct implements Cloneable {
    /**
     * These templates are shared by all PostMedia instances, are separate from Moment's own
     * caches, and are created on the first readFrom call.
     */
    static ImageBase cache_tImage;
    static LocationInf cache_tLocation;
    static VideoBase cache_tVideo;
    /**
     * With these defaults, a new PostMedia writes tags 0, 1 and 5 to 8. The struct tags 2 to 4
     * appear only once those fields are set.
     */
    public int iMarkTime = 0;
    public int iSrc = 0;
    public int iType = 0;
    public String sMarkContent = "";
    public String sMarkId = "";
    public String sMarkName = "";
    public ImageBase tImage = null;
    public LocationInf tLocation = null;
    public VideoBase tVideo = null;

    public PostMedia() {
    }

    /**
     * Arguments follow tag order rather than field declaration order. They are stored without null
     * checks.
     */
    public PostMedia(int iSrc, int iType, VideoBase tVideo, ImageBase tImage, LocationInf tLocation, String sMarkContent, String sMarkId, int iMarkTime, String sMarkName) {
        this.iSrc = iSrc;
        this.iType = iType;
        this.tVideo = tVideo;
        this.tImage = tImage;
        this.tLocation = tLocation;
        this.sMarkContent = sMarkContent;
        this.sMarkId = sMarkId;
        this.iMarkTime = iMarkTime;
        this.sMarkName = sMarkName;
    }

    public String className() {
        return "MK.PostMedia";
    }

    /**
     * super.clone() copies field references, so the clone shares the nested video, image and
     * location objects with the original.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.display(this.iSrc, "iSrc");
        jceDisplayer.display(this.iType, "iType");
        jceDisplayer.display(this.tVideo, "tVideo");
        jceDisplayer.display(this.tImage, "tImage");
        jceDisplayer.display(this.tLocation, "tLocation");
        jceDisplayer.display(this.sMarkContent, "sMarkContent");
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
        PostMedia postMedia = (PostMedia) obj;
        // Compares field by field in tag order. Keep it in step with hashCode so that equal posts
        // hash alike.
        return JceUtil.equals(this.iSrc, postMedia.iSrc) && JceUtil.equals(this.iType, postMedia.iType) && JceUtil.equals(this.tVideo, postMedia.tVideo) && JceUtil.equals(this.tImage, postMedia.tImage) && JceUtil.equals(this.tLocation, postMedia.tLocation) && JceUtil.equals(this.sMarkContent, postMedia.sMarkContent) && JceUtil.equals(this.sMarkId, postMedia.sMarkId) && JceUtil.equals(this.iMarkTime, postMedia.iMarkTime) && JceUtil.equals(this.sMarkName, postMedia.sMarkName);
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.PostMedia";
    }

    public int hashCode() {
        // Uses the same 31-multiplier fold over nine hashes. For example, iSrc enters first and is
        // multiplied by 31 eight times, so two posts that differ only in iSrc hash differently.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iSrc), JceUtil.hashCode(this.iType), JceUtil.hashCode(this.tVideo), JceUtil.hashCode(this.tImage), JceUtil.hashCode(this.tLocation), JceUtil.hashCode(this.sMarkContent), JceUtil.hashCode(this.sMarkId), JceUtil.hashCode(this.iMarkTime), JceUtil.hashCode(this.sMarkName)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Numeric reads keep the current value when the optional tag is missing.
        this.iSrc = jceInputStream.read(this.iSrc, 0, false);
        this.iType = jceInputStream.read(this.iType, 1, false);
        if (cache_tVideo == null) {
            cache_tVideo = new VideoBase();
        }
        // Fields named as in Moment sit under different tags here (video is 2, not 9), so the two
        // structs cannot be decoded as each other.
        this.tVideo = (VideoBase) jceInputStream.read(cache_tVideo, 2, false);
        if (cache_tImage == null) {
            cache_tImage = new ImageBase();
        }
        this.tImage = (ImageBase) jceInputStream.read(cache_tImage, 3, false);
        if (cache_tLocation == null) {
            cache_tLocation = new LocationInf();
        }
        this.tLocation = (LocationInf) jceInputStream.read(cache_tLocation, 4, false);
        // The string read has no fallback argument, so the field takes whatever the stream returns
        // for tag 5.
        this.sMarkContent = jceInputStream.readString(5, false);
        this.sMarkId = jceInputStream.readString(6, false);
        this.iMarkTime = jceInputStream.read(this.iMarkTime, 7, false);
        this.sMarkName = jceInputStream.readString(8, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // iSrc and iType are always written. The struct and string fields that follow are written
        // only when non-null.
        jceOutputStream.write(this.iSrc, 0);
        jceOutputStream.write(this.iType, 1);
        VideoBase videoBase = this.tVideo;
        if (videoBase != null) {
            jceOutputStream.write(videoBase, 2);
        }
        ImageBase imageBase = this.tImage;
        if (imageBase != null) {
            jceOutputStream.write(imageBase, 3);
        }
        LocationInf locationInf = this.tLocation;
        if (locationInf != null) {
            jceOutputStream.write(locationInf, 4);
        }
        String markContent = this.sMarkContent;
        if (markContent != null) {
            jceOutputStream.write(markContent, 5);
        }
        String markId = this.sMarkId;
        if (markId != null) {
            jceOutputStream.write(markId, 6);
        }
        // iMarkTime is always written, placing tag 7 between the optional tags 6 and 8.
        jceOutputStream.write(this.iMarkTime, 7);
        String markName = this.sMarkName;
        if (markName != null) {
            jceOutputStream.write(markName, 8);
        }
    }
}
