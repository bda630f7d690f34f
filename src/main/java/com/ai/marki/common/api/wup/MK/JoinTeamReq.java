/*
 * A request that pairs a UserId under tag 0 with a long team id under tag 1, encoded and decoded
 * with JCE. readFrom builds the shared UserId prototype before reading tag 0, and reads tag 1 with
 * the current lTeamId as the fallback.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 传递家族 id 加入家族
 */
public class JoinTeamReq extends JceStruct implements Cloneable
{
    public UserId tId=null; 

    public long lTeamId=0; 

    public JoinTeamReq()
    {
    }

    public JoinTeamReq(UserId tId, long lTeamId)
    {
        this.tId = tId;
        this.lTeamId = lTeamId;
    }

    public String className()
    {
        return "MK.JoinTeamReq";
    }

    public String fullClassName()
    {
        return "com.ai.marki.common.api.wup.MK.JoinTeamReq";
    }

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
        if (null != this.tId) {
            _os.write(this.tId, 0);
        }
        // The long is always written, so a team id of 0 is sent explicitly rather than left out
        // the way a null tId is.
        _os.write(this.lTeamId, 1);
    }

    static UserId cache_tId;

    public void readFrom(JceInputStream _is)
    {
        if (cache_tId == null) {
            cache_tId = new UserId();
        }
        this.tId = (UserId)_is.read(cache_tId, 0, false);
        // If tag 1 is absent, lTeamId keeps its prior value, which is 0 on a freshly constructed
        // request.
        this.lTeamId = _is.read(this.lTeamId, 1, false);
    }
    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tId, "tId");
        _ds.display(this.lTeamId, "lTeamId");
    }

    public boolean equals(Object _o)
    {
        if (this == _o) return true;
        if (_o == null || getClass() != _o.getClass()) return false;
        JoinTeamReq _t = (JoinTeamReq) _o;
        return JceUtil.equals(this.tId, _t.tId)&&JceUtil.equals(this.lTeamId, _t.lTeamId);
    }

    public int hashCode()
    {
        int _ret=0;
        // Arrays.hashCode combines the two hashes as 31 * (31 + a) + b, so swapping the field
        // values generally changes the result.
        int[] hashes=new int[]{JceUtil.hashCode(this.tId),JceUtil.hashCode(this.lTeamId)};
        _ret = Arrays.hashCode(hashes);
        return _ret;
    }
}
