/*
 * Carries the reply to a music detail request: an optional nested Music under tag 0 and a message
 * string under tag 1. Writing it also writes the whole nested Music through Music.writeTo, and
 * reading goes back through Music.readFrom, so the Music tag layout is part of this reply's
 * format.
 */
package com.dralavo.common.ZCOMM;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class MusicDetailRsp extends JceStruct implements Cloneable
{
    /**
     * Created on the first read and shared by all instances; it only tells the stream which struct
     * type to decode for tag 0.
     */
    static Music cache_tMusic;
    public Music tMusic = null;

    public String sMsg = "";

    public MusicDetailRsp()
    {
    }

    public MusicDetailRsp(Music tMusic, String sMsg)
    {
        this.tMusic = tMusic;
        this.sMsg = sMsg;
    }

    public String className()
    {
        return "ZCOMM.MusicDetailRsp";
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
        displayer.display(this.tMusic, "tMusic");
        displayer.display(this.sMsg, "sMsg");
    }

    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;
        MusicDetailRsp rsp = (MusicDetailRsp)o;
        return (JceUtil.equals(this.tMusic, rsp.tMusic)) && (JceUtil.equals(this.sMsg, rsp.sMsg));
    }

    public String fullClassName()
    {
        return "com.dralavo.common.ZCOMM.MusicDetailRsp";
    }

    public int hashCode()
    {
        int hashes[] = new int[2];
        hashes[0] = JceUtil.hashCode(this.tMusic);
        hashes[1] = JceUtil.hashCode(this.sMsg);
        return Arrays.hashCode(hashes);
    }

    public void readFrom(JceInputStream stream)
    {
        if (cache_tMusic == null)
            cache_tMusic = new Music();
        this.tMusic = ((Music)stream.read(cache_tMusic, 0, false));
        this.sMsg = stream.readString(1, false);
    }

    public void writeTo(JceOutputStream stream)
    {
        // Both fields are optional on the wire: a null tMusic or a null sMsg is skipped, so a
        // response with both null encodes with no tags at all.
        if (this.tMusic != null)
            stream.write(this.tMusic, 0);
        if (this.sMsg != null)
            stream.write(this.sMsg, 1);
    }
}
