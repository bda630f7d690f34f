/*
 * Describes an operation on a team's members: a user identity, a team id, a list of user ids and
 * an operation code, carried as JCE tags 0 to 3. readFrom decodes the nested UserId and the list
 * through two static samples built lazily on the first read. writeTo drops tId and vUids when they
 * are null. The default constructor leaves vUids null, so a fresh request sends no tag 2 until a
 * list is assigned.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class ModTeamMemberReq
    extends JceStruct
    implements Cloneable
{
    /**
     * Sample UserId handed to the stream so tag 0 is decoded as that struct type. It is shared by
     * all instances.
     */
    static UserId cache_tId;
    public UserId tId;
    public long lTeamId;
    public ArrayList<Long> vUids;
    public int iOp;

    /**
     * Sample list holding one 0L, which gives the stream a Long element to model tag 2 on. It is
     * built once on the first read and then reused by all instances.
     */
    static ArrayList<Long> cache_vUids;
    public ModTeamMemberReq()
    {
        tId = null;
        lTeamId = 0;
        vUids = null;
        iOp = 0;
    }

    public String className()
    {
        return "MK.ModTeamMemberReq";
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
        disp.display(lTeamId, "lTeamId");
        disp.display(vUids, "vUids");
        disp.display(iOp, "iOp");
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
        
        ModTeamMemberReq myclass = (ModTeamMemberReq)other;
        if(JceUtil.equals(tId,myclass.tId) && JceUtil.equals(lTeamId,myclass.lTeamId) && JceUtil.equals(vUids,myclass.vUids) && JceUtil.equals(iOp,myclass.iOp))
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
        return "com.ai.marki.common.api.wup.MK.ModTeamMemberReq";
    }

    public int hashCode()
    {
        int hashes[] = new int[4];
        hashes[0] = JceUtil.hashCode(tId);
        hashes[1] = JceUtil.hashCode(lTeamId);
        // The list hash depends on its elements and their order, so two lists with the same ids in
        // a different order usually hash differently.
        hashes[2] = JceUtil.hashCode(vUids);
        hashes[3] = JceUtil.hashCode(iOp);
        return Arrays.hashCode(hashes);
    }

    public void readFrom(JceInputStream _is)
    {
        if(cache_tId == null)
        {
            cache_tId = new UserId();
        }
        tId = (UserId)_is.read(cache_tId, 0, false);
        lTeamId = _is.read(lTeamId, 1, false);
        if(cache_vUids == null)
        {
            cache_vUids = new ArrayList<Long>();
            Long tempLong = 0L;
            cache_vUids.add(tempLong);
        }
        // The list sample has to be prepared before this read, just as the UserId sample is before
        // tag 0.
        vUids = (ArrayList)_is.read(cache_vUids, 2, false);
        iOp = _is.read(iOp, 3, false);
    }

    public void writeTo(JceOutputStream _os)
    {
        if(tId != null)
        {
            _os.write(tId, 0);
        }
        _os.write(lTeamId, 1);
        // A null list is skipped, but an empty list is still written, so receivers can tell "no
        // list" from "no members".
        if(vUids != null)
        {
            _os.write(vUids, 2);
        }
        _os.write(iOp, 3);
    }

    /**
     * Keeps the caller's list itself, not a copy, so later edits to that list show up in the next
     * writeTo.
     */
    public ModTeamMemberReq(UserId tdi, long l,ArrayList<Long> ais, int i)
    {
        tId = tdi;
        lTeamId = l;
        vUids = ais;
        iOp = i;
    }
}
