/*
 * Holds one team moment record (team and group ids, poster info, a list of moments, last-info,
 * location, post time, state, type and a list of comments) and converts it to and from the JCE
 * tagged binary format. writeTo emits each field under a fixed tag from 0 to 9, and readFrom reads
 * the same tags back. Both methods, and any peer decoding this struct, must agree on that
 * numbering. Nested structs and lists are decoded through static cache prototypes shared by every
 * instance. display, equals and hashCode all walk the same ten fields.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class TeamMoment extends JceStruct implements Cloneable {
    public long lTeamId;
    public MomUserInfo tUserInfo;
    public ArrayList<Moment> vMoment;
    public LastMomInfo tLastInfo;
    public LocationInf tLocation;
    public int iPostTime;
    public int iState;
    public long lGroupId;
    public int iMomType;
    public ArrayList<CommentInfo> vComment;
    /**
     * Static prototypes shared by all instances and created lazily by readFrom; they serve as type
     * templates for the reads at tags 1 to 4 and 9.
     */
    static MomUserInfo cache_tUserInfo;
    static ArrayList<Moment> cache_vMoment;
    static LastMomInfo cache_tLastInfo;
    static LocationInf cache_tLocation;
    static ArrayList<CommentInfo> cache_vComment;

    /**
     * Null references stand for absent optional fields; writeTo skips them rather than writing
     * anything under their tags.
     */
    public TeamMoment() {
        this.lTeamId = 0L;
        this.tUserInfo = null;
        this.vMoment = null;
        this.tLastInfo = null;
        this.tLocation = null;
        this.iPostTime = 0;
        this.iState = 0;
        this.lGroupId = 0L;
        this.iMomType = 0;
        this.vComment = null;
    }

    public TeamMoment(long lTeamId, MomUserInfo tUserInfo, ArrayList<Moment> vMoment, LastMomInfo tLastInfo,
                      LocationInf tLocation, int iPostTime, int iState, long lGroupId, int iMomType, ArrayList<CommentInfo> vComment) {
        this.lTeamId = lTeamId;
        this.tUserInfo = tUserInfo;
        this.vMoment = vMoment;
        this.tLastInfo = tLastInfo;
        this.tLocation = tLocation;
        this.iPostTime = iPostTime;
        this.iState = iState;
        this.lGroupId = lGroupId;
        this.iMomType = iMomType;
        this.vComment = vComment;
    }

    public String className() {
        return "MK.TeamMoment";
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.TeamMoment";
    }

    /**
     * Primitives are always written, even when zero, while null object fields are left out
     * entirely; e.g. a default-constructed instance writes only tags 0 and 5 to 8.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lTeamId, 0);
        if (this.tUserInfo != null)
            _os.write(this.tUserInfo, 1);
        if (this.vMoment != null)
            _os.write(this.vMoment, 2);
        if (this.tLastInfo != null)
            _os.write(this.tLastInfo, 3);
        if (this.tLocation != null)
            _os.write(this.tLocation, 4);
        _os.write(this.iPostTime, 5);
        _os.write(this.iState, 6);
        _os.write(this.lGroupId, 7);
        _os.write(this.iMomType, 8);
        if (this.vComment != null)
            _os.write(this.vComment, 9);
    }

    /**
     * Every read passes false for required, so a missing tag is not an error: primitive fields
     * keep their current value and object fields come back as null.
     */
    public void readFrom(JceInputStream _is) {
        this.lTeamId = _is.read(this.lTeamId, 0, false);
        if (cache_tUserInfo == null) {
            cache_tUserInfo = new MomUserInfo();
        }
        this.tUserInfo = (MomUserInfo) _is.read(cache_tUserInfo, 1, false);
        // The list prototype carries one sample Moment so the reader can tell what element type to
        // build for each entry at tag 2.
        if (cache_vMoment == null) {
            cache_vMoment = new ArrayList<>();
            Moment moment = new Moment();
            cache_vMoment.add(moment);
        }
        this.vMoment = (ArrayList<Moment>) _is.read(cache_vMoment, 2, false);
        if (cache_tLastInfo == null) {
            cache_tLastInfo = new LastMomInfo();
        }
        this.tLastInfo = (LastMomInfo) _is.read(cache_tLastInfo, 3, false);
        if (cache_tLocation == null) {
            cache_tLocation = new LocationInf();
        }
        this.tLocation = (LocationInf) _is.read(cache_tLocation, 4, false);
        this.iPostTime = _is.read(this.iPostTime, 5, false);
        this.iState = _is.read(this.iState, 6, false);
        this.lGroupId = _is.read(this.lGroupId, 7, false);
        this.iMomType = _is.read(this.iMomType, 8, false);
        // Same one-element template pattern as the moment list, here for the CommentInfo entries
        // at tag 9.
        if (cache_vComment == null) {
            cache_vComment = new ArrayList<>();
            CommentInfo info = new CommentInfo();
            cache_vComment.add(info);
        }
        this.vComment = (ArrayList<CommentInfo>) _is.read(cache_vComment, 9, false);
    }

    /**
     * Appends the fields in tag order, each labelled with its field name, at indentation _level
     * through JceDisplayer.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lTeamId, "lTeamId");
        _ds.display(this.tUserInfo, "tUserInfo");
        _ds.display(this.vMoment, "vMoment");
        _ds.display(this.tLastInfo, "tLastInfo");
        _ds.display(this.tLocation, "tLocation");
        _ds.display(this.iPostTime, "iPostTime");
        _ds.display(this.iState, "iState");
        _ds.display(this.lGroupId, "lGroupId");
        _ds.display(this.iMomType, "iMomType");
        _ds.display(this.vComment, "vComment");
    }

    /**
     * Compares all ten fields and requires the exact same runtime class, so an instance of a
     * subclass is never equal to a TeamMoment.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (null != obj && this.getClass() == obj.getClass()) {
            TeamMoment that = (TeamMoment) obj;
            return JceUtil.equals(this.lTeamId, that.lTeamId) && JceUtil.equals(this.tUserInfo, that.tUserInfo) && JceUtil.equals(this.vMoment, that.vMoment) && JceUtil.equals(this.tLastInfo, that.tLastInfo) && JceUtil.equals(this.tLocation, that.tLocation) && JceUtil.equals(this.iPostTime, that.iPostTime) && JceUtil.equals(this.iState, that.iState) && JceUtil.equals(this.lGroupId, that.lGroupId) && JceUtil.equals(this.iMomType, that.iMomType) && JceUtil.equals(this.vComment, that.vComment);
        } else {
            return false;
        }
    }

    /**
     * Folds the ten per-field hashes with Arrays.hashCode (start at 1, then multiply by 31 and add
     * the next hash). It covers the same fields that equals compares, so equal objects hash alike.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lTeamId), JceUtil.hashCode(this.tUserInfo),
                JceUtil.hashCode(this.vMoment), JceUtil.hashCode(this.tLastInfo), JceUtil.hashCode(this.tLocation),
                JceUtil.hashCode(this.iPostTime), JceUtil.hashCode(this.iState), JceUtil.hashCode(this.lGroupId),
                JceUtil.hashCode(this.iMomType), JceUtil.hashCode(this.vComment)});
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares tUserInfo, both lists and the other
     * nested objects with the original; mutating them through either copy affects both.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
}
