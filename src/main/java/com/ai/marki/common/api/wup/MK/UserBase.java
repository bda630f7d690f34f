/*
 * Holds a user's basic profile (numeric id, nickname, icon string, gender code, login type and
 * phone) and encodes it under JCE tags 0 to 5. Strings default to empty and gender to the EG_MALE
 * value, so a fresh instance writes every tag. readFrom can later turn the strings null when their
 * tags are missing, after which writeTo omits them. equals, hashCode and display cover all six
 * fields.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class UserBase extends JceStruct implements Cloneable {
    public long lUid;
    public String sNickname;
    public String sIcon;
    /**
     * Gender is stored and sent as the plain int from EGender's value(), not as the enum, so any
     * int received on tag 3 is taken as is.
     */
    public int eGender;
    public int iLoginType;
    public String sPhone;
    static int cache_eGender;

    public UserBase() {
        this.lUid = 0L;
        this.sNickname = "";
        this.sIcon = "";
        this.eGender = EGender.EG_MALE.value();
        this.iLoginType = 0;
        this.sPhone = "";
    }

    public UserBase(long lUid, String sNickname, String sIcon, int eGender, int iLoginType, String sPhone) {
        this.eGender = EGender.EG_MALE.value();
        this.lUid = lUid;
        this.sNickname = sNickname;
        this.sIcon = sIcon;
        this.eGender = eGender;
        this.iLoginType = iLoginType;
        this.sPhone = sPhone;
    }

    public String className() {
        return "MK.UserBase";
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.UserBase";
    }

    /**
     * Only the three strings are null-checked; lUid, eGender and iLoginType go out on every call.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lUid, 0);
        if (this.sNickname != null)
            _os.write(this.sNickname, 1);
        if (this.sIcon != null)
            _os.write(this.sIcon, 2);
        _os.write(this.eGender, 3);
        _os.write(this.iLoginType, 4);
        if (this.sPhone != null)
            _os.write(this.sPhone, 5);
    }

    /**
     * Numbers fall back to their current values when absent, while readString yields null for
     * absent tags 1, 2 and 5. For example, a stream with only tag 0 sets lUid, nulls all three
     * strings and leaves eGender at its prior value.
     */
    public void readFrom(JceInputStream _is) {
        this.lUid = _is.read(this.lUid, 0, false);
        this.sNickname = _is.readString(1, false);
        this.sIcon = _is.readString(2, false);
        this.eGender = _is.read(this.eGender, 3, false);
        this.iLoginType = _is.read(this.iLoginType, 4, false);
        this.sPhone = _is.readString(5, false);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lUid, "lUid");
        _ds.display(this.sNickname, "sNickname");
        _ds.display(this.sIcon, "sIcon");
        _ds.display(this.eGender, "eGender");
        _ds.display(this.iLoginType, "iLoginType");
        _ds.display(this.sPhone, "sPhone");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (null != obj && this.getClass() == obj.getClass()) {
            UserBase that = (UserBase) obj;
            return JceUtil.equals(this.lUid, that.lUid) && JceUtil.equals(this.sNickname, that.sNickname) && JceUtil.equals(this.sIcon, that.sIcon) && JceUtil.equals(this.eGender, that.eGender) && JceUtil.equals(this.iLoginType, that.iLoginType) && JceUtil.equals(this.sPhone, that.sPhone);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.sNickname),
                JceUtil.hashCode(this.sIcon), JceUtil.hashCode(this.eGender), JceUtil.hashCode(this.iLoginType),
                JceUtil.hashCode(this.sPhone)});
    }

    /**
     * Shallow copy; the String fields are immutable, so sharing them between copies has no visible
     * effect.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
}
