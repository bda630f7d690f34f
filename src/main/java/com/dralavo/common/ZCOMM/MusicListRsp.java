/*
 * Carries one page of music results: a message under tag 0, a list of Music records under tag 1
 * and lNextId under tag 2. The list is encoded and decoded element by element through each Music's
 * own writeTo and readFrom. lNextId is always written, while a null message or a null list is left
 * out.
 */
package com.dralavo.common.ZCOMM;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class MusicListRsp extends JceStruct implements Cloneable
{
    /**
     * Built once, on the first read, with a single blank Music inside it. That element is the
     * sample that tells the stream what type each list entry is, since the generic type is not
     * available at runtime.
     */
    static ArrayList<Music> cache_vMusic;
    public String sMsg = "";

    public ArrayList<Music> vMusic = null;

    public long lNextId = 0L;

    public MusicListRsp()
    {
    }

    public MusicListRsp(String sMsg, ArrayList<Music> vMusic, long lNextId)
    {
        this.sMsg = sMsg;
        this.vMusic = vMusic;
        this.lNextId = lNextId;
    }

    public String className()
    {
        return "ZCOMM.MusicListRsp";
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
        displayer.display(this.sMsg, "sMsg");
        displayer.display(this.vMusic, "vMusic");
        displayer.display(this.lNextId, "lNextId");
    }

    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;
        MusicListRsp rsp = (MusicListRsp)o;
        return (JceUtil.equals(this.sMsg, rsp.sMsg)) && (JceUtil.equals(this.vMusic, rsp.vMusic)) && (JceUtil.equals(this.lNextId, rsp.lNextId));
    }

    public String fullClassName()
    {
        return "com.dralavo.common.ZCOMM.MusicListRsp";
    }

    public int hashCode()
    {
        int hashes[] = new int[3];
        hashes[0] = JceUtil.hashCode(this.sMsg);
        hashes[1] = JceUtil.hashCode(this.vMusic);
        hashes[2] = JceUtil.hashCode(this.lNextId);
        return Arrays.hashCode(hashes);
    }

    public void readFrom(JceInputStream stream)
    {
        this.sMsg = stream.readString(0, false);
        if (cache_vMusic == null)
        {
            cache_vMusic = new ArrayList();
            Music music = new Music();
            cache_vMusic.add(music);
        }
        // The raw ArrayList cast is unchecked; its entries are whatever the stream built from the
        // sample element.
        this.vMusic = ((ArrayList)stream.read(cache_vMusic, 1, false));
        this.lNextId = stream.read(this.lNextId, 2, false);
    }

    public void writeTo(JceOutputStream stream)
    {
        if (this.sMsg != null)
            stream.write(this.sMsg, 0);
        // An empty list is still non-null and so is written, whereas a null list writes no tag 1
        // at all.
        if (this.vMusic != null)
            stream.write(this.vMusic, 1);
        stream.write(this.lNextId, 2);
    }
}
