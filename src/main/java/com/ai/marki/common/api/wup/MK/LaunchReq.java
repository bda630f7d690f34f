/*
 * A request holding a UserId under JCE tag 0 and the sIMSI string under tag 1. writeTo omits
 * either one when it is null. readFrom first makes sure the static UserId prototype exists before
 * decoding tag 0, then reads tag 1 as a string.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class LaunchReq extends JceStruct implements Cloneable
{
    public UserId tId=null; 

    public String sIMSI=""; 

    public LaunchReq()
    {
    }

    public LaunchReq(UserId tId, String sIMSI)
    {
        this.tId = tId;
        this.sIMSI = sIMSI;
    }

    public String className()
    {
        return "MK.LaunchReq";
    }

    public String fullClassName()
    {
        return "com.ai.marki.common.api.wup.MK.LaunchReq";
    }

    public Object clone()
    {
        try
        {
            // Shallow copy, so the clone shares the UserId object with the original.
            return super.clone();
        }
        catch (CloneNotSupportedException e)
        {
        }
        return null;
    }

    public void writeTo(JceOutputStream _os)
    {
        if (null != this.tId) {
            _os.write(this.tId, 0);
        }
        if (null != this.sIMSI) {
            _os.write(this.sIMSI, 1);
        }
    }

    /**
     * Created on the first readFrom and shared by all LaunchReq instances; it only tells the
     * stream which struct type tag 0 holds.
     */
    static UserId cache_tId;

    public void readFrom(JceInputStream _is)
    {
        if (cache_tId == null) {
            cache_tId = new UserId();
        }
        this.tId = (UserId)_is.read(cache_tId, 0, false);
        this.sIMSI = _is.readString(1, false);
    }
    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tId, "tId");
        _ds.display(this.sIMSI, "sIMSI");
    }

    public boolean equals(Object _o)
    {
        if (this == _o) return true;
        if (_o == null || getClass() != _o.getClass()) return false;
        LaunchReq _t = (LaunchReq) _o;
        // Equality needs the UserId values and the sIMSI strings to match, and both objects to be
        // of class LaunchReq exactly.
        return JceUtil.equals(this.tId, _t.tId)&&JceUtil.equals(this.sIMSI, _t.sIMSI);
    }

    public int hashCode()
    {
        int _ret=0;
        int[] hashes=new int[]{JceUtil.hashCode(this.tId),JceUtil.hashCode(this.sIMSI)};
        _ret = Arrays.hashCode(hashes);
        return _ret;
    }
}
