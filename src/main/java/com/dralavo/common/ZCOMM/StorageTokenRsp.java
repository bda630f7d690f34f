/*
 * Holds the reply to an upload token request and converts it to and from the Jce tagged binary
 * format. readFrom and writeTo map the eight fields to tags 0 to 7 in declaration order, display
 * prints them by name, and equals and hashCode compare the same eight fields. Both sides must keep
 * the same tag numbers for a message to round-trip.
 */
package com.dralavo.common.ZCOMM;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/****************
 * 获取上传凭证回压结构
 **/
public class StorageTokenRsp extends JceStruct implements Cloneable {

    public String sMsg;
    public String sAccessToken;
    public String sTokenType;
    public int iExpiration;
    public String sDomain;
    public String sFilename;
    public String sCacheControl;
    public String sBucketName;

    /**
     * Strings start as empty rather than null, so a default instance writes all eight tags.
     */
    public StorageTokenRsp() {
        this.sMsg = "";
        this.sAccessToken = "";
        this.sTokenType = "";
        this.iExpiration = 0;
        this.sDomain = "";
        this.sFilename = "";
        this.sCacheControl = "";
        this.sBucketName = "";
    }

    public String className() {
        return "ZCOMM.StorageTokenRsp";
    }

    /**
     * Returns whatever super.clone gives, or null when that throws CloneNotSupportedException, so
     * callers must check for null.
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
        jceDisplayer.display(this.sMsg, "sMsg");
        jceDisplayer.display(this.sAccessToken, "sAccessToken");
        jceDisplayer.display(this.sTokenType, "sTokenType");
        jceDisplayer.display(this.iExpiration, "iExpiration");
        jceDisplayer.display(this.sDomain, "sDomain");
        jceDisplayer.display(this.sFilename, "sFilename");
        jceDisplayer.display(this.sCacheControl, "sCacheControl");
        jceDisplayer.display(this.sBucketName, "sBucketName");
    }

    /**
     * Equal only to another instance of exactly this class whose eight fields all match through
     * JceUtil.equals, so a subclass instance never equals a StorageTokenRsp.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StorageTokenRsp other = (StorageTokenRsp) o;
        return JceUtil.equals(this.sMsg, other.sMsg) && JceUtil.equals(this.sAccessToken, other.sAccessToken) && JceUtil.equals(this.sTokenType, other.sTokenType) && JceUtil.equals(this.iExpiration, other.iExpiration) && JceUtil.equals(this.sDomain, other.sDomain) && JceUtil.equals(this.sFilename, other.sFilename) && JceUtil.equals(this.sCacheControl, other.sCacheControl) && JceUtil.equals(this.sBucketName, other.sBucketName);
    }

    public String fullClassName() {
        return "com.dralavo.common.ZCOMM.StorageTokenRsp";
    }

    /**
     * Hashes the same eight fields that equals compares, so equal instances give equal hashes.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{JceUtil.hashCode(this.sMsg), JceUtil.hashCode(this.sAccessToken), JceUtil.hashCode(this.sTokenType), JceUtil.hashCode(this.iExpiration), JceUtil.hashCode(this.sDomain), JceUtil.hashCode(this.sFilename), JceUtil.hashCode(this.sCacheControl), JceUtil.hashCode(this.sBucketName)});
    }

    /**
     * Every tag is read as optional (the false flag), and the current iExpiration is passed as the
     * default for tag 3. The tag order here must match writeTo.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.sMsg = jceInputStream.readString(0, false);
        this.sAccessToken = jceInputStream.readString(1, false);
        this.sTokenType = jceInputStream.readString(2, false);
        this.iExpiration = jceInputStream.read(this.iExpiration, 3, false);
        this.sDomain = jceInputStream.readString(4, false);
        this.sFilename = jceInputStream.readString(5, false);
        this.sCacheControl = jceInputStream.readString(6, false);
        this.sBucketName = jceInputStream.readString(7, false);
    }

    /**
     * Null strings are skipped, so their tags are absent from the output; iExpiration at tag 3 is
     * always written.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String sMsg = this.sMsg;
        if (sMsg != null) {
            jceOutputStream.write(sMsg, 0);
        }
        String sAccessToken = this.sAccessToken;
        if (sAccessToken != null) {
            jceOutputStream.write(sAccessToken, 1);
        }
        String sTokenType = this.sTokenType;
        if (sTokenType != null) {
            jceOutputStream.write(sTokenType, 2);
        }
        jceOutputStream.write(this.iExpiration, 3);
        String sDomain = this.sDomain;
        if (sDomain != null) {
            jceOutputStream.write(sDomain, 4);
        }
        String sFilename = this.sFilename;
        if (sFilename != null) {
            jceOutputStream.write(sFilename, 5);
        }
        String sCacheControl = this.sCacheControl;
        if (sCacheControl != null) {
            jceOutputStream.write(sCacheControl, 6);
        }
        String sBucketName = this.sBucketName;
        if (sBucketName != null) {
            jceOutputStream.write(sBucketName, 7);
        }
    }

    /**
     * Stores the arguments as given, so a null string here leads writeTo to omit that tag.
     */
    public StorageTokenRsp(String sMsg, String sAccessToken, String sTokenType, int iExpiration, String sDomain, String sFilename, String sCacheControl, String sBucketName) {
        this.sMsg = sMsg;
        this.sAccessToken = sAccessToken;
        this.sTokenType = sTokenType;
        this.iExpiration = iExpiration;
        this.sDomain = sDomain;
        this.sFilename = sFilename;
        this.sCacheControl = sCacheControl;
        this.sBucketName = sBucketName;
    }
}
