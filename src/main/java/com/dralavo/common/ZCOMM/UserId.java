/*
 * Carries a user's app id, numeric uid, version, guid and country, and converts them to and from
 * the Jce tagged format with tags 0 to 4 in declaration order. equals, hashCode and display cover
 * the same five fields.
 */
package com.dralavo.common.ZCOMM;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 用户ID以及配置信息
 **/
public class UserId extends JceStruct implements Cloneable {

    public int iAppId;
    public long lUid;
    public String sVersion;
    public String sGuid;
    public String sCountry;

    /**
     * Strings start empty and numbers start at zero, so a default instance writes all five tags.
     */
    public UserId() {
        this.iAppId = 0;
        this.lUid = 0L;
        this.sVersion = "";
        this.sGuid = "";
        this.sCountry = "";
    }

    public String className() {
        return "ZCOMM.UserId";
    }

    /**
     * Returns the result of super.clone, or null when that throws CloneNotSupportedException.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iAppId, "iAppId");
        jceDisplayer.display(this.lUid, "lUid");
        jceDisplayer.display(this.sVersion, "sVersion");
        jceDisplayer.display(this.sGuid, "sGuid");
        jceDisplayer.display(this.sCountry, "sCountry");
    }

    /**
     * Matches only an instance of exactly this class whose five fields all compare equal through
     * JceUtil.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UserId other = (UserId) o;
        return JceUtil.equals(this.iAppId, other.iAppId) && JceUtil.equals(this.lUid, other.lUid) && JceUtil.equals(this.sVersion, other.sVersion) && JceUtil.equals(this.sGuid, other.sGuid) && JceUtil.equals(this.sCountry, other.sCountry);
    }

    public String fullClassName() {
        return "com.dralavo.common.ZCOMM.UserId";
    }

    /**
     * Uses the same five fields as equals, which keeps the hashes of equal objects equal.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{JceUtil.hashCode(this.iAppId), JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.sVersion), JceUtil.hashCode(this.sGuid), JceUtil.hashCode(this.sCountry)});
    }

    /**
     * All five tags are optional, and the current iAppId and lUid are passed as defaults for tags
     * 0 and 1. Tag numbers must stay in step with writeTo.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iAppId = jceInputStream.read(this.iAppId, 0, false);
        this.lUid = jceInputStream.read(this.lUid, 1, false);
        this.sVersion = jceInputStream.readString(2, false);
        this.sGuid = jceInputStream.readString(3, false);
        this.sCountry = jceInputStream.readString(4, false);
    }

    /**
     * The two numbers are always written; a null string skips its tag.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iAppId, 0);
        jceOutputStream.write(this.lUid, 1);
        String sVersion = this.sVersion;
        if (sVersion != null) {
            jceOutputStream.write(sVersion, 2);
        }
        String sGuid = this.sGuid;
        if (sGuid != null) {
            jceOutputStream.write(sGuid, 3);
        }
        String sCountry = this.sCountry;
        if (sCountry != null) {
            jceOutputStream.write(sCountry, 4);
        }
    }

    /**
     * Keeps the arguments as given, nulls included, and writeTo then leaves out any null string.
     */
    public UserId(int iAppId, long lUid, String sVersion, String sGuid, String sCountry) {
        this.iAppId = iAppId;
        this.lUid = lUid;
        this.sVersion = sVersion;
        this.sGuid = sGuid;
        this.sCountry = sCountry;
    }
}
