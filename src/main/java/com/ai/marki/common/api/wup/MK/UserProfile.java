/*
 * Profile struct combining a nested UserBase at JCE tag 0 with an inviter-code string at tag 1.
 * readFrom decodes the base through a lazily built shared prototype, and writeTo omits either
 * field when it is null.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class UserProfile extends JceStruct implements Cloneable {
    /**
     * Static, created on the first readFrom and shared by every UserProfile; it is handed to the
     * stream as the type to decode at tag 0.
     */
    static UserBase cacheTBase;
    public UserBase tBase = null;
    /**
     * 邀请码
     */
    public String sInviterCode = "";

    public UserProfile() {

    }

    public UserProfile(UserBase tBase, String sInviterCode) {
        this.tBase = tBase;
        this.sInviterCode = sInviterCode;
    }

    public String className() {
        return "MK.UserProfile";
    }

    /**
     * Shallow copy: tBase is shared between the copy and the original.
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
        jcedisplayer.display(tBase, "tBase");
        jcedisplayer.display(sInviterCode, "sInviterCode");
    }

    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (null == obj || getClass() != obj.getClass())
            return false;
        UserProfile userprofile = (UserProfile)obj;
        return JceUtil.equals(tBase, userprofile.tBase) && JceUtil.equals(sInviterCode, userprofile.sInviterCode);
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.UserProfile";
    }

    /**
     * Combines the hashes of the same two fields that equals compares, which keeps the two methods
     * consistent.
     */
    public int hashCode() {
        int hashes[] = new int[2];
        hashes[0] = JceUtil.hashCode(tBase);
        hashes[1] = JceUtil.hashCode(sInviterCode);
        return Arrays.hashCode(hashes);
    }

    public void readFrom(JceInputStream jceinputstream) {
        if (cacheTBase == null) {
            cacheTBase = new UserBase();
        }
        tBase = (UserBase)jceinputstream.read(cacheTBase, 0, false);
        sInviterCode = jceinputstream.readString(1, false);
    }

    /**
     * The tags written here must match those read in readFrom: 0 for tBase and 1 for sInviterCode.
     */
    public void writeTo(JceOutputStream jceoutputstream) {
        if (null != tBase)
            jceoutputstream.write(tBase, 0);
        if (null != sInviterCode)
            jceoutputstream.write(sInviterCode, 1);
    }
}
