/*
 * Returns the available music menus: a message under tag 0 and a list of MusicMenu entries under
 * tag 1. Each entry is encoded through MusicMenu's own writeTo and decoded through its readFrom,
 * and either field is skipped on write when it is null.
 */
package com.dralavo.common.ZCOMM;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class MusicMenuRsp extends JceStruct implements Cloneable
{
    /**
     * Created on the first readFrom with one blank MusicMenu inside; that element is the sample
     * that tells the stream how to decode each list entry, because the list's generic type is
     * erased at runtime.
     */
    static ArrayList<MusicMenu> cache_vMenu;
    public String sMsg = "";

    public ArrayList<MusicMenu> vMenu = null;

    public MusicMenuRsp()
    {
    }

    public MusicMenuRsp(String sMsg, ArrayList<MusicMenu> vMenu)
    {
        this.sMsg = sMsg;
        this.vMenu = vMenu;
    }

    public String className()
    {
        return "ZCOMM.MusicMenuRsp";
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
        displayer.display(this.vMenu, "vMenu");
    }

    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;
        MusicMenuRsp rsp = (MusicMenuRsp)o;
        return (JceUtil.equals(this.sMsg, rsp.sMsg)) && (JceUtil.equals(this.vMenu, rsp.vMenu));
    }

    public String fullClassName()
    {
        return "com.dralavo.common.ZCOMM.MusicMenuRsp";
    }

    public int hashCode()
    {
        // Two slots hash as (31+h0)*31+h1, where h1 is JceUtil's hash of the whole menu list.
        int hashes[] = new int[2];
        hashes[0] = JceUtil.hashCode(this.sMsg);
        hashes[1] = JceUtil.hashCode(this.vMenu);
        return Arrays.hashCode(hashes);
    }

    public void readFrom(JceInputStream stream)
    {
        // Tags are read in the order 0 then 1, which matches the order writeTo uses.
        this.sMsg = stream.readString(0, false);
        if (cache_vMenu == null)
        {
            cache_vMenu = new ArrayList();
            MusicMenu menu = new MusicMenu();
            cache_vMenu.add(menu);
        }
        this.vMenu = ((ArrayList)stream.read(cache_vMenu, 1, false));
    }

    public void writeTo(JceOutputStream stream)
    {
        if (this.sMsg != null)
            stream.write(this.sMsg, 0);
        if (this.vMenu != null)
            stream.write(this.vMenu, 1);
    }
}
