/*
 * A response message holding a message string at tag 0, an int status at tag 1 and a picture URL
 * at tag 2. writeTo, readFrom, display, equals and hashCode each walk the three fields in the same
 * order.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetLightPicRsp extends JceStruct implements Cloneable
{
    public String sMsg;
    public int iOK;
    public String sPicUrl;

    /**
     * iOK defaults to 0, and the strings start empty rather than null, so writeTo emits all three
     * tags.
     */
    public GetLightPicRsp()
    {
        this.sMsg = "";
        this.iOK = 0;
        this.sPicUrl = "";
    }
    public GetLightPicRsp(String sMsg, int iOK, String sPicUrl)
    {
        this.sMsg = sMsg;
        this.iOK = iOK;
        this.sPicUrl = sPicUrl;
    }
    public void writeTo(JceOutputStream _os)
    {
        if (null != this.sMsg)
        {
            _os.write(this.sMsg, 0);
        }
        // iOK is written unconditionally, so tag 1 is present even when its value is 0.
        _os.write(this.iOK, 1);
        if (null != this.sPicUrl)
        {
            _os.write(this.sPicUrl, 2);
        }
    }
    public void readFrom(JceInputStream _is)
    {
        this.sMsg = _is.readString(0, false);
        // The current iOK is passed to read as the first argument, and the result replaces it.
        this.iOK = _is.read(this.iOK, 1, false);
        this.sPicUrl = _is.readString(2, false);
    }
    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.sMsg, "sMsg");
        _ds.display(this.iOK, "iOK");
        _ds.display(this.sPicUrl, "sPicUrl");
    }
    /**
     * Returns true for the same reference and false for null or a different runtime class;
     * otherwise it compares all three fields through JceUtil.
     */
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
        GetLightPicRsp _t = (GetLightPicRsp)_o;
        return (JceUtil.equals(this.sMsg, _t.sMsg))
                && (JceUtil.equals(this.iOK, _t.iOK))
                && (JceUtil.equals(this.sPicUrl, _t.sPicUrl));
    }

    public int hashCode()
    {
        int[] _r = new int[3];
        _r[0] = JceUtil.hashCode(this.sMsg);
        _r[1] = JceUtil.hashCode(this.iOK);
        _r[2] = JceUtil.hashCode(this.sPicUrl);
        return Arrays.hashCode(_r);
    }
    /**
     * Any CloneNotSupportedException is swallowed, which leaves null as the result.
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
        return "MK.GetLightPicRsp";
    }
    public String fullClassName()
    {
        return "com.ai.marki.common.api.wup.MK.GetLightPicRsp";
    }
}
