/*
 * Carries a response as a five-field JCE struct: a TeamMemberInfo at tag 0, two TeamMemberInfo
 * lists at tags 1 and 2, a long at tag 3 and a string at tag 4. readFrom decodes the tags in
 * ascending order using static templates that belong to the class. writeTo emits the same tags and
 * skips any reference that is null. The nested TeamMemberInfo values carry their own tags 0 and 1
 * inside this struct's fields.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;

public class TeamMemberListRsp extends JceStruct implements Cloneable {

    public String className() {
        return "MK.TeamMemberListRsp";
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares tAdmin and both lists with the
     * original.
     */
    public Object clone() {
        try {
            return (TeamMemberListRsp) super.clone();
        } catch (CloneNotSupportedException ce) {
            return null;
        }
    }

    public TeamMemberInfo tAdmin = null;
    /**
     * vManagers and vMembers stay in separate tags, 1 and 2, and both default to null rather than
     * to an empty list.
     */
    public ArrayList<TeamMemberInfo> vManagers = null;
    public ArrayList<TeamMemberInfo> vMembers = null;
    public long lNextId = 0L;
    public String sMsg = "";

    public TeamMemberListRsp() {
    }

    public TeamMemberListRsp(TeamMemberInfo tAdmin, ArrayList<TeamMemberInfo> vManagers, ArrayList<TeamMemberInfo> vMembers, long lNextId, String sMsg) {
        this.tAdmin = tAdmin;
        this.vManagers = vManagers;
        this.vMembers = vMembers;
        this.lNextId = lNextId;
        this.sMsg = sMsg;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TeamMemberListRsp tp = (TeamMemberListRsp) o;

        return (JceUtil.equals(this.tAdmin, tp.tAdmin))
                && (JceUtil.equals(this.vManagers, tp.vManagers))
                && (JceUtil.equals(this.vMembers, tp.vMembers))
                && (JceUtil.equals(this.lNextId, tp.lNextId))
                && (JceUtil.equals(this.sMsg, tp.sMsg));
    }

    public int hashCode() {
        return java.util.Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.tAdmin),
                JceUtil.hashCode(this.vManagers),
                JceUtil.hashCode(this.vMembers),
                JceUtil.hashCode(this.lNextId),
                JceUtil.hashCode(this.sMsg)
        });
    }

    public void readFrom(JceInputStream _is) {
        if (cache_tAdmin == null) {
            cache_tAdmin = new TeamMemberInfo();
        }
        this.tAdmin = ((TeamMemberInfo) _is.read(cache_tAdmin, 0, false));
        // Each list template holds one default TeamMemberInfo so the stream knows the element
        // type; the two caches are separate objects even though they hold the same type.
        if (cache_vManagers == null) {
            cache_vManagers = new ArrayList<TeamMemberInfo>();
            TeamMemberInfo vManagers0 = new TeamMemberInfo();
            cache_vManagers.add(vManagers0);
        }
        this.vManagers = ((ArrayList<TeamMemberInfo>) _is.read(cache_vManagers, 1, false));

        if (cache_vMembers == null) {
            cache_vMembers = new ArrayList<TeamMemberInfo>();
            TeamMemberInfo vMembers0 = new TeamMemberInfo();
            cache_vMembers.add(vMembers0);
        }
        this.vMembers = ((ArrayList<TeamMemberInfo>) _is.read(cache_vMembers, 2, false));

        // Optional like every read here, so when tag 3 is absent lNextId keeps its current value,
        // 0 on a fresh instance.
        this.lNextId = (_is.read(this.lNextId, 3, false));

        this.sMsg = (_is.readString(4, false));
    }

    public void writeTo(JceOutputStream _os) {
        // Only lNextId is written unconditionally; a null tAdmin, vManagers, vMembers or sMsg
        // leaves its tag out of the stream.
        if (this.tAdmin != null) {
            _os.write(this.tAdmin, 0);
        }
        if (this.vManagers != null) {
            _os.write(this.vManagers, 1);
        }
        if (this.vMembers != null) {
            _os.write(this.vMembers, 2);
        }
        _os.write(this.lNextId, 3);
        if (this.sMsg != null) {
            _os.write(this.sMsg, 4);
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tAdmin, "tAdmin");
        _ds.display(this.vManagers, "vManagers");
        _ds.display(this.vMembers, "vMembers");
        _ds.display(this.lNextId, "lNextId");
        _ds.display(this.sMsg, "sMsg");
    }

    /**
     * These templates are shared by all instances and are created by the first readFrom that needs
     * each one.
     */
    static TeamMemberInfo cache_tAdmin;
    static ArrayList<TeamMemberInfo> cache_vManagers;
    static ArrayList<TeamMemberInfo> cache_vMembers;
}
