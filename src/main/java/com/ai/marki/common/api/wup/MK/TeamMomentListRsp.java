/*
 * Response to a team-moment list query: a message string, a list of TeamMoment entries, a next-id
 * value and a TeamStaticInfo summary, encoded under JCE tags 0 to 3. writeTo skips any null object
 * field. readFrom decodes each tag as optional, building list elements and the summary from static
 * prototypes shared across instances. Each TeamMoment in the list is encoded and decoded by that
 * class's own writeTo and readFrom, so its tag layout nests inside tag 1 here.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class TeamMomentListRsp extends JceStruct implements Cloneable {
    public String sMsg;
    public ArrayList<TeamMoment> vMoments;
    public long lNextId;
    public TeamStaticInfo tStaticInfo;
    /**
     * Static templates shared by every instance and created on first decode; they tell the reader
     * which types tags 1 and 3 hold.
     */
    static ArrayList<TeamMoment> cache_vMoments;
    static TeamStaticInfo cache_tStaticInfo;

    /**
     * sMsg starts as an empty string rather than null, so a default instance still writes tag 0;
     * the other object fields start null and are skipped.
     */
    public TeamMomentListRsp() {
        this.sMsg = "";
        this.vMoments = null;
        this.lNextId = 0L;
        this.tStaticInfo = null;
    }

    public TeamMomentListRsp(String sMsg, ArrayList<TeamMoment> vMoments, long lNextId, TeamStaticInfo tStaticInfo) {
        this.sMsg = sMsg;
        this.vMoments = vMoments;
        this.lNextId = lNextId;
        this.tStaticInfo = tStaticInfo;
    }

    public String className() {
        return "MK.TeamMomentListRsp";
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.TeamMomentListRsp";
    }

    public void writeTo(JceOutputStream _os) {
        if (this.sMsg != null)
            _os.write(this.sMsg, 0);
        if (this.vMoments != null)
            _os.write(this.vMoments, 1);
        _os.write(this.lNextId, 2);
        if (this.tStaticInfo != null)
            _os.write(this.tStaticInfo, 3);
    }

    public void readFrom(JceInputStream _is) {
        // readString does not fall back to the current value: when tag 0 is absent sMsg becomes
        // null even if it held an empty string before, and a later writeTo then omits it.
        this.sMsg = _is.readString(0, false);
        // The single TeamMoment inside the prototype list tells the reader what element type tag 1
        // holds; decoding those elements runs TeamMoment.readFrom, which sets up that class's own
        // static caches.
        if (cache_vMoments == null) {
            cache_vMoments = new ArrayList<>();
            TeamMoment moment = new TeamMoment();
            cache_vMoments.add(moment);
        }
        this.vMoments = (ArrayList<TeamMoment>) _is.read(cache_vMoments, 1, false);
        this.lNextId = _is.read(this.lNextId, 2, false);
        if (cache_tStaticInfo == null) {
            cache_tStaticInfo = new TeamStaticInfo();
        }
        this.tStaticInfo = (TeamStaticInfo) _is.read(cache_tStaticInfo, 3, false);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.sMsg, "sMsg");
        _ds.display(this.vMoments, "vMoments");
        _ds.display(this.lNextId, "lNextId");
        _ds.display(this.tStaticInfo, "tStaticInfo");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (null != obj && this.getClass() == obj.getClass()) {
            TeamMomentListRsp that = (TeamMomentListRsp) obj;
            return JceUtil.equals(this.sMsg, that.sMsg) && JceUtil.equals(this.vMoments, that.vMoments) && JceUtil.equals(this.lNextId, that.lNextId) && JceUtil.equals(this.tStaticInfo, that.tStaticInfo);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sMsg), JceUtil.hashCode(this.vMoments),
                JceUtil.hashCode(this.lNextId), JceUtil.hashCode(this.tStaticInfo)});
    }

    /**
     * Shallow copy: the clone and the original share the same vMoments list and tStaticInfo
     * object.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
}
