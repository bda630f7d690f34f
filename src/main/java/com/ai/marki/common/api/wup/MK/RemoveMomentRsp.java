/*
 * Holds the reply to a moment removal as a single message string at JCE tag 0. writeTo and
 * readFrom must keep that tag in step, and equals and hashCode depend only on sMsg.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class RemoveMomentRsp extends JceStruct implements Cloneable {
    public String sMsg;

    public RemoveMomentRsp() {
        // Defaults to an empty string rather than null, so a fresh reply is written with tag 0
        // present.
        this.sMsg = "";
    }

    public RemoveMomentRsp(String str) {
        this.sMsg = str;
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException ignored) {
            return null;
        }
    }

    public String className() {
        return "MK.RemoveMomentRsp";
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.RemoveMomentRsp";
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null message is skipped on write, so the decoded reply gets whatever readString gives
        // for a missing tag 0.
        if (this.sMsg != null) {
            jceOutputStream.write(this.sMsg, 0);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.sMsg = jceInputStream.readString(0, false);
    }

    public void display(StringBuilder stringBuilder, int n) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, n);
        jceDisplayer.display(this.sMsg, "sMsg");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (null == object) {
            return false;
        }
        if (this.getClass() != object.getClass()) {
            return false;
        }
        RemoveMomentRsp rsp = (RemoveMomentRsp) object;
        return (JceUtil.equals(this.sMsg, rsp.sMsg));
    }

    public int hashCode() {
        // Wrapping the single field hash in Arrays.hashCode keeps the same scheme as the other
        // structs; for one element it yields 31 plus that hash.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sMsg)});
    }
}
