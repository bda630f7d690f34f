/*
 * Wraps a single message string as a JCE struct stored under tag 0. readFrom reads that tag back
 * into sMsg. writeTo writes it only when sMsg is non-null, so the default instance, whose message
 * is the empty string, still emits the tag.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class MobileSMSRsp
    extends JceStruct
    implements Cloneable
{
    public String sMsg;

    public MobileSMSRsp()
    {
        sMsg = "";
    }

    public String className()
    {
        return "MK.MobileSMSRsp";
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
     * Identity is checked first, then the exact class, then the message. An instance of another
     * class, or null, is never equal.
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
        
        MobileSMSRsp myclass = (MobileSMSRsp)other;
        return JceUtil.equals(sMsg, myclass.sMsg);
    }

    public String fullClassName()
    {
        return "com.ai.marki.common.api.wup.MK.MobileSMSRsp";
    }

    /**
     * Arrays.hashCode over one element yields 31 + h, where h is the message hash, matching equals
     * on sMsg.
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
     * Assigns the message unchanged. Passing null means writeTo will omit tag 0.
     */
    public MobileSMSRsp(String s)
    {
        sMsg = s;
    }
}
