/*
 * Carries a request as a four-field JCE struct: a UserId at tag 0, then lTeamId, lNextId and iType
 * at tags 1 to 3. writeTo and readFrom use the same tag numbers, so any renumbering has to change
 * both methods and whatever peer decodes the bytes. equals and hashCode each cover all four
 * fields.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public class TeamMemberListReq extends JceStruct implements Cloneable {

    public String className() {
        return "MK.TeamMemberListReq";
    }

    public Object clone() {
        try {
            return (TeamMemberListReq) super.clone();
        } catch (CloneNotSupportedException ce) {
            return null;
        }
    }

    /**
     * The only field that can be null; writeTo skips tag 0 while it is.
     */
    public UserId tId = null;
    public long lTeamId = 0L;
    public long lNextId = 0L;
    public int iType = 0;

    public TeamMemberListReq() {
    }


    /**
     * Keeps the caller's UserId reference rather than a copy, so later changes to that object show
     * up in this request.
     */
    public TeamMemberListReq(UserId tId, long lTeamId, long lNextId, int iType) {
        this.tId = tId;
        this.lTeamId = lTeamId;
        this.lNextId = lNextId;
        this.iType = iType;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TeamMemberListReq tp = (TeamMemberListReq) o;

        return (JceUtil.equals(this.tId, tp.tId))
                && (JceUtil.equals(this.lTeamId, tp.lTeamId))
                && (JceUtil.equals(this.lNextId, tp.lNextId))
                && (JceUtil.equals(this.iType, tp.iType));
    }

    public int hashCode() {
        return java.util.Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.tId),
                JceUtil.hashCode(this.lTeamId),
                JceUtil.hashCode(this.lNextId),
                JceUtil.hashCode(this.iType)
        });
    }

    public void readFrom(JceInputStream _is) {
        // cache_tId is created on first use, shared by every instance, and serves only as the type
        // template for decoding tag 0.
        if (cache_tId == null) {
            cache_tId = new UserId();
        }
        this.tId = ((UserId) _is.read(cache_tId, 0, false));

        // Each of these reads is optional and falls back to the field's current value, which is 0
        // on a fresh instance.
        this.lTeamId = (_is.read(this.lTeamId, 1, false));

        this.lNextId = (_is.read(this.lNextId, 2, false));

        this.iType = (_is.read(this.iType, 3, false));
    }

    public void writeTo(JceOutputStream _os) {
        if (this.tId != null) {
            _os.write(this.tId, 0);
        }
        _os.write(this.lTeamId, 1);
        _os.write(this.lNextId, 2);
        _os.write(this.iType, 3);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tId, "tId");
        _ds.display(this.lTeamId, "lTeamId");
        _ds.display(this.lNextId, "lNextId");
        _ds.display(this.iType, "iType");
    }

    static UserId cache_tId;
}
