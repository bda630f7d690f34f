/*
 * Response struct that wraps a single UserProfile under JCE tag 0. readFrom decodes it using a
 * lazily created shared prototype. writeTo emits it only when it is not null, so a response with
 * no profile encodes no fields at all.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class UserInfoRsp extends JceStruct implements Cloneable {
    /**
     * Created on the first readFrom and shared by every instance; it only tells the stream which
     * type to decode at tag 0.
     */
    static UserProfile cacheTProfile;
    public UserProfile tProfile = null;

    public UserInfoRsp() {

    }

    public UserInfoRsp(UserProfile userprofile) {
        tProfile = userprofile;
    }

    public String className() {
        return "MK.UserInfoRsp";
    }

    /**
     * Shallow copy: the clone and the original point at the same UserProfile.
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
        jcedisplayer.display(tProfile, "tProfile");
    }

    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (null == obj || getClass() != obj.getClass())
            return false;
        UserInfoRsp userinforsp = (UserInfoRsp)obj;
        return JceUtil.equals(tProfile, userinforsp.tProfile);
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.UserInfoRsp";
    }

    public int hashCode() {
        int hashes[] = new int[1];
        hashes[0] = JceUtil.hashCode(tProfile);
        return Arrays.hashCode(hashes);
    }

    /**
     * The tag is read as optional, so input without tag 0 does not cause an error here.
     */
    public void readFrom(JceInputStream jceinputstream) {
        if (cacheTProfile == null) {
            cacheTProfile = new UserProfile();
        }
        tProfile = (UserProfile)jceinputstream.read(cacheTProfile, 0, false);
    }

    public void writeTo(JceOutputStream jceoutputstream) {
        if (null != tProfile)
            jceoutputstream.write(tProfile, 0);
    }
}
