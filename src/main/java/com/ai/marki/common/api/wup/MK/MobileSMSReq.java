/*
 * Carries only a user identity, encoded as a nested UserId struct under JCE tag 0. readFrom
 * decodes it through a static UserId sample created on first use. writeTo skips the tag when tId
 * is null, which is the state the default constructor leaves.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class MobileSMSReq
    extends JceStruct
    implements Cloneable
{
    /**
     * Shared by all instances and handed to the stream's read so tag 0 is decoded as a UserId. It
     * is built lazily inside readFrom.
     */
    static UserId cache_tId;
    public UserId tId;

    public MobileSMSReq()
    {
        tId = null;
    }

    public String className()
    {
        return "MK.MobileSMSReq";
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
        disp.display(tId, "tId");
    }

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
        
        MobileSMSReq myclass = (MobileSMSReq)other;
        
        return JceUtil.equals(tId, myclass.tId);
    }

    public String fullClassName()
    {
        return "com.ai.marki.common.api.wup.MK.MobileSMSReq";
    }

    /**
     * A single-slot array, so the result is 31 plus the UserId's hash.
     */
    public int hashCode()
    {
        int hashes[] = new int[1];
        hashes[0] = JceUtil.hashCode(tId);
        return Arrays.hashCode(hashes);
    }

    public void readFrom(JceInputStream _is)
    {
        if(cache_tId == null)
        {
            cache_tId = new UserId();
        }
        // The null check above must run first, since the stream needs a non-null sample to know
        // which struct type to decode.
        tId = (UserId)_is.read(cache_tId, 0, false);
    }

    public void writeTo(JceOutputStream _os)
    {
        if(tId != null)
        {
            _os.write(tId, 0);
        }
    }

    /**
     * Keeps the given UserId reference itself, not a copy, so later changes to it show up in the
     * next writeTo.
     */
    public MobileSMSReq(UserId tdi)
    {
        tId = tdi;
    }
}
