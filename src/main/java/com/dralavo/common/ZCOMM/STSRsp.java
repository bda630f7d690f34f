/*
 * Carries nine strings as a JCE struct, one per tag from 0 to 8. The tag order is sMsg,
 * sAccessKeySecret, sAccessKeyId, sSecurityToken, sExpiration, sDomain, sFilename, sEndpoint,
 * sBucketName, which differs from the order the fields are declared in. writeTo, readFrom,
 * display, equals, hashCode and the full constructor all follow the tag order. Every field
 * defaults to "" and is optional on read.
 */
package com.dralavo.common.ZCOMM;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class STSRsp extends JceStruct implements Cloneable {
    /**
     * The fields are declared alphabetically. Their wire tags are set in writeTo and readFrom, not
     * by this order, so reordering declarations is harmless but renumbering tags is not.
     */
    public String sAccessKeyId;
    public String sAccessKeySecret;
    public String sBucketName;
    public String sDomain;
    public String sEndpoint;
    public String sExpiration;
    public String sFilename;
    public String sMsg;
    public String sSecurityToken;

    public STSRsp() {
        this.sMsg = "";
        this.sAccessKeySecret = "";
        this.sAccessKeyId = "";
        this.sSecurityToken = "";
        this.sExpiration = "";
        this.sDomain = "";
        this.sFilename = "";
        this.sEndpoint = "";
        this.sBucketName = "";
    }

    /**
     * All nine parameters are Strings in tag order. Swapping two arguments still compiles and
     * silently sends the values under the wrong tags.
     */
    public STSRsp(String sMsg, String sAccessKeySecret, String sAccessKeyId, String sSecurityToken, String sExpiration, String sDomain, String sFilename, String sEndpoint, String sBucketName) {
        this.sMsg = "";
        this.sAccessKeySecret = "";
        this.sAccessKeyId = "";
        this.sSecurityToken = "";
        this.sExpiration = "";
        this.sDomain = "";
        this.sFilename = "";
        this.sEndpoint = "";
        this.sBucketName = "";
        // The arguments overwrite the "" defaults above, so a null argument stays null.
        this.sMsg = sMsg;
        this.sAccessKeySecret = sAccessKeySecret;
        this.sAccessKeyId = sAccessKeyId;
        this.sSecurityToken = sSecurityToken;
        this.sExpiration = sExpiration;
        this.sDomain = sDomain;
        this.sFilename = sFilename;
        this.sEndpoint = sEndpoint;
        this.sBucketName = sBucketName;
    }

    public void writeTo(JceOutputStream _os) {
        // Each null field is skipped, so the other side sees that tag as missing. An empty string,
        // by contrast, is still written.
        if (this.sMsg != null) {
            _os.write(this.sMsg, 0);
        }
        if (this.sAccessKeySecret != null) {
            _os.write(this.sAccessKeySecret, 1);
        }
        if (this.sAccessKeyId != null) {
            _os.write(this.sAccessKeyId, 2);
        }
        if (this.sSecurityToken != null) {
            _os.write(this.sSecurityToken, 3);
        }
        if (this.sExpiration != null) {
            _os.write(this.sExpiration, 4);
        }
        if (this.sDomain != null) {
            _os.write(this.sDomain, 5);
        }
        if (this.sFilename != null) {
            _os.write(this.sFilename, 6);
        }
        if (this.sEndpoint != null) {
            _os.write(this.sEndpoint, 7);
        }
        if (this.sBucketName != null) {
            _os.write(this.sBucketName, 8);
        }
    }

    /**
     * Tags are read in ascending order, matching writeTo, and any of the nine may be absent
     * without an error.
     */
    public void readFrom(JceInputStream _is) {
        this.sMsg = _is.readString(0, false);
        this.sAccessKeySecret = _is.readString(1, false);
        this.sAccessKeyId = _is.readString(2, false);
        this.sSecurityToken = _is.readString(3, false);
        this.sExpiration = _is.readString(4, false);
        this.sDomain = _is.readString(5, false);
        this.sFilename = _is.readString(6, false);
        this.sEndpoint = _is.readString(7, false);
        this.sBucketName = _is.readString(8, false);
    }

    public void display(StringBuilder _os, int _level) {
        // Fields print in tag order under their Java names, indented by the nesting level.
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.sMsg, "sMsg");
        _ds.display(this.sAccessKeySecret, "sAccessKeySecret");
        _ds.display(this.sAccessKeyId, "sAccessKeyId");
        _ds.display(this.sSecurityToken, "sSecurityToken");
        _ds.display(this.sExpiration, "sExpiration");
        _ds.display(this.sDomain, "sDomain");
        _ds.display(this.sFilename, "sFilename");
        _ds.display(this.sEndpoint, "sEndpoint");
        _ds.display(this.sBucketName, "sBucketName");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        STSRsp stsRsp = (STSRsp) o;
        // All nine fields must match, compared in tag order. The getClass check above means a
        // subclass never equals an STSRsp.
        if (JceUtil.equals(this.sMsg, stsRsp.sMsg) && JceUtil.equals(this.sAccessKeySecret, stsRsp.sAccessKeySecret) && JceUtil.equals(this.sAccessKeyId, stsRsp.sAccessKeyId) && JceUtil.equals(this.sSecurityToken, stsRsp.sSecurityToken) && JceUtil.equals(this.sExpiration, stsRsp.sExpiration) && JceUtil.equals(this.sDomain, stsRsp.sDomain) && JceUtil.equals(this.sFilename, stsRsp.sFilename) && JceUtil.equals(this.sEndpoint, stsRsp.sEndpoint) && JceUtil.equals(this.sBucketName, stsRsp.sBucketName)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Hashes are folded in tag order, so the same values placed under different fields give
        // different results.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sMsg), JceUtil.hashCode(this.sAccessKeySecret), JceUtil.hashCode(this.sAccessKeyId), JceUtil.hashCode(this.sSecurityToken), JceUtil.hashCode(this.sExpiration), JceUtil.hashCode(this.sDomain), JceUtil.hashCode(this.sFilename), JceUtil.hashCode(this.sEndpoint), JceUtil.hashCode(this.sBucketName)});
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Returns null rather than propagating the exception when cloning is refused.
            return null;
        }
    }

    public String className() {
        return "ZCOMM.STSRsp";
    }

    public String fullClassName() {
        // Java class name, as distinct from the short struct name in className.
        return "com.dralavo.common.ZCOMM.STSRsp";
    }
}
