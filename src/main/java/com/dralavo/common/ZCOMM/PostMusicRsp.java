/*
 * Wraps a single message string at tag 0 as a JCE struct, written only when it is non-null and
 * read back as an optional tag.
 */
package com.dralavo.common.ZCOMM;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PostMusicRsp extends JceStruct implements Cloneable {
    public String sMsg;

    public PostMusicRsp() {
        // Starts as an empty string, so writeTo emits tag 0 even for a default-constructed object.
        this.sMsg = "";
    }

    public PostMusicRsp(String sMsg) {
        this.sMsg = "";
        // The argument replaces the empty default, so a null passed here makes writeTo skip tag 0.
        this.sMsg = sMsg;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.sMsg != null) {
            _os.write(this.sMsg, 0);
        }
    }

    public void readFrom(JceInputStream _is) {
        // Tag 0 is optional here, and the number must stay in step with writeTo.
        this.sMsg = _is.readString(0, false);
    }

    public void display(StringBuilder _os, int _level) {
        new JceDisplayer(_os, _level).display(this.sMsg, "sMsg");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (JceUtil.equals(this.sMsg, ((PostMusicRsp) o).sMsg)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // With one field, the hash is 31 plus JceUtil's hash of the string.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sMsg)});
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String className() {
        return "ZCOMM.PostMusicRsp";
    }

    public String fullClassName() {
        return "com.dralavo.common.ZCOMM.PostMusicRsp";
    }
}
