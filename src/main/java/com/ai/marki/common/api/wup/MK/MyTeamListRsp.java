/*
 * Carries a message string and a list of TeamInfo entries under JCE tags 0 and 1. readFrom decodes
 * both, using a shared one-element list as the template for tag 1. writeTo emits only the non-null
 * fields, so both methods must agree on the tags. equals, hashCode and display cover both fields.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class MyTeamListRsp extends JceStruct implements Cloneable {
    /**
     * Template list shared by every instance. Once created, it holds a single TeamInfo that is
     * passed to the stream as a sample of the element type for tag 1.
     */
    static ArrayList<TeamInfo> cache_vInfo;
    public String sMsg = "";
    /**
     * Starts null, unlike sMsg, so a default-constructed response writes only tag 0.
     */
    public ArrayList<TeamInfo> vInfo = null;

    public MyTeamListRsp() {
    }

    public MyTeamListRsp(String msg, ArrayList<TeamInfo> arrayList) {
        this.sMsg = msg;
        this.vInfo = arrayList;
    }

    public String className() {
        return "MK.MyTeamListRsp";
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.display(this.sMsg, "sMsg");
        jceDisplayer.display(this.vInfo, "vInfo");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MyTeamListRsp myTeamListRsp = (MyTeamListRsp) obj;
        return JceUtil.equals(this.sMsg, myTeamListRsp.sMsg) && JceUtil.equals(this.vInfo, myTeamListRsp.vInfo);
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.MyTeamListRsp";
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sMsg), JceUtil.hashCode(this.vInfo)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.sMsg = jceInputStream.readString(0, false);
        if (cache_vInfo == null) {
            // The placeholder element is added only when the template is first created, so later
            // reads reuse the same one-item list.
            cache_vInfo = new ArrayList<>();
            cache_vInfo.add(new TeamInfo());
        }
        // Unchecked cast from the raw list the stream returns. The element types are not verified
        // here.
        this.vInfo = (ArrayList) jceInputStream.read(cache_vInfo, 1, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        String msg = this.sMsg;
        if (msg != null) {
            jceOutputStream.write(msg, 0);
        }
        ArrayList<TeamInfo> arrayList = this.vInfo;
        if (arrayList != null) {
            // The list is written whole under tag 1. An empty list is still written; only null is
            // skipped.
            jceOutputStream.write(arrayList, 1);
        }
    }
}
