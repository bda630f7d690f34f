/*
 * Returns the outcome of a profile update as a message at JCE tag 0 and a UserBase at tag 1. Both
 * fields are optional on the wire, and readFrom decodes tag 1 through a static UserBase template.
 * equals and hashCode cover exactly these two fields.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class SetUserInfoRsp extends JceStruct implements Cloneable {
    /**
     * Initialized at declaration, so the empty constructor needs no body and still writes tag 0.
     */
    public String sMsg = "";
    /**
     * Type template for decoding tag 1. It is made on the first readFrom and shared by all
     * instances.
     */
    static UserBase cache_tBase;
    public UserBase tBase = null;

    public SetUserInfoRsp() {
    }

    public SetUserInfoRsp(String sMsg, UserBase tBase) {
        this.sMsg = sMsg;
        this.tBase = tBase;
    }

    /**
     * Makes a shallow copy, so the clone and the original point at the same UserBase. If cloning
     * is refused, this returns null.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException ignored) {
            return null;
        }
    }

    public String className() {
        return "MK.SetUserInfoRsp";
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.SetUserInfoRsp";
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.sMsg != null) {
            jceOutputStream.write(this.sMsg, 0);
        }

        // A null tBase is omitted, leaving tag 1 absent for the reader.
        if (this.tBase != null) {
            jceOutputStream.write(this.tBase, 1);
        }

    }

    public void readFrom(JceInputStream jceInputStream) {
        this.sMsg = jceInputStream.readString(0, false);
        if (cache_tBase == null) {
            cache_tBase = new UserBase();
        }

        this.tBase = (UserBase)jceInputStream.read(cache_tBase, 1, false);
    }

    public void display(StringBuilder stringBuilder, int n) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, n);
        jceDisplayer.display(this.sMsg, "sMsg");
        jceDisplayer.display(this.tBase, "tBase");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (null == object) {
            return false;
        } else if (this.getClass() != object.getClass()) {
            return false;
        } else {
            SetUserInfoRsp rsp = (SetUserInfoRsp)object;
            return JceUtil.equals(this.sMsg, rsp.sMsg) && JceUtil.equals(this.tBase, rsp.tBase);
        }
    }

    public int hashCode() {
        // Computed as 31*(31+h(sMsg))+h(tBase).
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sMsg), JceUtil.hashCode(this.tBase)});
    }
}
