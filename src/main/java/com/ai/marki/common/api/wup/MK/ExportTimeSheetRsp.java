/*
 * A response message with two strings, a message at tag 0 and a code at tag 1, serialized and
 * compared field by field. Both strings default to empty, so a default instance writes both tags.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ExportTimeSheetRsp extends JceStruct implements Cloneable
{
    public String sMsg;
    public String sCode;

    public ExportTimeSheetRsp()
    {
        this.sMsg = "";
        this.sCode = "";
    }
    public ExportTimeSheetRsp(String sMsg, String sCode)
    {
        this.sMsg = sMsg;
        this.sCode = sCode;
    }
    /**
     * Either string, if left null, is omitted from the output rather than written.
     */
    public void writeTo(JceOutputStream _os)
    {
        if (null != this.sMsg)
        {
            _os.write(this.sMsg, 0);
        }
        if (null != this.sCode)
        {
            _os.write(this.sCode, 1);
        }
    }
    /**
     * Reads the tags with the same numbers that writeTo uses; changing a tag on one side alone
     * breaks round trips.
     */
    public void readFrom(JceInputStream _is)
    {
        this.sMsg = _is.readString(0, false);
        this.sCode = _is.readString(1, false);
    }
    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.sMsg, "sMsg");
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
        ExportTimeSheetRsp _t = (ExportTimeSheetRsp)_o;
        return (JceUtil.equals(this.sMsg, _t.sMsg))
                && (JceUtil.equals(this.sCode, _t.sCode));
    }

    /**
     * Hashes the same two fields that equals compares, so equal objects get equal hash codes.
     */
    public int hashCode()
    {
        int[] _r = new int[2];
        _r[0] = JceUtil.hashCode(this.sMsg);
        _r[1] = JceUtil.hashCode(this.sCode);
        return Arrays.hashCode(_r);
    }
    /**
     * Returns null if super.clone throws, because the exception is caught and ignored.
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
        return "MK.ExportTimeSheetRsp";
    }
    public String fullClassName()
    {
        return "com.ai.marki.common.api.wup.MK.ExportTimeSheetRsp";
    }
}
