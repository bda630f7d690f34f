/*
 * Carries a user identity and an SMS code as a JCE struct, with the UserId nested under tag 0 and
 * the code under tag 1. readFrom decodes tag 0 through a shared static UserId sample. writeTo
 * omits any field that is null, so a request made with the default constructor sends no tag 0
 * until tId is set.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class LogoffReq
    extends JceStruct
    implements Cloneable
{
    /**
     * Sample object passed to the stream so tag 0 is decoded as a UserId. It is created lazily on
     * the first read and shared by every LogoffReq.
     */
    static UserId cache_tId;
    public UserId tId;
    public String sSMSCode;

    public LogoffReq()
    {
        tId = null;
        sSMSCode = "";
    }

    public String className()
    {
        return "MK.LogoffReq";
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
        disp.display(sSMSCode, "sSMSCode");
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
        
        LogoffReq myclass = (LogoffReq)other;
        if(JceUtil.equals(tId,myclass.tId) && JceUtil.equals(sSMSCode,myclass.sSMSCode))
        {
        	return true;
        }
        else
        {
        	return false;
        }
    }

    public String fullClassName()
    {
        return "com.ai.marki.common.api.wup.MK.LogoffReq";
    }

    /**
     * With two slots, Arrays.hashCode gives 961 + 31*h0 + h1, so the UserId and the code both
     * influence the result in a fixed order.
     */
    public int hashCode()
    {
        int hashes[] = new int[2];
        hashes[0] = JceUtil.hashCode(tId);
        hashes[1] = JceUtil.hashCode(sSMSCode);
        return Arrays.hashCode(hashes);
    }

    public void readFrom(JceInputStream _is)
    {
        if(cache_tId == null)
        {
            cache_tId = new UserId();
        }
        // The stream's result is cast back to UserId. The sample must exist before this call,
        // which is why the null check comes first.
        tId = (UserId)_is.read(cache_tId, 0, false);
        sSMSCode = _is.readString(1, false);
    }

    public void writeTo(JceOutputStream _os)
    {
        // Null fields are skipped rather than written, so the receiver sees those tags as absent.
        if(tId != null){
        	
            _os.write(tId, 0);
        }
        if(sSMSCode != null)
        {
            _os.write(sSMSCode, 1);
        }
    }

    /**
     * Keeps both references as given, without copying. Null values are allowed and only cause
     * writeTo to skip their tags.
     */
    public LogoffReq(UserId tdi, String s)
    {
        tId = tdi;
        sSMSCode = s;
    }
}
