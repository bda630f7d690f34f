/*
 * Request struct for a list query: a nested UserId context at tag 0, followed by lNextId,
 * lTargetUid, iDay and lTeamId at tags 1 through 4. writeTo and readFrom use the same tag numbers
 * in the same order. equals, hashCode and display all cover the same five fields.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class UserMomentListReq extends JceStruct implements Cloneable {
    /**
     * Static and shared by all instances; created on the first decode and passed to the stream as
     * the type for tag 0.
     */
    static UserId cacheTId;
    public UserId tId = null;
    /**
     * All four numeric fields start at 0, and 0 is still written on encode, so a receiver cannot
     * tell an unset value from an explicit 0.
     */
    public long lNextId = 0L;
    public long lTargetUid = 0L;
    public int iDay = 0;
    public long lTeamId = 0L;

    public UserMomentListReq() {

    }

    public UserMomentListReq(UserId tId, long lNextId, long lTargetUid, int iDay, long lTeamId) {
        this.tId = tId;
        this.lNextId = lNextId;
        this.lTargetUid = lTargetUid;
        this.iDay = iDay;
        this.lTeamId = lTeamId;
    }

    public String className() {
        return "MK.UserMomentListReq";
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException clonenotsupportedexception) {
            return null;
        }
    }

    public void display(StringBuilder stringbuilder, int i) {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, i);
        jcedisplayer.display(tId, "tId");
        jcedisplayer.display(lNextId, "lNextId");
        jcedisplayer.display(lTargetUid, "lTargetUid");
        jcedisplayer.display(iDay, "iDay");
        jcedisplayer.display(lTeamId, "lTeamId");
    }

    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (null == obj || getClass() != obj.getClass())
            return false;
        UserMomentListReq usermomentlistreq = (UserMomentListReq)obj;
        return JceUtil.equals(tId, usermomentlistreq.tId) && JceUtil.equals(lNextId, usermomentlistreq.lNextId) && JceUtil.equals(lTargetUid, usermomentlistreq.lTargetUid) && JceUtil.equals(iDay, usermomentlistreq.iDay) && JceUtil.equals(lTeamId, usermomentlistreq.lTeamId);
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.UserMomentListReq";
    }

    public int hashCode() {
        int hashes[] = new int[5];
        hashes[0] = JceUtil.hashCode(tId);
        hashes[1] = JceUtil.hashCode(lNextId);
        hashes[2] = JceUtil.hashCode(lTargetUid);
        hashes[3] = JceUtil.hashCode(iDay);
        hashes[4] = JceUtil.hashCode(lTeamId);
        return Arrays.hashCode(hashes);
    }

    /**
     * Every tag is optional. A missing numeric tag leaves the field at the value it had before the
     * call, since that value is passed in as the default.
     */
    public void readFrom(JceInputStream jceinputstream) {
        if (cacheTId == null) {
            cacheTId = new UserId();
        }
        tId = (UserId)jceinputstream.read(cacheTId, 0, false);
        lNextId = jceinputstream.read(lNextId, 1, false);
        lTargetUid = jceinputstream.read(lTargetUid, 2, false);
        iDay = jceinputstream.read(iDay, 3, false);
        lTeamId = jceinputstream.read(lTeamId, 4, false);
    }

    /**
     * Only tId can be skipped, when it is null; tags 1 to 4 are written on every call.
     */
    public void writeTo(JceOutputStream jceoutputstream) {
        if (null != tId)
            jceoutputstream.write(tId, 0);
        jceoutputstream.write(lNextId, 1);
        jceoutputstream.write(lTargetUid, 2);
        jceoutputstream.write(iDay, 3);
        jceoutputstream.write(lTeamId, 4);
    }
}
