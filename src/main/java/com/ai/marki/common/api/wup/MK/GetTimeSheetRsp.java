/*
 * Holds a reply made of a message string, an integer status and a URL string, and converts it to
 * and from the JCE tagged binary form. writeTo emits tags 0 to 2 and readFrom reads the same tags
 * back, so the two must change together. display, equals and hashCode each walk the same three
 * fields.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 获取打卡记录
 */
public class GetTimeSheetRsp extends JceStruct implements Cloneable
{
    /**
     * message
     */
    public String sMsg=""; 

    /**
     * ok
     */
    public int iOK=0; 

    /**
     * excel url
     */
    public String sExcelUrl=""; 

    public GetTimeSheetRsp()
    {
    }

    public GetTimeSheetRsp(String sMsg, int iOK, String sExcelUrl)
    {
        this.sMsg = sMsg;
        this.iOK = iOK;
        this.sExcelUrl = sExcelUrl;
    }

    public String className()
    {
        return "MK.GetTimeSheetRsp";
    }

    public String fullClassName()
    {
        return "com.ai.marki.common.api.wup.MK.GetTimeSheetRsp";
    }

    /**
     * Object.clone makes a shallow copy, so the strings are shared; this does no harm because
     * strings are immutable.
     */
    public Object clone()
    {
        try
        {
            return super.clone();
        }
        catch (CloneNotSupportedException e)
        {
        }
        return null;
    }

    public void writeTo(JceOutputStream _os)
    {
        // A null string is skipped rather than written, so tag 0 is simply absent from the output.
        if (null != this.sMsg) {
            _os.write(this.sMsg, 0);
        }
        _os.write(this.iOK, 1);
        if (null != this.sExcelUrl) {
            _os.write(this.sExcelUrl, 2);
        }
    }

    public void readFrom(JceInputStream _is)
    {
        this.sMsg = _is.readString(0, false);
        // The current value is passed as the fallback, so when tag 1 is missing iOK keeps whatever
        // it held before, which is 0 for a fresh object.
        this.iOK = _is.read(this.iOK, 1, false);
        this.sExcelUrl = _is.readString(2, false);
    }
    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.sMsg, "sMsg");
        _ds.display(this.iOK, "iOK");
        _ds.display(this.sExcelUrl, "sExcelUrl");
    }

    public boolean equals(Object _o)
    {
        if (this == _o) return true;
        if (_o == null || getClass() != _o.getClass()) return false;
        GetTimeSheetRsp _t = (GetTimeSheetRsp) _o;
        return JceUtil.equals(this.sMsg, _t.sMsg)&&JceUtil.equals(this.iOK, _t.iOK)&&JceUtil.equals(this.sExcelUrl, _t.sExcelUrl);
    }

    public int hashCode()
    {
        int _ret=0;
        int[] hashes=new int[]{JceUtil.hashCode(this.sMsg),JceUtil.hashCode(this.iOK),JceUtil.hashCode(this.sExcelUrl)};
        _ret = Arrays.hashCode(hashes);
        return _ret;
    }
}
