/*
 * A request message carrying a user id, a start day, an end day, a team id and a language string,
 * serialized with JCE tags 0 to 4. writeTo and readFrom must use the same tag for each field.
 * equals, hashCode and display all cover the same five fields, so they stay consistent.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ExportTimeSheetReq extends JceStruct implements Cloneable
{
    public UserId tId;
    public int iStartDay;
    public int iEndDay;
    public long lTeamId;
    public String sLang;

    /**
     * The defaults leave tId null, so writeTo omits tag 0 until a UserId is set, while the empty
     * sLang is still written.
     */
    public ExportTimeSheetReq()
    {
        this.tId = null;
        this.iStartDay = 0;
        this.iEndDay = 0;
        this.lTeamId = 0;
        this.sLang = "";
    }
    public ExportTimeSheetReq(UserId tId, int iStartDay, int iEndDay, long lTeamId, String sLang)
    {
        this.tId = tId;
        this.iStartDay = iStartDay;
        this.iEndDay = iEndDay;
        this.lTeamId = lTeamId;
        this.sLang = sLang;
    }
    public void writeTo(JceOutputStream _os)
    {
        // Null fields are skipped, so tag 0 is simply absent from the output.
        if (null != this.tId)
        {
            _os.write(this.tId, 0);
        }
        // Primitive fields are always written, even when they are zero.
        _os.write(this.iStartDay, 1);
        _os.write(this.iEndDay, 2);
        _os.write(this.lTeamId, 3);
        if (null != this.sLang)
        {
            _os.write(this.sLang, 4);
        }
    }
    /**
     * Shared by all instances and created on the first readFrom call. It is the object passed to
     * _is.read for tag 0, whose result is cast to UserId.
     */
    static UserId cache_tId;
    public void readFrom(JceInputStream _is)
    {
        if (null == ExportTimeSheetReq.cache_tId)
        {
            ExportTimeSheetReq.cache_tId = new UserId();
        }
        // Each read passes false as its third argument, matching writeTo, which may leave the
        // string and struct fields out.
        this.tId = ((UserId)_is.read(ExportTimeSheetReq.cache_tId, 0, false));
        this.iStartDay = _is.read(this.iStartDay, 1, false);
        this.iEndDay = _is.read(this.iEndDay, 2, false);
        this.lTeamId = _is.read(this.lTeamId, 3, false);
        this.sLang = _is.readString(4, false);
    }
    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tId, "tId");
        _ds.display(this.iStartDay, "iStartDay");
        _ds.display(this.iEndDay, "iEndDay");
        _ds.display(this.lTeamId, "lTeamId");
        _ds.display(this.sLang, "sLang");
    }
    public boolean equals(Object _o)
    {
        if (this == _o)
        {
            return true;
        }
        if (null == _o)
            return false;
        // The getClass comparison means a subclass instance never equals an ExportTimeSheetReq,
        // even when its fields are equal.
        if (getClass() != _o.getClass())
            return false;
        ExportTimeSheetReq _t = (ExportTimeSheetReq)_o;
        return (JceUtil.equals(this.tId, _t.tId))
                && (JceUtil.equals(this.iStartDay, _t.iStartDay))
                && (JceUtil.equals(this.iEndDay, _t.iEndDay))
                && (JceUtil.equals(this.lTeamId, _t.lTeamId))
                && (JceUtil.equals(this.sLang, _t.sLang));
    }

    public int hashCode()
    {
        int[] _r = new int[5];
        _r[0] = JceUtil.hashCode(this.tId);
        _r[1] = JceUtil.hashCode(this.iStartDay);
        _r[2] = JceUtil.hashCode(this.iEndDay);
        _r[3] = JceUtil.hashCode(this.lTeamId);
        _r[4] = JceUtil.hashCode(this.sLang);
        return Arrays.hashCode(_r);
    }
    /**
     * If super.clone throws CloneNotSupportedException, the exception is swallowed and null is
     * returned.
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
    public String className()
    {
        return "MK.ExportTimeSheetReq";
    }
    public String fullClassName()
    {
        return "com.ai.marki.common.api.wup.MK.ExportTimeSheetReq";
    }
}
