/*
 * Response struct carrying a message string (tag 0), a list of TeamMoment entries (tag 1) and an
 * lNextId value (tag 2). readFrom decodes the list using a shared one-element prototype list.
 * writeTo skips the string and the list when they are null.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class UserMomentListRsp extends JceStruct implements Cloneable {
    /**
     * Holds exactly one TeamMoment once it is built; the stream uses that element to learn the
     * element type of the list at tag 1. Shared by every instance.
     */
    static ArrayList<TeamMoment> cacheVMomList;
    public String sMsg = "";
    public ArrayList<TeamMoment> vMomList = null;
    public long lNextId = 0L;

    public UserMomentListRsp() {

    }

    public UserMomentListRsp(String sMsg, ArrayList<TeamMoment> vMomList, long lNextId) {
        this.sMsg = sMsg;
        this.vMomList = vMomList;
        this.lNextId = lNextId;
    }

    public String className() {
        return "MK.UserMomentListRsp";
    }

    /**
     * Shallow copy: the clone shares the same ArrayList, so adding or removing moments through
     * either object affects both.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException clonenotsupportedexception) {
            return null;
        }
    }

    public void display(StringBuilder stringbuilder, int i) {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, i);
        jcedisplayer.display(sMsg, "sMsg");
        jcedisplayer.display(vMomList, "vMomList");
        jcedisplayer.display(lNextId, "lNextId");
    }

    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (null == obj || getClass() != obj.getClass())
            return false;
        UserMomentListRsp usermomentlistrsp = (UserMomentListRsp)obj;
        return JceUtil.equals(sMsg, usermomentlistrsp.sMsg) && JceUtil.equals(vMomList, usermomentlistrsp.vMomList) && JceUtil.equals(lNextId, usermomentlistrsp.lNextId);
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.UserMomentListRsp";
    }

    public int hashCode() {
        int hashes[] = new int[3];
        hashes[0] = JceUtil.hashCode(sMsg);
        hashes[1] = JceUtil.hashCode(vMomList);
        hashes[2] = JceUtil.hashCode(lNextId);
        return Arrays.hashCode(hashes);
    }

    public void readFrom(JceInputStream jceinputstream) {
        sMsg = jceinputstream.readString(0, false);

        // The prototype is built only once. It must hold an element for the list read to know its
        // element type, so the add below must not be removed.
        if (cacheVMomList == null) {
            cacheVMomList = new ArrayList<TeamMoment>();
            TeamMoment teammoment = new TeamMoment();
            cacheVMomList.add(teammoment);
        }
        vMomList = (ArrayList<TeamMoment>)jceinputstream.read(cacheVMomList, 1, false);
        // lNextId is read after the list; when the tag is absent it keeps its prior value.
        lNextId = jceinputstream.read(lNextId, 2, false);
    }

    public void writeTo(JceOutputStream jceoutputstream) {
        if (null != sMsg)
            jceoutputstream.write(sMsg, 0);
        if (null != vMomList)
            jceoutputstream.write(vMomList, 1);
        jceoutputstream.write(lNextId, 2);
    }
}
