/*
 * A request message with a UserId at tag 0 and a code string at tag 1. It has the same layout as
 * GetLightPicReq but is a separate class with its own static cache_tId. writeTo skips either field
 * when it is null, and readFrom passes false for each.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetTimeSheetReq extends JceStruct implements Cloneable
{
    public UserId tId;
    public String sCode;

    public GetTimeSheetReq()
    {
        this.tId = null;
        this.sCode = "";
    }
    public GetTimeSheetReq(UserId tId, String sCode)
    {
        this.tId = tId;
        this.sCode = sCode;
    }
    /**
     * A null tId or sCode leaves its tag out of the stream.
     */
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
     * Created on the first readFrom call and then shared by every instance of this class.
     */
    static UserId cache_tId;
    public void readFrom(JceInputStream _is)
    {
        if (null == GetTimeSheetReq.cache_tId)
        {
            GetTimeSheetReq.cache_tId = new UserId();
        }
        this.tId = ((UserId)_is.read(GetTimeSheetReq.cache_tId, 0, false));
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
        if (getClass() != _o.getClass())
            return false;
        GetTimeSheetReq _t = (GetTimeSheetReq)_o;
        return (JceUtil.equals(this.tId, _t.tId))
                && (JceUtil.equals(this.sCode, _t.sCode));
    }

    /**
     * Combines the two field hashes with Arrays.hashCode, matching the fields that equals checks.
     */
    public int hashCode()
    {
        int[] _r = new int[2];
        _r[0] = JceUtil.hashCode(this.tId);
        _r[1] = JceUtil.hashCode(this.sCode);
        return Arrays.hashCode(_r);
    }
    /**
     * Null comes back if super.clone throws, because the catch block is empty.
     */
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
     * A short, MK-prefixed name; fullClassName returns the package-qualified one.
     */
    public String className()
    {
        return "MK.GetTimeSheetReq";
    }
    public String fullClassName()
    {
        return "com.ai.marki.common.api.wup.MK.GetTimeSheetReq";
    }
}
