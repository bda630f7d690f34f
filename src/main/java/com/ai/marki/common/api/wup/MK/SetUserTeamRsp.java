/*
 * Holds the reply to a team update as an int result code at JCE tag 0 and a message string at tag
 * 1. writeTo and readFrom keep those tags aligned, and equals and hashCode use both fields.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class SetUserTeamRsp extends JceStruct implements Cloneable {
    /**
     * Result code, always written because an int cannot be skipped as null. A reply missing tag 0
     * keeps the current value, which is 0 on a fresh instance.
     */
    public int iRet;
    public String sMsg;

    public SetUserTeamRsp() {
        this.iRet = 0;
        this.sMsg = "";
    }

    public SetUserTeamRsp(int iRet, String sMsg) {
        this.iRet = iRet;
        this.sMsg = sMsg;
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException ignored) {
            return null;
        }
    }

    public String className() {
        return "MK.SetUserTeamRsp";
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.SetUserTeamRsp";
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iRet, 0);
        // A null message is omitted, leaving tag 1 absent for the reader.
        if (this.sMsg != null) {
            jceOutputStream.write(this.sMsg, 1);
        }

    }

    public void readFrom(JceInputStream jceInputStream) {
        this.iRet = jceInputStream.read(this.iRet, 0, false);
        this.sMsg = jceInputStream.readString(1, false);
    }

    public void display(StringBuilder stringBuilder, int n) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, n);
        jceDisplayer.display(this.iRet, "iRet");
        jceDisplayer.display(this.sMsg, "sMsg");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (null == object) {
            return false;
        } else if (this.getClass() != object.getClass()) {
            return false;
        } else {
            SetUserTeamRsp rsp = (SetUserTeamRsp)object;
            return JceUtil.equals(this.iRet, rsp.iRet) && JceUtil.equals(this.sMsg, rsp.sMsg);
        }
    }

    public int hashCode() {
        // Evaluates to 31*(31+h(iRet))+h(sMsg) via Arrays.hashCode.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iRet), JceUtil.hashCode(this.sMsg)});
    }
}
