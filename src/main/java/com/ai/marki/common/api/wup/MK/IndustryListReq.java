/*
 * A request carrying only a UserId under tag 0, encoded and decoded through JCE; readFrom needs a
 * prototype UserId before it can decode the nested struct.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 获取行业列表
 */
public class IndustryListReq extends JceStruct implements Cloneable
{
    public UserId tId=null; 

    public IndustryListReq()
    {
    }

    public IndustryListReq(UserId tId)
    {
        this.tId = tId;
    }

    public String className()
    {
        return "MK.IndustryListReq";
    }

    public String fullClassName()
    {
        return "com.ai.marki.common.api.wup.MK.IndustryListReq";
    }

    /**
     * The copy is shallow, so the clone and the original point at the same UserId object, and
     * changing that object's fields affects both.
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
        // A null tId is left out of the stream instead of being encoded.
        if (null != this.tId) {
            _os.write(this.tId, 0);
        }
    }

    /**
     * A prototype shared by every IndustryListReq, built lazily on the first readFrom and passed
     * to the stream only to name the type of tag 0.
     */
    static UserId cache_tId;

    public void readFrom(JceInputStream _is)
    {
        if (cache_tId == null) {
            cache_tId = new UserId();
        }
        this.tId = (UserId)_is.read(cache_tId, 0, false);
    }
    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tId, "tId");
    }

    public boolean equals(Object _o)
    {
        if (this == _o) return true;
        if (_o == null || getClass() != _o.getClass()) return false;
        IndustryListReq _t = (IndustryListReq) _o;
        return JceUtil.equals(this.tId, _t.tId);
    }

    public int hashCode()
    {
        int _ret=0;
        int[] hashes=new int[]{JceUtil.hashCode(this.tId)};
        _ret = Arrays.hashCode(hashes);
        return _ret;
    }
}
