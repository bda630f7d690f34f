/*
 * Holds one team record as a JCE struct with sixteen tagged fields, tags 0 through 15, which
 * writeTo serializes and readFrom restores using the same tag numbers. equals and hashCode both
 * cover every field, so two records decoded from identical bytes compare equal and hash alike.
 * display writes each field, labelled with its name, into a caller-supplied StringBuilder at the
 * given level. The static cache_vManagers list is shared by all instances and is touched only by
 * readFrom, as the template for decoding the manager list.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;

public class TeamInfo extends JceStruct implements Cloneable{

    public String className() {
        return "MK.TeamInfo";
    }

    /**
     * Object.clone makes a shallow copy, so the copy shares vManagers with the original, and
     * adding to the copy's list also changes the original's.
     */
    public Object clone() {
        try {
            return (TeamInfo) super.clone();
        } catch (CloneNotSupportedException ce) {
            return null;
        }
    }

    /**
     * Field defaults matter for decoding: most reads in readFrom are optional and pass the field's
     * current value, so a fresh instance keeps these defaults for any tag the stream lacks.
     */
    public long lTeamId = 0L;
    public long lAdmin = 0L;
    public String sName = "";
    public String sIconColor = "";
    public String sSecoIndustryType = "";
    public int iCrtTime = 0;
    /**
     * Null by default, unlike the strings, so writeTo leaves tag 6 out entirely until a list is
     * assigned.
     */
    public ArrayList<Long> vManagers = null;
    public int iMemberNum = 0;
    public int iPhotoUser = 0;
    public int iPhotoNum = 0;
    public int iUpdateTime = 0;
    public int iJoinTime = 0;
    /**
     * This is the only field whose default is not zero, empty or null, so a fresh instance decoded
     * from a stream without tag 12 reports true.
     */
    public boolean bSyncMoment = true;
    public int iPermission = 0;
    public int iFilePermission = 0;
    public int iTopTime = 0;

    public TeamInfo() {
    }

    /**
     * Stores each argument as given, including the vManagers reference, so this record and the
     * caller share the same list object.
     */
    public TeamInfo(long lTeamId, long lAdmin, String sName, String sIconColor, String sSecoIndustryType, int iCrtTime, ArrayList<Long> vManagers, int iMemberNum, int iPhotoUser, int iPhotoNum, int iUpdateTime, int iJoinTime, boolean bSyncMoment, int iPermission, int iFilePermission, int iTopTime) {
        this.lTeamId = lTeamId;
        this.lAdmin = lAdmin;
        this.sName = sName;
        this.sIconColor = sIconColor;
        this.sSecoIndustryType = sSecoIndustryType;
        this.iCrtTime = iCrtTime;
        this.vManagers = vManagers;
        this.iMemberNum = iMemberNum;
        this.iPhotoUser = iPhotoUser;
        this.iPhotoNum = iPhotoNum;
        this.iUpdateTime = iUpdateTime;
        this.iJoinTime = iJoinTime;
        this.bSyncMoment = bSyncMoment;
        this.iPermission = iPermission;
        this.iFilePermission = iFilePermission;
        this.iTopTime = iTopTime;
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a TeamInfo, then
     * compares all sixteen fields through JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TeamInfo tp = (TeamInfo) o;

        return (JceUtil.equals(this.lTeamId, tp.lTeamId))
                && (JceUtil.equals(this.lAdmin, tp.lAdmin))
                && (JceUtil.equals(this.sName, tp.sName))
                && (JceUtil.equals(this.sIconColor, tp.sIconColor))
                && (JceUtil.equals(this.sSecoIndustryType, tp.sSecoIndustryType))
                && (JceUtil.equals(this.iCrtTime, tp.iCrtTime))
                && (JceUtil.equals(this.vManagers, tp.vManagers))
                && (JceUtil.equals(this.iMemberNum, tp.iMemberNum))
                && (JceUtil.equals(this.iPhotoUser, tp.iPhotoUser))
                && (JceUtil.equals(this.iPhotoNum, tp.iPhotoNum))
                && (JceUtil.equals(this.iUpdateTime, tp.iUpdateTime))
                && (JceUtil.equals(this.iJoinTime, tp.iJoinTime))
                && (JceUtil.equals(this.bSyncMoment, tp.bSyncMoment))
                && (JceUtil.equals(this.iPermission, tp.iPermission))
                && (JceUtil.equals(this.iFilePermission, tp.iFilePermission))
                && (JceUtil.equals(this.iTopTime, tp.iTopTime));
    }

    /**
     * Folds the per-field JceUtil hashes with Arrays.hashCode, which starts at 1 and computes 31*h
     * + x per element; it covers the same fields as equals, and a field added to one method must
     * also be added to the other.
     */
    public int hashCode() {
        return java.util.Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.lTeamId),
                JceUtil.hashCode(this.lAdmin),
                JceUtil.hashCode(this.sName),
                JceUtil.hashCode(this.sIconColor),
                JceUtil.hashCode(this.sSecoIndustryType),
                JceUtil.hashCode(this.iCrtTime),
                JceUtil.hashCode(this.vManagers),
                JceUtil.hashCode(this.iMemberNum),
                JceUtil.hashCode(this.iPhotoUser),
                JceUtil.hashCode(this.iPhotoNum),
                JceUtil.hashCode(this.iUpdateTime),
                JceUtil.hashCode(this.iJoinTime),
                JceUtil.hashCode(this.bSyncMoment),
                JceUtil.hashCode(this.iPermission),
                JceUtil.hashCode(this.iFilePermission),
                JceUtil.hashCode(this.iTopTime)
        });
    }

    /**
     * Reads tags 0 to 15 in ascending order, matching writeTo; each read is optional, and the
     * numeric and boolean reads pass the current value as the fallback, so reusing an instance
     * keeps old values wherever the stream is silent.
     */
    public void readFrom(JceInputStream _is) {
        this.lTeamId = (_is.read(this.lTeamId, 0, false));

        this.lAdmin = (_is.read(this.lAdmin, 1, false));

        this.sName = (_is.readString(2, false));

        this.sIconColor = (_is.readString(3, false));

        this.sSecoIndustryType = (_is.readString(4, false));

        this.iCrtTime = (_is.read(this.iCrtTime, 5, false));
        // Builds a one-element prototype list on first use; its sample element 0L tells the stream
        // that tag 6 holds a list of longs.
        if (cache_vManagers == null) {
            cache_vManagers = new ArrayList<Long>();
            cache_vManagers.add(0L);
        }
        this.vManagers = ((ArrayList<Long>) _is.read(cache_vManagers, 6, false));

        this.iMemberNum = (_is.read(this.iMemberNum, 7, false));

        this.iPhotoUser = (_is.read(this.iPhotoUser, 8, false));

        this.iPhotoNum = (_is.read(this.iPhotoNum, 9, false));
        this.iUpdateTime = (_is.read(this.iUpdateTime, 10, false));
        this.iJoinTime = (_is.read(this.iJoinTime, 11, false));
        this.bSyncMoment = (_is.read(this.bSyncMoment, 12, false));
        this.iPermission = (_is.read(this.iPermission, 13, false));
        this.iFilePermission = (_is.read(this.iFilePermission, 14, false));
        this.iTopTime = (_is.read(this.iTopTime, 15, false));
    }

    /**
     * Primitive fields are always written; a null sName, sIconColor, sSecoIndustryType or
     * vManagers produces no tag at all rather than an empty value.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lTeamId, 0);
        _os.write(this.lAdmin, 1);
        if (this.sName != null) {
            _os.write(this.sName, 2);
        }
        if (this.sIconColor != null) {
            _os.write(this.sIconColor, 3);
        }
        if (this.sSecoIndustryType != null) {
            _os.write(this.sSecoIndustryType, 4);
        }
        _os.write(this.iCrtTime, 5);
        if (this.vManagers != null) {
            _os.write(this.vManagers, 6);
        }
        _os.write(this.iMemberNum, 7);
        _os.write(this.iPhotoUser, 8);
        _os.write(this.iPhotoNum, 9);
        _os.write(this.iUpdateTime, 10);
        _os.write(this.iJoinTime, 11);
        _os.write(this.bSyncMoment, 12);
        _os.write(this.iPermission, 13);
        _os.write(this.iFilePermission, 14);
        _os.write(this.iTopTime, 15);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lTeamId, "lTeamId");
        _ds.display(this.lAdmin, "lAdmin");
        _ds.display(this.sName, "sName");
        _ds.display(this.sIconColor, "sIconColor");
        _ds.display(this.sSecoIndustryType, "sSecoIndustryType");
        _ds.display(this.iCrtTime, "iCrtTime");
        _ds.display(this.vManagers, "vManagers");
        _ds.display(this.iMemberNum, "iMemberNum");
        _ds.display(this.iPhotoUser, "iPhotoUser");
        _ds.display(this.iPhotoNum, "iPhotoNum");
        _ds.display(this.iUpdateTime, "iUpdateTime");
        _ds.display(this.iJoinTime, "iJoinTime");
        _ds.display(this.bSyncMoment, "bSyncMoment");
        _ds.display(this.iPermission, "iPermission");
        _ds.display(this.iFilePermission, "iFilePermission");
        _ds.display(this.iTopTime, "iTopTime");
    }

    /**
     * Shared by every TeamInfo instance and filled only once, by the first readFrom call.
     */
    static ArrayList<Long> cache_vManagers;
}
