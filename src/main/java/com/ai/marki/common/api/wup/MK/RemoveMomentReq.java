/*
 * Encodes a request to remove one moment in JCE tagged form, with the caller's UserId at tag 0, a
 * moment id at tag 1 and a team id at tag 2. writeTo and readFrom use the same tags, so a struct
 * written by one side decodes field for field on the other. display, equals and hashCode cover the
 * same three fields.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class RemoveMomentReq extends JceStruct implements Cloneable {
    /**
     * Template handed to the input stream so it knows which struct type to decode at tag 0. It is
     * created on the first readFrom and then shared by every instance.
     */
    static UserId cache_tId;
    public UserId tId;
    public long lMomId;
    public long lTeamId;

    public RemoveMomentReq() {
        this.tId = null;
        this.lMomId = 0L;
        this.lTeamId = 0L;
    }

    public RemoveMomentReq(UserId userId, long lMomId, long lTeamId) {
        this.tId = userId;
        this.lMomId = lMomId;
        this.lTeamId = lTeamId;
    }

    /**
     * Object.clone makes a shallow copy, so the copy shares the same UserId object. If cloning is
     * refused, this returns null instead of throwing.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException ignored) {
            return null;
        }
    }

    public String className() {
        return "MK.RemoveMomentReq";
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.RemoveMomentReq";
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null tId is left out of the stream rather than written, so the reader finds no tag 0.
        if (this.tId != null) {
            jceOutputStream.write(this.tId, 0);
        }
        jceOutputStream.write(this.lMomId, 1);
        jceOutputStream.write(this.lTeamId, 2);
    }

    public void readFrom(JceInputStream jceInputStream) {

        if (cache_tId == null) {
            cache_tId = new UserId();
        }
        this.tId = (UserId) jceInputStream.read(cache_tId, 0, false);
        // The read is not required, so the current value is the fallback when tag 1 is absent; on
        // a fresh instance that leaves 0.
        this.lMomId = jceInputStream.read(this.lMomId, 1, false);
        this.lTeamId = jceInputStream.read(this.lTeamId, 2, false);

    }

    public void display(StringBuilder stringBuilder, int n) {
        JceDisplayer jceDisplayer = (new JceDisplayer(stringBuilder, n));
        jceDisplayer.display(this.tId, "tId");
        jceDisplayer.display(this.lMomId, "lMomId");
        jceDisplayer.display(this.lTeamId, "lTeamId");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (null == object) {
            return false;
        }
        if (this.getClass() != object.getClass()) {
            return false;
        }
        RemoveMomentReq req = (RemoveMomentReq) object;
        return (JceUtil.equals(this.tId, req.tId)) && JceUtil.equals(this.lMomId, req.lMomId)
                && JceUtil.equals(this.lTeamId, req.lTeamId);
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tId), JceUtil.hashCode(this.lMomId)
                , JceUtil.hashCode(this.lTeamId)
        });
    }

}
