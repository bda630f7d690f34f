/*
 * Holds a user id plus two strings, sType and sContent, as a JCE struct at tags 0, 1 and 2.
 * writeTo skips any null field and readFrom treats every tag as optional. The remaining methods
 * compare, hash and print the same three fields in tag order.
 */
package com.dralavo.common.ZCOMM;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ReportEventReq extends JceStruct implements Cloneable {
    /**
     * Decode template for tag 0. It is created lazily on the first readFrom and shared by all
     * instances.
     */
    static UserId cache_tId;
    public String sContent;
    public String sType;
    public UserId tId;

    public ReportEventReq() {
        this.tId = null;
        this.sType = "";
        this.sContent = "";
    }

    /**
     * The arguments replace the "" and null defaults set just before, so a null sType or sContent
     * is kept as null.
     */
    public ReportEventReq(UserId tId, String sType, String sContent) {
        this.tId = null;
        this.sType = "";
        this.sContent = "";
        this.tId = tId;
        this.sType = sType;
        this.sContent = sContent;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.tId != null) {
            _os.write((JceStruct) this.tId, 0);
        }
        // A null string is left out of the stream entirely rather than written as empty.
        if (this.sType != null) {
            _os.write(this.sType, 1);
        }
        if (this.sContent != null) {
            _os.write(this.sContent, 2);
        }
    }

    public void readFrom(JceInputStream _is) {
        if (cache_tId == null) {
            cache_tId = new UserId();
        }
        this.tId = (UserId) _is.read((JceStruct) cache_tId, 0, false);
        // sType and sContent must keep tags 1 and 2 both here and in writeTo, or the other side
        // decodes them into the wrong fields.
        this.sType = _is.readString(1, false);
        this.sContent = _is.readString(2, false);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display((JceStruct) this.tId, "tId");
        _ds.display(this.sType, "sType");
        _ds.display(this.sContent, "sContent");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ReportEventReq reportEventReq = (ReportEventReq) o;
        // The three fields are compared in tag order, and the check stops at the first mismatch.
        if (JceUtil.equals((Object) this.tId, (Object) reportEventReq.tId) && JceUtil.equals(this.sType, reportEventReq.sType) && JceUtil.equals(this.sContent, reportEventReq.sContent)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Field hashes a, b and c fold to 31*(31*(31+a)+b)+c.
        return Arrays.hashCode(new int[]{JceUtil.hashCode((Object) this.tId), JceUtil.hashCode(this.sType), JceUtil.hashCode(this.sContent)});
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String className() {
        return "ZCOMM.ReportEventReq";
    }

    public String fullClassName() {
        return "com.dralavo.common.ZCOMM.ReportEventReq";
    }
}
