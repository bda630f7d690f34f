/*
 * A reply that carries a single message string under JCE tag 0, with display, equals and hashCode
 * all based on that one field.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 加入家族的结果
 */
public class JoinTeamRsp extends JceStruct implements Cloneable
{
    public String sMsg=""; 

    public JoinTeamRsp()
    {
    }

    public JoinTeamRsp(String sMsg)
    {
        this.sMsg = sMsg;
    }

    public String className()
    {
        return "MK.JoinTeamRsp";
    }

    public String fullClassName()
    {
        return "com.ai.marki.common.api.wup.MK.JoinTeamRsp";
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
        // With a null sMsg the struct encodes to no fields, and a reader then finds tag 0 missing.
        if (null != this.sMsg) {
            _os.write(this.sMsg, 0);
        }
    }

    public void readFrom(JceInputStream _is)
    {
        // The read is not required, so a stream without tag 0 does not fail here.
        this.sMsg = _is.readString(0, false);
    }
    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.sMsg, "sMsg");
    }

    public boolean equals(Object _o)
    {
        if (this == _o) return true;
        if (_o == null || getClass() != _o.getClass()) return false;
        JoinTeamRsp _t = (JoinTeamRsp) _o;
        // Two replies are equal only when both are exactly JoinTeamRsp and their messages match as
        // JceUtil compares them.
        return JceUtil.equals(this.sMsg, _t.sMsg);
    }

    public int hashCode()
    {
        int _ret=0;
        int[] hashes=new int[]{JceUtil.hashCode(this.sMsg)};
        _ret = Arrays.hashCode(hashes);
        return _ret;
    }
}
