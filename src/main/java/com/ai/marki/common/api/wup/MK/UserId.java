/*
 * Holds a user's identity and client context (id, version, guid, country, token, time-zone
 * seconds, language) as a JCE struct that is encoded and decoded by tag number. writeTo emits each
 * field under tags 0 through 6, and readFrom reads them back under the same tags. The two methods
 * must stay in step with each other and with any peer that uses this layout. equals, hashCode and
 * display each walk the same seven fields, so a new field has to be added to all of them.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class UserId extends JceStruct implements Cloneable {
    /**
     * 用户id
     */
    public long lUid = 0L;
    /**
     * 版本
     */
    public String sVersion = "";
    /**
     * 用户guid
     */
    public String sGuid = "";
    /**
     * 国家
     */
    public String sCountry = "";
    /**
     * 用户登录token
     */
    public String sToken = "";
    /**
     * 时区
     */
    public int iTZSec = 0;
    /**
     * 语言
     */
    public String sLanguage = "";

    public UserId() {
    }

    public UserId(long lUid, String sVersion, String sGuid, String sCountry, String sToken, int iTZSec,
                  String sLanguage) {
        this.lUid = lUid;
        this.sVersion = sVersion;
        this.sGuid = sGuid;
        this.sCountry = sCountry;
        this.sToken = sToken;
        this.iTZSec = iTZSec;
        this.sLanguage = sLanguage;
    }

    public String className() {
        return "MK.UserId";
    }

    /**
     * Returns a shallow copy from Object.clone; the string fields are immutable, so the copy still
     * behaves independently of the original.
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
        jcedisplayer.display(lUid, "lUid");
        jcedisplayer.display(sVersion, "sVersion");
        jcedisplayer.display(sGuid, "sGuid");
        jcedisplayer.display(sCountry, "sCountry");
        jcedisplayer.display(sToken, "sToken");
        jcedisplayer.display(iTZSec, "iTZSec");
        jcedisplayer.display(sLanguage, "sLanguage");
    }

    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Requires the exact same runtime class, so a subclass instance never equals a UserId.
        if (null == obj || getClass() != obj.getClass())
            return false;
        UserId userid = (UserId)obj;
        return JceUtil.equals(lUid, userid.lUid) && JceUtil.equals(sVersion, userid.sVersion) && JceUtil.equals(sGuid, userid.sGuid) && JceUtil.equals(sCountry, userid.sCountry) && JceUtil.equals(sToken, userid.sToken) && JceUtil.equals(iTZSec, userid.iTZSec) && JceUtil.equals(sLanguage, userid.sLanguage);
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.UserId";
    }

    /**
     * Hashes the same seven fields that equals compares, in tag order, so equal objects get equal
     * hashes.
     */
    public int hashCode() {
        int hashes[] = new int[7];
        hashes[0] = JceUtil.hashCode(lUid);
        hashes[1] = JceUtil.hashCode(sVersion);
        hashes[2] = JceUtil.hashCode(sGuid);
        hashes[3] = JceUtil.hashCode(sCountry);
        hashes[4] = JceUtil.hashCode(sToken);
        hashes[5] = JceUtil.hashCode(iTZSec);
        hashes[6] = JceUtil.hashCode(sLanguage);
        return Arrays.hashCode(hashes);
    }

    /**
     * Each read passes false, so an absent tag is not an error. For the two primitives the current
     * field value is passed in as the default and is kept when the tag is missing.
     */
    public void readFrom(JceInputStream jceinputstream) {
        lUid = jceinputstream.read(lUid, 0, false);
        sVersion = jceinputstream.readString(1, false);
        sGuid = jceinputstream.readString(2, false);
        sCountry = jceinputstream.readString(3, false);
        sToken = jceinputstream.readString(4, false);
        iTZSec = jceinputstream.read(iTZSec, 5, false);
        sLanguage = jceinputstream.readString(6, false);
    }

    /**
     * The long and the int are always written. A string that is null is skipped, so its tag is
     * simply absent from the encoding.
     */
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.write(lUid, 0);
        if (null != sVersion)
            jceoutputstream.write(sVersion, 1);
        if (null != sGuid)
            jceoutputstream.write(sGuid, 2);
        if (null != sCountry)
            jceoutputstream.write(sCountry, 3);
        if (null != sToken)
            jceoutputstream.write(sToken, 4);
        jceoutputstream.write(iTZSec, 5);
        if (null != sLanguage)
            jceoutputstream.write(sLanguage, 6);
    }
}
