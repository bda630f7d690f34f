/*
 * Encodes a team search request, with the caller's UserId at JCE tag 0 and the team id being
 * looked up at tag 1. readFrom mirrors writeTo tag for tag and decodes tag 0 through a shared
 * UserId template. equals and hashCode compare the same two fields.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 搜索队伍请求
 */
public class SearchTeamReq extends JceStruct implements Cloneable {
    /**
     * Type template for decoding tag 0. It is made on the first readFrom and then reused by all
     * instances of this class.
     */
    static UserId cache_tId;
    public UserId tId;
    public long lTeamId;

    public SearchTeamReq() {
        this.tId = null;
        this.lTeamId = 0L;
    }

    public SearchTeamReq(UserId tId, long lTeamId) {
        this.tId = tId;
        this.lTeamId = lTeamId;
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException ignored) {
            return null;
        }
    }

    public String className() {
        return "MK.SearchTeamReq";
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.SearchTeamReq";
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Skipping a null tId means the peer sees tag 0 as absent, while lTeamId is a primitive
        // and is written every time.
        if (this.tId != null) {
            jceOutputStream.write(this.tId, 0);
        }
        jceOutputStream.write(this.lTeamId, 1);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tId == null) {
            cache_tId = new UserId();
        }
        this.tId = (UserId) jceInputStream.read(cache_tId, 0, false);

        // The read is not required, so a missing tag 1 keeps the value the field already held,
        // which is 0 on a newly built request.
        this.lTeamId = jceInputStream.read(this.lTeamId, 1, false);
    }

    @Override
    public void display(StringBuilder stringBuilder, int n) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, n);
        jceDisplayer.display(this.tId, "tId");
        jceDisplayer.display(this.lTeamId, "lTeamId");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (null == object) {
            return false;
        } else if (this.getClass() != object.getClass()) {
            return false;
        } else {
            SearchTeamReq req = (SearchTeamReq) object;
            return JceUtil.equals(this.tId, req.tId) && JceUtil.equals(this.lTeamId, req.lTeamId);
        }
    }

    @Override
    public int hashCode() {
        // Combines both field hashes as 31*(31+h(tId))+h(lTeamId), matching the fields that equals
        // checks.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tId), JceUtil.hashCode(this.lTeamId)});
    }
}
