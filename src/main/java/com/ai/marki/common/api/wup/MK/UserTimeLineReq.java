/*
 * Request struct with a nested UserId at tag 0 and three longs, lNextId, lTargetUid and lTeamId,
 * at tags 1 through 3. Its layout is that of UserMomentListReq without the int field, so the tag
 * numbers differ: lTeamId is tag 3 here but tag 4 there.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class UserTimeLineReq extends JceStruct implements Cloneable {
    /**
     * Shared, lazily created UserId whose type guides the decode of tag 0; the decoded tId is
     * taken from the stream's return value.
     */
    static UserId cacheTId;
    public UserId tId = null;
    public long lNextId = 0L;
    public long lTargetUid = 0L;
    public long lTeamId = 0L;

    public UserTimeLineReq() {

    }

    public UserTimeLineReq(UserId tId, long lNextId, long lTargetUid, long lTeamId) {
        this.tId = tId;
        this.lNextId = lNextId;
        this.lTargetUid = lTargetUid;
        this.lTeamId = lTeamId;
    }

    public String className() {
        return "MK.UserTimeLineReq";
    }

    /**
     * Shallow copy: the clone references the same UserId as the original.
     */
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
        jcedisplayer.display(lTeamId, "lTeamId");
    }

    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (null == obj || getClass() != obj.getClass())
            return false;
        UserTimeLineReq usertimelinereq = (UserTimeLineReq)obj;
        return JceUtil.equals(tId, usertimelinereq.tId) && JceUtil.equals(lNextId, usertimelinereq.lNextId) && JceUtil.equals(lTargetUid, usertimelinereq.lTargetUid) && JceUtil.equals(lTeamId, usertimelinereq.lTeamId);
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.UserTimeLineReq";
    }

    public int hashCode() {
        int hashes[] = new int[4];
        hashes[0] = JceUtil.hashCode(tId);
        hashes[1] = JceUtil.hashCode(lNextId);
        hashes[2] = JceUtil.hashCode(lTargetUid);
        hashes[3] = JceUtil.hashCode(lTeamId);
        return Arrays.hashCode(hashes);
    }

    /**
     * Each field is optional. A missing numeric tag keeps the field's previous value, so reusing
     * one instance for several decodes can carry old values forward.
     */
    public void readFrom(JceInputStream jceinputstream) {
        if (cacheTId == null) {
            cacheTId = new UserId();
        }
        tId = (UserId)jceinputstream.read(cacheTId, 0, false);
        lNextId = jceinputstream.read(lNextId, 1, false);
        lTargetUid = jceinputstream.read(lTargetUid, 2, false);
        lTeamId = jceinputstream.read(lTeamId, 3, false);
    }

    /**
     * Writes follow tag order 0 to 3; tId is left out when null, and the longs never are.
     */
    public void writeTo(JceOutputStream jceoutputstream) {
        if (null != tId)
            jceoutputstream.write(tId, 0);
        jceoutputstream.write(lNextId, 1);
        jceoutputstream.write(lTargetUid, 2);
        jceoutputstream.write(lTeamId, 3);
    }
}
