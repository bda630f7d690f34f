/*
 * Five int fields serialized under JCE tags 0 to 4 in declaration order. None of them is an
 * object, so there are no null checks or static prototypes, and writeTo sends every field on every
 * call. equals, hashCode and display each cover all five fields.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * Nothing here ties the counts together. The code does not check that iMemberNum equals
 * iTakenUserNum plus iNotTakenUserNum, or that any value is non-negative, so callers get exactly
 * what was set or decoded.
 */
public class TeamStaticInfo extends JceStruct implements Cloneable {
    public int iTakenUserNum;
    public int iTakenPhotoNum;
    public int iMemberNum;
    public int iNotTakenUserNum;
    public int iUpdateTime;

    public TeamStaticInfo() {
        this.iTakenUserNum = 0;
        this.iTakenPhotoNum = 0;
        this.iMemberNum = 0;
        this.iNotTakenUserNum = 0;
        this.iUpdateTime = 0;
    }

    public TeamStaticInfo(int iTakenUserNum, int iTakenPhotoNum, int iMemberNum, int iNotTakenUserNum, int iUpdateTime) {
        this.iTakenUserNum = iTakenUserNum;
        this.iTakenPhotoNum = iTakenPhotoNum;
        this.iMemberNum = iMemberNum;
        this.iNotTakenUserNum = iNotTakenUserNum;
        this.iUpdateTime = iUpdateTime;
    }

    public String className() {
        return "MK.TeamStaticInfo";
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.TeamStaticInfo";
    }

    /**
     * Zero values are still written; e.g. a default instance emits all five tags, each holding 0.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iTakenUserNum, 0);
        _os.write(this.iTakenPhotoNum, 1);
        _os.write(this.iMemberNum, 2);
        _os.write(this.iNotTakenUserNum, 3);
        _os.write(this.iUpdateTime, 4);
    }

    /**
     * A missing tag returns the field's current value, so decoding into a reused instance can keep
     * older numbers; e.g. with iUpdateTime = 5 and no tag 4 in the stream, it stays 5.
     */
    public void readFrom(JceInputStream _is) {
        this.iTakenUserNum = _is.read(this.iTakenUserNum, 0, false);
        this.iTakenPhotoNum = _is.read(this.iTakenPhotoNum, 1, false);
        this.iMemberNum = _is.read(this.iMemberNum, 2, false);
        this.iNotTakenUserNum = _is.read(this.iNotTakenUserNum, 3, false);
        this.iUpdateTime = _is.read(this.iUpdateTime, 4, false);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iTakenUserNum, "iTakenUserNum");
        _ds.display(this.iTakenPhotoNum, "iTakenPhotoNum");
        _ds.display(this.iMemberNum, "iMemberNum");
        _ds.display(this.iNotTakenUserNum, "iNotTakenUserNum");
        _ds.display(this.iUpdateTime, "iUpdateTime");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (null != obj && this.getClass() == obj.getClass()) {
            TeamStaticInfo that = (TeamStaticInfo) obj;
            return JceUtil.equals(this.iTakenUserNum, that.iTakenUserNum) && JceUtil.equals(this.iTakenPhotoNum, that.iTakenPhotoNum) && JceUtil.equals(this.iMemberNum, that.iMemberNum) && JceUtil.equals(this.iNotTakenUserNum, that.iNotTakenUserNum) && JceUtil.equals(this.iUpdateTime, that.iUpdateTime);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // With per-field hashes h0 to h4, Arrays.hashCode yields 31^5 + 31^4·h0 + 31^3·h1 +
        // 31^2·h2 + 31·h3 + h4, wrapping on int overflow.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iTakenUserNum), JceUtil.hashCode(this.iTakenPhotoNum),
                JceUtil.hashCode(this.iMemberNum), JceUtil.hashCode(this.iNotTakenUserNum),
                JceUtil.hashCode(this.iUpdateTime)});
    }

    /**
     * Because all fields are primitive, the shallow copy from Object.clone is fully independent of
     * the original.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
}
