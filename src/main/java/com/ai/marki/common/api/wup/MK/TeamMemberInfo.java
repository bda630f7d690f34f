/*
 * Pairs a UserBase with an int iType as a two-field JCE struct, tag 0 for tBase and tag 1 for
 * iType, which writeTo and readFrom encode and decode under the same tags. equals and hashCode
 * cover both fields, with tBase compared through JceUtil.equals.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public class TeamMemberInfo extends JceStruct implements Cloneable {

    public String className() {
        return "MK.TeamMemberInfo";
    }

    public Object clone() {
        try {
            return (TeamMemberInfo) super.clone();
        } catch (CloneNotSupportedException ce) {
            return null;
        }
    }

    public UserBase tBase = null;
    public int iType = 0;

    public TeamMemberInfo() {
    }

    public TeamMemberInfo(UserBase tBase, int iType) {
        this.tBase = tBase;
        this.iType = iType;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TeamMemberInfo tp = (TeamMemberInfo) o;

        return (JceUtil.equals(this.tBase, tp.tBase))
                && (JceUtil.equals(this.iType, tp.iType));
    }

    public int hashCode() {
        return java.util.Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.tBase),
                JceUtil.hashCode(this.iType)
        });
    }

    public void readFrom(JceInputStream _is) {
        // cache_tBase is static, created once and reused by every instance, and only serves as the
        // template that tells the stream which struct type tag 0 holds.
        if (cache_tBase == null) {
            cache_tBase = new UserBase();
        }
        this.tBase = ((UserBase) _is.read(cache_tBase, 0, false));

        this.iType = (_is.read(this.iType, 1, false));
    }

    public void writeTo(JceOutputStream _os) {
        // A null tBase leaves tag 0 out of the stream, while iType is always written.
        if (this.tBase != null) {
            _os.write(this.tBase, 0);
        }
        _os.write(this.iType, 1);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tBase, "tBase");
        _ds.display(this.iType, "iType");
    }

    static UserBase cache_tBase;
}
