/*
 * Wraps a single UserId as a one-field JCE struct under tag 0, so the whole request is just that
 * optional user.
 */
package com.dralavo.common.ZCOMM;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class MusicMenuReq extends JceStruct implements Cloneable
{
    /**
     * Shared by all instances and created on the first readFrom; it serves as the template the
     * stream uses to decode tag 0 as a UserId.
     */
    static UserId cache_tId;
    public UserId tId;

    public MusicMenuReq()
    {
        this.tId = null;
    }

    public MusicMenuReq(UserId tId)
    {
        this.tId = tId;
    }

    public String className()
    {
        return "ZCOMM.MusicMenuReq";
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
        new JceDisplayer(builder, level).display(this.tId, "tId");
    }

    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;
        MusicMenuReq req = (MusicMenuReq)o;
        // Equality rests entirely on tId, so two requests carrying equal users compare equal.
        return JceUtil.equals(this.tId, req.tId);
    }

    public String fullClassName()
    {
        return "com.dralavo.common.ZCOMM.MusicMenuReq";
    }

    public int hashCode()
    {
        // With one slot, Arrays.hashCode gives 31*1+h, so a tId hash of 5 yields 36.
        int hashes[] = new int[1];
        hashes[0] = JceUtil.hashCode(this.tId);
        return Arrays.hashCode(hashes);
    }

    public void readFrom(JceInputStream stream)
    {
        if (cache_tId == null)
            cache_tId = new UserId();
        this.tId = ((UserId)stream.read(cache_tId, 0, false));
    }

    public void writeTo(JceOutputStream stream)
    {
        // When tId is null nothing is written, which leaves an empty struct body.
        if (this.tId != null)
            stream.write(this.tId, 0);
    }
}
