/*
 * Wraps a single message string as a JCE struct at tag 0. readFrom assigns sMsg from that tag.
 * writeTo omits the tag when sMsg is null and otherwise writes it, including the empty string set
 * by the default constructor.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ModTeamMemberRsp
    extends JceStruct
    implements Cloneable
{
    public String sMsg;

    public ModTeamMemberRsp()
    {
        sMsg = "";
    }

    public String className()
    {
        return "MK.ModTeamMemberRsp";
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
     * Equality needs the same runtime class and an equal message. Identity short-circuits to true
     * before any field is compared.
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
        
        ModTeamMemberRsp myclass = (ModTeamMemberRsp)other;
        
        return JceUtil.equals(sMsg, myclass.sMsg);
    }

    public String fullClassName()
    {
        return "com.ai.marki.common.api.wup.MK.ModTeamMemberRsp";
    }

    /**
     * One slot means Arrays.hashCode returns 31 + h for message hash h, consistent with equals.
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
     * Assigns the string unchanged. A null message causes writeTo to emit nothing.
     */
    public ModTeamMemberRsp(String s)
    {
        sMsg = s;
    }
}
