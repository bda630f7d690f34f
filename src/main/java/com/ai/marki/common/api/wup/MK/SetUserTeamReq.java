/*
 * Encodes a team-related request in JCE, with the UserId at tag 0, the team id at tag 1, an int
 * type at tag 2 and two boolean flags at tags 3 and 4. readFrom reads the tags back in the same
 * order. It uses a UserId template for tag 0 and the current field values as fallbacks for the
 * rest. display, equals and hashCode walk the same five fields.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 加入 退出组队
 */
public class SetUserTeamReq extends JceStruct implements Cloneable {
    static UserId cache_tId;
    /**
     * Declared above tId but serialized last, at tags 3 and 4; tag numbers, not field order,
     * decide the wire layout.
     */
    public boolean bSyncMoment;
    public boolean bSetting;
    public UserId tId;
    public long lTeamId;
    public int iType;

    public SetUserTeamReq() {
        this.tId = null;
        this.lTeamId = 0L;
        this.iType = 0;
        // Both flags default to true. Because readFrom falls back to the current value, a fresh
        // request decoding a stream that lacks tags 3 and 4 keeps them true.
        this.bSyncMoment = true;
        this.bSetting = true;
    }

    public SetUserTeamReq(UserId tId, long lTeamId, int iType, boolean bSyncMoment, boolean bSetting) {
        this.tId = tId;
        this.lTeamId = lTeamId;
        this.iType = iType;
        this.bSyncMoment = bSyncMoment;
        this.bSetting = bSetting;
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException ignored) {
            return null;
        }
    }

    public String className() {
        return "MK.SetUserTeamReq";
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.SetUserTeamReq";
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.tId != null) {
            jceOutputStream.write(this.tId, 0);
        }

        jceOutputStream.write(this.lTeamId, 1);
        // Primitive fields are always written, so iType and both flags reach the peer even at
        // their defaults.
        jceOutputStream.write(this.iType, 2);
        jceOutputStream.write(this.bSyncMoment, 3);
        jceOutputStream.write(this.bSetting, 4);
    }

    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tId == null) {
            cache_tId = new UserId();
        }

        this.tId = (UserId)jceInputStream.read(cache_tId, 0, false);
        this.lTeamId = jceInputStream.read(this.lTeamId, 1, false);
        this.iType = jceInputStream.read(this.iType, 2, false);
        this.bSyncMoment = jceInputStream.read(this.bSyncMoment, 3, false);
        this.bSetting = jceInputStream.read(this.bSetting, 4, false);
    }

    public void display(StringBuilder stringBuilder, int n) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, n);
        jceDisplayer.display(this.tId, "tId");
        jceDisplayer.display(this.lTeamId, "lTeamId");
        jceDisplayer.display(this.iType, "iType");
        jceDisplayer.display(this.bSyncMoment, "bSyncMoment");
        jceDisplayer.display(this.bSetting, "bSetting");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (null == object) {
            return false;
        } else if (this.getClass() != object.getClass()) {
            return false;
        } else {
            SetUserTeamReq req = (SetUserTeamReq)object;
            // Booleans are compared through JceUtil like the other fields, so two requests that
            // differ only in bSetting are unequal.
            return JceUtil.equals(this.tId, req.tId) && JceUtil.equals(this.lTeamId, req.lTeamId) && JceUtil.equals(this.iType, req.iType) && JceUtil.equals(this.bSyncMoment, req.bSyncMoment) && JceUtil.equals(this.bSetting, req.bSetting);
        }
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tId), JceUtil.hashCode(this.lTeamId), JceUtil.hashCode(this.iType), JceUtil.hashCode(this.bSyncMoment), JceUtil.hashCode(this.bSetting)});
    }
}
