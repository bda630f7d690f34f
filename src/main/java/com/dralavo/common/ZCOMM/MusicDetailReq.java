/*
 * Carries a request that pairs a UserId with a music id as a two-field JCE struct, with the user
 * under tag 0 and the id under tag 1. writeTo and readFrom must agree on these tags, and equals
 * and hashCode compare the same two fields.
 */
package com.dralavo.common.ZCOMM;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class MusicDetailReq extends JceStruct implements Cloneable
{
    /**
     * Shared by every instance and created on the first readFrom; the stream reads tag 0 against
     * it as the template for the UserId type.
     */
    static UserId cache_tId;
    public UserId tId;
    public long lMusicId = 0L;

    public MusicDetailReq()
    {
        this.tId = null;
    }

    public MusicDetailReq(UserId tId, long lMusicId)
    {
        this.tId = tId;
        this.lMusicId = lMusicId;
    }

    public String className()
    {
        return "ZCOMM.MusicDetailReq";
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

    public void display(StringBuilder builder, int level)
    {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.tId, "tId");
        displayer.display(this.lMusicId, "lMusicId");
    }

    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;
        MusicDetailReq req = (MusicDetailReq)o;
        return (JceUtil.equals(this.tId, req.tId)) && (JceUtil.equals(this.lMusicId, req.lMusicId));
    }

    public String fullClassName()
    {
        return "com.dralavo.common.ZCOMM.MusicDetailReq";
    }

    public int hashCode()
    {
        // Arrays.hashCode yields (31*1+h0)*31+h1; for example, hashes 2 and 3 give (31+2)*31+3 =
        // 1026.
        int hashes[] = new int[2];
        hashes[0] = JceUtil.hashCode(this.tId);
        hashes[1] = JceUtil.hashCode(this.lMusicId);
        return Arrays.hashCode(hashes);
    }

    public void readFrom(JceInputStream stream)
    {
        if (cache_tId == null)
            cache_tId = new UserId();
        this.tId = ((UserId)stream.read(cache_tId, 0, false));
        this.lMusicId = stream.read(this.lMusicId, 1, false);
    }

    public void writeTo(JceOutputStream stream)
    {
        // A null tId is simply left out of the output, while lMusicId is always written, even when
        // it is 0.
        if (this.tId != null)
            stream.write(this.tId, 0);
        stream.write(this.lMusicId, 1);
    }
}
