/*
 * Carries the answer to a team search: a message string at JCE tag 0, a TeamInfo at tag 1 and a
 * list of UserBase entries at tag 2. Every field is optional on the wire, so writeTo drops null
 * ones. readFrom decodes the struct and the list through static template objects built on first
 * use. equals and hashCode cover all three fields.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 搜索队伍回包
 */
public class SearchTeamRsp extends JceStruct implements Cloneable {
    public String sMsg;
    public TeamInfo tInfo;
    public ArrayList<UserBase> vBase;

    /**
     * Static templates used only by readFrom to tell the stream which struct and element types to
     * decode. They are shared across all instances.
     */
    static TeamInfo cache_tInfo;
    static ArrayList<UserBase> cache_vBase;

    public SearchTeamRsp() {
        this.sMsg = "";
        // tInfo and vBase start as null, so a default reply writes only the message.
        this.tInfo = null;
        this.vBase = null;
    }

    public SearchTeamRsp(String sMsg, TeamInfo tInfo, ArrayList<UserBase> vBase) {
        this.sMsg = sMsg;
        this.tInfo = tInfo;
        this.vBase = vBase;
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException ignored) {
            return null;
        }
    }

    public String className() {
        return "MK.SearchTeamRsp";
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.SearchTeamRsp";
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.sMsg != null) {
            jceOutputStream.write(this.sMsg, 0);
        }

        if (this.tInfo != null) {
            jceOutputStream.write(this.tInfo, 1);
        }

        if (this.vBase != null) {
            jceOutputStream.write(this.vBase, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.sMsg = jceInputStream.readString(0, false);
        if (cache_tInfo == null) {
            cache_tInfo = new TeamInfo();
        }
        this.tInfo = (TeamInfo) jceInputStream.read(cache_tInfo, 1, false);
        // The list template holds one UserBase because the stream uses that first entry as the
        // template for each element it decodes at tag 2.
        if (cache_vBase == null) {
            cache_vBase = new ArrayList<>();
            UserBase base = new UserBase();
            cache_vBase.add(base);
        }
        // The stream's generic read returns Object, so the result is cast to a raw ArrayList whose
        // entries are built from the UserBase template.
        this.vBase = (ArrayList) jceInputStream.read(cache_vBase, 2, false);
    }

    @Override
    public void display(StringBuilder stringBuilder, int n) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, n);
        jceDisplayer.display(this.sMsg, "sMsg");
        jceDisplayer.display(this.tInfo, "tInfo");
        jceDisplayer.display(this.vBase, "vBase");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (null == object) {
            return false;
        } else if (this.getClass() != object.getClass()) {
            return false;
        } else {
            SearchTeamRsp rsp = (SearchTeamRsp) object;
            return JceUtil.equals(this.sMsg, rsp.sMsg) && JceUtil.equals(this.tInfo, rsp.tInfo) && JceUtil.equals(this.vBase, rsp.vBase);
        }
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sMsg), JceUtil.hashCode(this.tInfo), JceUtil.hashCode(this.vBase)});
    }
}
