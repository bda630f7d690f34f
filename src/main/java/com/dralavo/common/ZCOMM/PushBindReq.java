/*
 * Bundles a user id, an int platform code and two strings into a JCE struct at tags 0 to 3.
 * writeTo emits the fields in ascending tag order and readFrom reads them back by the same tags,
 * so both must change together. The user-id template used when decoding is a static shared by
 * every instance and is created on the first read.
 */
package com.dralavo.common.ZCOMM;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PushBindReq extends JceStruct implements Cloneable {
    /**
     * Decode template for tag 0. It is created lazily inside readFrom and shared across all
     * PushBindReq objects.
     */
    static UserId cache_tId;
    public int iPlatform;
    public String sDeviceToken;
    public String sMobileInfo;
    public UserId tId;

    public PushBindReq() {
        this.tId = null;
        this.iPlatform = 0;
        this.sDeviceToken = "";
        this.sMobileInfo = "";
    }

    /**
     * Defaults are set first and then replaced by the arguments, so nulls passed here survive and
     * cause the matching tags to be skipped on write.
     */
    public PushBindReq(UserId tId, int iPlatform, String sDeviceToken, String sMobileInfo) {
        this.tId = null;
        this.iPlatform = 0;
        this.sDeviceToken = "";
        this.sMobileInfo = "";
        this.tId = tId;
        this.iPlatform = iPlatform;
        this.sDeviceToken = sDeviceToken;
        this.sMobileInfo = sMobileInfo;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.tId != null) {
            _os.write((JceStruct) this.tId, 0);
        }
        // The int is primitive and always written, even when it is 0, unlike the nullable fields
        // around it.
        _os.write(this.iPlatform, 1);
        if (this.sDeviceToken != null) {
            _os.write(this.sDeviceToken, 2);
        }
        if (this.sMobileInfo != null) {
            _os.write(this.sMobileInfo, 3);
        }
    }

    public void readFrom(JceInputStream _is) {
        if (cache_tId == null) {
            cache_tId = new UserId();
        }
        this.tId = (UserId) _is.read((JceStruct) cache_tId, 0, false);
        // Passing the current value as the default means a stream without tag 1 leaves iPlatform
        // unchanged.
        this.iPlatform = _is.read(this.iPlatform, 1, false);
        // The strings at tags 2 and 3 are optional, and their order matches writeTo.
        this.sDeviceToken = _is.readString(2, false);
        this.sMobileInfo = _is.readString(3, false);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display((JceStruct) this.tId, "tId");
        _ds.display(this.iPlatform, "iPlatform");
        _ds.display(this.sDeviceToken, "sDeviceToken");
        _ds.display(this.sMobileInfo, "sMobileInfo");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PushBindReq pushBindReq = (PushBindReq) o;
        // All four fields must match. The getClass comparison above means a subclass instance is
        // never equal to a PushBindReq.
        if (JceUtil.equals((Object) this.tId, (Object) pushBindReq.tId) && JceUtil.equals(this.iPlatform, pushBindReq.iPlatform) && JceUtil.equals(this.sDeviceToken, pushBindReq.sDeviceToken) && JceUtil.equals(this.sMobileInfo, pushBindReq.sMobileInfo)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Field hashes are combined in tag order, so reordering this array changes every hash
        // value.
        return Arrays.hashCode(new int[]{JceUtil.hashCode((Object) this.tId), JceUtil.hashCode(this.iPlatform), JceUtil.hashCode(this.sDeviceToken), JceUtil.hashCode(this.sMobileInfo)});
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String className() {
        return "ZCOMM.PushBindReq";
    }

    public String fullClassName() {
        return "com.dralavo.common.ZCOMM.PushBindReq";
    }
}
