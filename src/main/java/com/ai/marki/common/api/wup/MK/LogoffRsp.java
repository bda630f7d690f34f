/*
 * Wraps a single message string as a JCE struct under tag 0. readFrom and writeTo agree on that
 * one tag. writeTo leaves the tag out when the message is null, so such an object encodes to an
 * empty struct.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class LogoffRsp
    extends JceStruct
    implements Cloneable
{
    public String sMsg;

    public LogoffRsp()
    {
        sMsg = "";
    }

    public String className()
    {
        return "MK.LogoffRsp";
    }

    public Object clone()
    {
        try
        {
            return super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
            return null;
        }
    }

    public void display(StringBuilder sb, int level)
    {
        JceDisplayer disp = new JceDisplayer(sb, level);
        disp.display(sMsg, "sMsg");
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a LogoffRsp, even
     * with an identical message.
     */
    public boolean equals(Object other)
    {
        if(this==other)
        {
        	return true;
         }
        
        if(null==other || getClass()!=other.getClass())
        {         
        	return false;
        }
        
        LogoffRsp myclass = (LogoffRsp)other;
        return JceUtil.equals(sMsg, myclass.sMsg);
    }

    public String fullClassName()
    {
        return "com.ai.marki.common.api.wup.MK.LogoffRsp";
    }

    /**
     * With one slot, Arrays.hashCode reduces to 31 + h, where h is the message's hash.
     */
    public int hashCode()
    {
        int hashes[] = new int[1];
        hashes[0] = JceUtil.hashCode(sMsg);
        return Arrays.hashCode(hashes);
    }

    public void readFrom(JceInputStream _is)
    {
        sMsg = _is.readString(0, false);
    }

    public void writeTo(JceOutputStream _os)
    {
        if(sMsg != null)
        {
            _os.write(sMsg, 0);
        }
    }

    /**
     * Stores the string as is. A null message is permitted and makes writeTo emit nothing.
     */
    public LogoffRsp(String s)
    {
        sMsg = s;
    }
}
