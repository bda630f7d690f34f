/*
 * Bundles a user identity with team details (id, type, name, permission and an industry-type
 * string) as a JCE struct whose tags 0 to 5 follow field order. readFrom and writeTo must keep the
 * same tag-to-field mapping. The nested UserId is decoded through a static sample created on first
 * read. writeTo skips tId and either string when null but always writes the three numeric fields.
 * equals and hashCode use the same six fields, which keeps them consistent with each other.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ModTeamInfoReq
    extends JceStruct
    implements Cloneable
{
    /**
     * Sample UserId shared by all instances so the stream knows how to decode tag 0. It is set up
     * lazily in readFrom.
     */
    static UserId cache_tId;
    public UserId tId;
    public long lTeamId;
    public int iType;
    public String sName;
    public int iPermission;
    public String sSecoIndustryType;

    public ModTeamInfoReq()
    {
        tId = null;
        lTeamId = 0;
        iType = 0;
        sName = "";
        iPermission = 0;
        sSecoIndustryType = "";
    }

    public String className()
    {
        return "MK.ModTeamInfoReq";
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
        disp.display(iType, "iType");
        disp.display(sName, "sName");
        disp.display(iPermission, "iPermission");
        disp.display(sSecoIndustryType, "sSecoIndustryType");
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
        
        ModTeamInfoReq myclass = (ModTeamInfoReq)other;
        // All six fields must match. The checks run left to right and stop at the first
        // difference.
        if(JceUtil.equals(tId,myclass.tId) && JceUtil.equals(lTeamId,myclass.lTeamId) && JceUtil.equals(iType,myclass.iType) && JceUtil.equals(sName,myclass.sName) && JceUtil.equals(iPermission,myclass.iPermission) && JceUtil.equals(sSecoIndustryType,myclass.sSecoIndustryType))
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
        return "com.ai.marki.common.api.wup.MK.ModTeamInfoReq";
    }

    /**
     * Arrays.hashCode starts at 1 and multiplies by 31 before adding each slot, so position
     * matters. For example, swapping the values of iType and iPermission generally changes the
     * result.
     */
    public int hashCode()
    {
        int hashes[] = new int[6];
        hashes[0] = JceUtil.hashCode(tId);
        hashes[1] = JceUtil.hashCode(lTeamId);
        hashes[2] = JceUtil.hashCode(iType);
        hashes[3] = JceUtil.hashCode(sName);
        hashes[4] = JceUtil.hashCode(iPermission);
        hashes[5] = JceUtil.hashCode(sSecoIndustryType);
        return Arrays.hashCode(hashes);
    }

    /**
     * Numeric reads pass the field's current value as the fallback, so a missing tag leaves the
     * previous number in place. The sample must be created before tag 0 is read.
     */
    public void readFrom(JceInputStream _is)
    {
        if(cache_tId == null)
        {
            cache_tId = new UserId();
        }
        tId = (UserId)_is.read(cache_tId, 0, false);
        lTeamId = _is.read(lTeamId, 1, false);
        iType = _is.read(iType, 2, false);
        sName = _is.readString(3, false);
        iPermission = _is.read(iPermission, 4, false);
        sSecoIndustryType = _is.readString(5, false);
    }

    public void writeTo(JceOutputStream _os)
    {
        // Null references are left out, so the receiver sees tags 0, 3 or 5 as absent. Tags 1, 2
        // and 4 are primitives and are always present.
        if(tId != null)
        {
            _os.write(tId, 0);
        }
        _os.write(lTeamId, 1);
        _os.write(iType, 2);
        if(sName != null)
        {
            _os.write(sName, 3);
        }
        _os.write(iPermission, 4);
        if(sSecoIndustryType != null)
        {
            _os.write(sSecoIndustryType, 5);
        }
    }

    /**
     * Stores every argument unchanged, including null strings or a null UserId, which writeTo then
     * omits.
     */
    public ModTeamInfoReq(UserId tdi, long l, int type, String name, int permission, String industryType)
    {
        tId = tdi;
        lTeamId = l;
        iType = type;
        sName = name;
        iPermission = permission;
        sSecoIndustryType = industryType;
    }
}
