/*
 * Packs a request to update a user's profile. It holds a UserId at JCE tag 0, a UserBase at tag 1,
 * an int mode at tag 2, and three strings at tags 3 to 5. writeTo and readFrom walk the tags in
 * the same ascending order, and readFrom builds shared UserId and UserBase templates before
 * decoding those structs. display, equals and hashCode each cover all six fields, so a change to
 * one field list must be repeated in the others.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class SetUserInfoReq extends JceStruct implements Cloneable {
    static int cache_eMod;
    static UserId cache_tId;
    public UserId tId;
    /**
     * Shared decode template for tag 1, allocated on the first readFrom call.
     */
    static UserBase cache_tBase;
    public UserBase tBase;
    /**
     * Integer mode value, always written at tag 2 because a primitive has no null to skip.
     */
    public int eMod;
    public String sInvitedCode;
    public String sAccessToken;
    public String sOpenID;

    public SetUserInfoReq() {
        this.tId = null;
        this.tBase = null;
        this.eMod = 0;
        // The three strings default to empty rather than null, so a fresh request writes tags 3 to
        // 5.
        this.sInvitedCode = "";
        this.sAccessToken = "";
        this.sOpenID = "";
    }

    public SetUserInfoReq(UserId tId, UserBase tBase, int eMod, String sInvitedCode, String sAccessToken, String sOpenID) {
        this.tId = tId;
        this.tBase = tBase;
        this.eMod = eMod;
        this.sInvitedCode = sInvitedCode;
        this.sAccessToken = sAccessToken;
        this.sOpenID = sOpenID;
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException ignored) {
            return null;
        }
    }

    public String className() {
        return "MK.SetUserInfoReq";
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.SetUserInfoReq";
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.tId != null) {
            jceOutputStream.write(this.tId, 0);
        }

        // Struct and string fields are written only when non-null; a skipped field shows up at the
        // reader as an absent optional tag.
        if (this.tBase != null) {
            jceOutputStream.write(this.tBase, 1);
        }

        jceOutputStream.write(this.eMod, 2);
        if (null != this.sInvitedCode) {
            jceOutputStream.write(this.sInvitedCode, 3);
        }

        if (null != this.sAccessToken) {
            jceOutputStream.write(this.sAccessToken, 4);
        }

        if (null != this.sOpenID) {
            jceOutputStream.write(this.sOpenID, 5);
        }

    }

    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tId == null) {
            cache_tId = new UserId();
        }

        this.tId = (UserId)jceInputStream.read(cache_tId, 0, false);
        if (cache_tBase == null) {
            cache_tBase = new UserBase();
        }

        this.tBase = (UserBase)jceInputStream.read(cache_tBase, 1, false);
        // A missing tag 2 leaves eMod at its current value, which is 0 for a newly built request.
        this.eMod = jceInputStream.read(this.eMod, 2, false);
        this.sInvitedCode = jceInputStream.readString(3, false);
        this.sAccessToken = jceInputStream.readString(4, false);
        this.sOpenID = jceInputStream.readString(5, false);
    }

    /**
     * Prints every field in tag order, nested at indent level n.
     */
    public void display(StringBuilder stringBuilder, int n) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, n);
        jceDisplayer.display(this.tId, "tId");
        jceDisplayer.display(this.tBase, "tBase");
        jceDisplayer.display(this.eMod, "eMod");
        jceDisplayer.display(this.sInvitedCode, "sInvitedCode");
        jceDisplayer.display(this.sAccessToken, "sAccessToken");
        jceDisplayer.display(this.sOpenID, "sOpenID");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (null == object) {
            return false;
        } else if (this.getClass() != object.getClass()) {
            return false;
        } else {
            SetUserInfoReq req = (SetUserInfoReq)object;
            return JceUtil.equals(this.tId, req.tId) && JceUtil.equals(this.tBase, req.tBase) && JceUtil.equals(this.eMod, req.eMod) && JceUtil.equals(this.sInvitedCode, req.sInvitedCode) && JceUtil.equals(this.sAccessToken, req.sAccessToken) && JceUtil.equals(this.sOpenID, req.sOpenID);
        }
    }

    public int hashCode() {
        // Folds the six field hashes with Arrays.hashCode over the same fields equals compares, so
        // two requests that are equal always hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tId), JceUtil.hashCode(this.tBase), JceUtil.hashCode(this.eMod), JceUtil.hashCode(this.sInvitedCode), JceUtil.hashCode(this.sAccessToken), JceUtil.hashCode(this.sOpenID)});
    }
}
