/*
 * Request struct pairing a nested UserId at tag 0 with a long user id at tag 1. readFrom and
 * writeTo share these tag numbers, and equals and hashCode cover both fields.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class UserInfoReq extends JceStruct implements Cloneable {
    /**
     * Passed to the stream to tell it which struct type to decode at tag 0. It is created once, on
     * the first decode, and shared by all instances.
     */
    static UserId cacheTId;
    public UserId tId = null;
    public long lUserId = 0L;

    public UserInfoReq() {

    }

    public UserInfoReq(UserId tId, long lUserId) {
        this.tId = tId;
        this.lUserId = lUserId;
    }

    public String className() {
        return "MK.UserInfoReq";
    }

    /**
     * Shallow copy: the clone shares the same UserId object, so changes to tId's fields show in
     * both.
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
        jcedisplayer.display(lUserId, "lUserId");
    }

    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (null == obj || getClass() != obj.getClass())
            return false;
        UserInfoReq userinforeq = (UserInfoReq)obj;
        return JceUtil.equals(tId, userinforeq.tId) && JceUtil.equals(lUserId, userinforeq.lUserId);
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.UserInfoReq";
    }

    public int hashCode() {
        int hashes[] = new int[2];
        hashes[0] = JceUtil.hashCode(tId);
        hashes[1] = JceUtil.hashCode(lUserId);
        return Arrays.hashCode(hashes);
    }

    public void readFrom(JceInputStream jceinputstream) {
        if (cacheTId == null) {
            cacheTId = new UserId();
        }
        tId = (UserId)jceinputstream.read(cacheTId, 0, false);
        lUserId = jceinputstream.read(lUserId, 1, false);
    }

    /**
     * tId is omitted when null, while lUserId is always written, even when it is 0.
     */
    public void writeTo(JceOutputStream jceoutputstream) {
        if (null != tId)
            jceoutputstream.write(tId, 0);
        jceoutputstream.write(lUserId, 1);
    }
}
