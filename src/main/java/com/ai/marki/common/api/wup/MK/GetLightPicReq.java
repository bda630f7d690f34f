/*
 * A request message pairing a UserId at tag 0 with a code string at tag 1, read and written
 * through the JCE streams. The static cache_tId is created on the first readFrom and reused by
 * every later read.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetLightPicReq extends JceStruct implements Cloneable
{
    public UserId tId;
    public String sCode;

    /**
     * tId starts null, so a default request written with writeTo has no tag 0 at all.
     */
    public GetLightPicReq()
    {
        this.tId = null;
        this.sCode = "";
    }
    public GetLightPicReq(UserId tId, String sCode)
    {
        this.tId = tId;
        this.sCode = sCode;
    }
    public void writeTo(JceOutputStream _os)
    {
        if (null != this.tId)
        {
            _os.write(this.tId, 0);
        }
        if (null != this.sCode)
        {
            _os.write(this.sCode, 1);
        }
    }
    /**
     * Static, so every GetLightPicReq object passes this same UserId object to the stream when
     * reading tag 0.
     */
    static UserId cache_tId;
    public void readFrom(JceInputStream _is)
    {
        if (null == GetLightPicReq.cache_tId)
        {
            GetLightPicReq.cache_tId = new UserId();
        }
        this.tId = ((UserId)_is.read(GetLightPicReq.cache_tId, 0, false));
        this.sCode = _is.readString(1, false);
    }
    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tId, "tId");
        _ds.display(this.sCode, "sCode");
    }
    public boolean equals(Object _o)
    {
        if (this == _o)
        {
            return true;
        }
        if (null == _o)
            return false;
        // A subclass object with equal fields still compares unequal, because the classes must
        // match exactly.
        if (getClass() != _o.getClass())
            return false;
        GetLightPicReq _t = (GetLightPicReq)_o;
        return (JceUtil.equals(this.tId, _t.tId))
                && (JceUtil.equals(this.sCode, _t.sCode));
    }

    public int hashCode()
    {
        int[] _r = new int[2];
        _r[0] = JceUtil.hashCode(this.tId);
        _r[1] = JceUtil.hashCode(this.sCode);
        return Arrays.hashCode(_r);
    }
    public Object clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch (CloneNotSupportedException e)
        {
        }
        return o;
    }
    /**
     * A short name with the MK prefix; fullClassName adds the Java package.
     */
    public String className()
    {
        return "MK.GetLightPicReq";
    }
    public String fullClassName()
    {
        return "com.ai.marki.common.api.wup.MK.GetLightPicReq";
    }
}
