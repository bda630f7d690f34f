/*
 * Request message carrying a user id, a numeric next-id value, a day count and a team id,
 * serialized under JCE tags 0 to 3 in the same order by writeTo and readFrom. Only tId is an
 * object. The three numbers are always written, while tId is omitted when null and is read back
 * through a shared static prototype.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class TeamMomentListReq extends JceStruct implements Cloneable {
    public UserId tId;
    public long lNextId;
    public int iDay;
    public long lTeamId;
    /**
     * Shared by all instances; created on the first readFrom and used as the type template for tag
     * 0.
     */
    static UserId cache_tId;

    public TeamMomentListReq() {
        this.tId = null;
        this.lNextId = 0L;
        this.iDay = 0;
        this.lTeamId = 0L;
    }

    public TeamMomentListReq(UserId tId, long lNextId, int iDay, long lTeamId) {
        this.tId = tId;
        this.lNextId = lNextId;
        this.iDay = iDay;
        this.lTeamId = lTeamId;
    }

    public String className() {
        return "MK.TeamMomentListReq";
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.TeamMomentListReq";
    }

    /**
     * The tag numbers here must match those in readFrom and in the peer's definition of this
     * message, or fields decode into the wrong members.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.tId != null)
            _os.write(this.tId, 0);
        _os.write(this.lNextId, 1);
        _os.write(this.iDay, 2);
        _os.write(this.lTeamId, 3);
    }

    /**
     * With required set to false, an absent tag leaves the numeric fields at their prior values
     * (zero after the no-arg constructor) and sets tId to null.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_tId == null) {
            cache_tId = new UserId();
        }
        this.tId = (UserId) _is.read(cache_tId, 0, false);
        this.lNextId = _is.read(this.lNextId, 1, false);
        this.iDay = _is.read(this.iDay, 2, false);
        this.lTeamId = _is.read(this.lTeamId, 3, false);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tId, "tId");
        _ds.display(this.lNextId, "lNextId");
        _ds.display(this.iDay, "iDay");
        _ds.display(this.lTeamId, "lTeamId");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (null != obj && this.getClass() == obj.getClass()) {
            TeamMomentListReq that = (TeamMomentListReq) obj;
            return JceUtil.equals(this.tId, that.tId) && JceUtil.equals(this.lNextId, that.lNextId) && JceUtil.equals(this.iDay, that.iDay) && JceUtil.equals(this.lTeamId, that.lTeamId);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // With field hashes h0 to h3, Arrays.hashCode gives ((((31+h0)*31+h1)*31+h2)*31+h3), over
        // the same fields that equals uses.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tId), JceUtil.hashCode(this.lNextId),
                JceUtil.hashCode(this.iDay), JceUtil.hashCode(this.lTeamId)});
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
}
