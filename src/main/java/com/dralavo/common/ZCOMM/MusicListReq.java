/*
 * Encodes a paged list request as a three-field JCE struct: a UserId under tag 0, an int iType
 * under tag 1 and a long lNextId under tag 2. Only tId can be absent from the output. The two
 * numbers are always written, and when they are missing on read they keep their current values.
 */
package com.dralavo.common.ZCOMM;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class MusicListReq extends JceStruct implements Cloneable
{
    /**
     * Created lazily in readFrom and shared by every instance, it tells the stream which struct
     * type tag 0 holds.
     */
    static UserId cache_tId;
    public UserId tId = null;

    public int iType = 0;

    public long lNextId = 0L;

    public MusicListReq()
    {
    }

    public MusicListReq(UserId tId, int iType, long lNextId)
    {
        this.tId = tId;
        this.iType = iType;
        this.lNextId = lNextId;
    }

    public String className()
    {
        return "ZCOMM.MusicListReq";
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
        displayer.display(this.iType, "iType");
        displayer.display(this.lNextId, "lNextId");
    }

    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;
        MusicListReq req = (MusicListReq)o;
        return (JceUtil.equals(this.tId, req.tId)) && (JceUtil.equals(this.iType, req.iType)) && (JceUtil.equals(this.lNextId, req.lNextId));
    }

    public String fullClassName()
    {
        return "com.dralavo.common.ZCOMM.MusicListReq";
    }

    public int hashCode()
    {
        // Three slots combine as ((31+h0)*31+h1)*31+h2; with hashes 1, 2 and 3 that is
        // (32*31+2)*31+3 = 30817.
        int hashes[] = new int[3];
        hashes[0] = JceUtil.hashCode(this.tId);
        hashes[1] = JceUtil.hashCode(this.iType);
        hashes[2] = JceUtil.hashCode(this.lNextId);
        return Arrays.hashCode(hashes);
    }

    public void readFrom(JceInputStream stream)
    {
        if (cache_tId == null)
            cache_tId = new UserId();
        this.tId = ((UserId)stream.read(cache_tId, 0, false));
        // Fields are read in tag order 0, 1, 2, the same order in which writeTo emits them.
        this.iType = stream.read(this.iType, 1, false);
        this.lNextId = stream.read(this.lNextId, 2, false);
    }

    public void writeTo(JceOutputStream stream)
    {
        if (this.tId != null)
            stream.write(this.tId, 0);
        stream.write(this.iType, 1);
        stream.write(this.lNextId, 2);
    }
}
