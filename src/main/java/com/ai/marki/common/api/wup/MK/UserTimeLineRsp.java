/*
 * Response struct holding a message string (tag 0), an lNextId value (tag 1), a MomUserInfo (tag
 * 2) and a list of DayPhoto entries (tag 3). readFrom decodes the nested struct and the list
 * through static prototypes built on first use. writeTo always writes the long and writes the
 * three reference fields only when they are not null. equals, hashCode and display cover the same
 * four fields.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class UserTimeLineRsp extends JceStruct implements Cloneable {
    /**
     * Shared prototype passed to the stream to decode tag 2; created once, on the first readFrom.
     */
    static MomUserInfo cacheTUserInfo;
    /**
     * Shared prototype list holding one DayPhoto, which gives the stream the element type for the
     * list at tag 3.
     */
    static ArrayList<DayPhoto> cacheVDayPhoto;
    public String sMsg = "";
    public long lNextId = 0L;
    public MomUserInfo tUserInfo = null;
    public ArrayList<DayPhoto> vDayPhoto = null;

    public UserTimeLineRsp() {

    }

    public UserTimeLineRsp(String sMsg, long lNextId, MomUserInfo tUserInfo, ArrayList<DayPhoto> vDayPhoto) {
        this.sMsg = sMsg;
        this.lNextId = lNextId;
        this.tUserInfo = tUserInfo;
        this.vDayPhoto = vDayPhoto;
    }

    public String className() {
        return "MK.UserTimeLineRsp";
    }

    /**
     * Shallow copy: tUserInfo and the vDayPhoto list are shared with the original.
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
        jcedisplayer.display(lNextId, "lNextId");
        jcedisplayer.display(tUserInfo, "tUserInfo");
        jcedisplayer.display(vDayPhoto, "vDayPhoto");
    }

    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (null == obj || getClass() != obj.getClass())
            return false;
        UserTimeLineRsp usertimelinersp = (UserTimeLineRsp)obj;
        return JceUtil.equals(sMsg, usertimelinersp.sMsg) && JceUtil.equals(lNextId, usertimelinersp.lNextId) && JceUtil.equals(tUserInfo, usertimelinersp.tUserInfo) && JceUtil.equals(vDayPhoto, usertimelinersp.vDayPhoto);
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.UserTimeLineRsp";
    }

    public int hashCode() {
        int hashes[] = new int[4];
        hashes[0] = JceUtil.hashCode(sMsg);
        hashes[1] = JceUtil.hashCode(lNextId);
        hashes[2] = JceUtil.hashCode(tUserInfo);
        hashes[3] = JceUtil.hashCode(vDayPhoto);
        return Arrays.hashCode(hashes);
    }

    public void readFrom(JceInputStream jceinputstream) {
        sMsg = jceinputstream.readString(0, false);
        // When the tag is absent, lNextId keeps its value from before the call.
        lNextId = jceinputstream.read(lNextId, 1, false);
        if (cacheTUserInfo == null) {
            cacheTUserInfo = new MomUserInfo();
        }
        tUserInfo = (MomUserInfo)jceinputstream.read(cacheTUserInfo, 2, false);


        // The single DayPhoto added below is needed; an empty prototype list would give the
        // decoder no element type.
        if (cacheVDayPhoto == null) {
            cacheVDayPhoto = new ArrayList<DayPhoto>();
            DayPhoto dayphoto = new DayPhoto();
            cacheVDayPhoto.add(dayphoto);
        }
        vDayPhoto = (ArrayList<DayPhoto>)jceinputstream.read(cacheVDayPhoto, 3, false);
    }

    /**
     * sMsg, tUserInfo and vDayPhoto are each skipped when null; lNextId is written even when it is
     * 0.
     */
    public void writeTo(JceOutputStream jceoutputstream) {
        if (null != sMsg)
            jceoutputstream.write(sMsg, 0);
        jceoutputstream.write(lNextId, 1);
        if (null != tUserInfo)
            jceoutputstream.write(tUserInfo, 2);
        if (null != vDayPhoto)
            jceoutputstream.write(vDayPhoto, 3);
    }
}
