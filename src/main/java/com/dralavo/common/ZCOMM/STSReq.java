/*
 * Carries only a user id at tag 0 as a JCE struct. readFrom decodes it through a static template
 * instance that is created on the first read and shared by every STSReq.
 */
package com.dralavo.common.ZCOMM;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class STSReq extends JceStruct implements Cloneable {
    static UserId cache_tId;
    public UserId tId;

    public STSReq() {
        this.tId = null;
    }

    /**
     * A null passed here is stored as is, and writeTo will then emit nothing.
     */
    public STSReq(UserId tId) {
        this.tId = null;
        this.tId = tId;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.tId != null) {
            _os.write((JceStruct) this.tId, 0);
        }
    }

    public void readFrom(JceInputStream _is) {
        if (cache_tId == null) {
            cache_tId = new UserId();
        }
        // Tag 0 is optional, so an empty stream decodes without an error.
        this.tId = (UserId) _is.read((JceStruct) cache_tId, 0, false);
    }

    public void display(StringBuilder _os, int _level) {
        new JceDisplayer(_os, _level).display((JceStruct) this.tId, "tId");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (JceUtil.equals((Object) this.tId, (Object) ((STSReq) o).tId)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // With one field, the hash is 31 plus JceUtil's hash of tId.
        return Arrays.hashCode(new int[]{JceUtil.hashCode((Object) this.tId)});
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String className() {
        // Short struct name, which must be kept in step with fullClassName below on any rename.
        return "ZCOMM.STSReq";
    }

    public String fullClassName() {
        return "com.dralavo.common.ZCOMM.STSReq";
    }
}
