/*
 * Wraps a single UserId under JCE tag 0 as a request struct. writeTo and readFrom share that tag,
 * equals and hashCode depend on it alone, and display prints it.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class MyTeamListReq extends JceStruct implements Cloneable {
    /**
     * Type template shared by all instances, created by the first readFrom call.
     */
    static UserId cache_tId;
    public UserId tId = null;

    public MyTeamListReq() {
    }

    public MyTeamListReq(UserId userId) {
        this.tId = userId;
    }

    public String className() {
        return "MK.MyTeamListReq";
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder sb, int i) {
        new JceDisplayer(sb, i).display(this.tId, "tId");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return JceUtil.equals(this.tId, ((MyTeamListReq) obj).tId);
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.MyTeamListReq";
    }

    public int hashCode() {
        // Arrays.hashCode over one element gives 31 + h, where h is the JceUtil hash of tId.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tId)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tId == null) {
            cache_tId = new UserId();
        }
        this.tId = (UserId) jceInputStream.read(cache_tId, 0, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        UserId userId = this.tId;
        // When tId is null, nothing is written, leaving the request with no fields.
        if (userId != null) {
            jceOutputStream.write(userId, 0);
        }
    }
}
