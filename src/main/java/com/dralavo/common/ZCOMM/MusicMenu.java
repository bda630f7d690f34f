/*
 * Describes one menu entry as a three-field JCE struct: an int iType under tag 0 and two strings,
 * sName and sIcon, under tags 1 and 2. It is the element type of the menu list in MusicMenuRsp, so
 * its tag layout is also part of that response's wire format.
 */
package com.dralavo.common.ZCOMM;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class MusicMenu extends JceStruct implements Cloneable
{
    public int iType = 0;

    public String sName = "";

    public String sIcon = "";

    public MusicMenu()
    {
    }

    /**
     * No argument is checked; a null sName or sIcon is stored here and later skipped by writeTo.
     */
    public MusicMenu(int iType, String sName, String sIcon)
    {
        this.iType = iType;
        this.sName = sName;
        this.sIcon = sIcon;
    }

    public String className()
    {
        return "ZCOMM.MusicMenu";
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
        displayer.display(this.iType, "iType");
        displayer.display(this.sName, "sName");
        displayer.display(this.sIcon, "sIcon");
    }

    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;
        MusicMenu menu = (MusicMenu)o;
        return (JceUtil.equals(this.iType, menu.iType)) && (JceUtil.equals(this.sName, menu.sName)) && (JceUtil.equals(this.sIcon, menu.sIcon));
    }

    public String fullClassName()
    {
        return "com.dralavo.common.ZCOMM.MusicMenu";
    }

    public int hashCode()
    {
        int hashes[] = new int[3];
        hashes[0] = JceUtil.hashCode(this.iType);
        hashes[1] = JceUtil.hashCode(this.sName);
        hashes[2] = JceUtil.hashCode(this.sIcon);
        return Arrays.hashCode(hashes);
    }

    public void readFrom(JceInputStream stream)
    {
        // iType falls back to its current value when tag 0 is missing; the two string reads have
        // no default passed in.
        this.iType = stream.read(this.iType, 0, false);
        this.sName = stream.readString(1, false);
        this.sIcon = stream.readString(2, false);
    }

    public void writeTo(JceOutputStream stream)
    {
        // iType is written even when it is 0, while each string is written only when it is
        // non-null.
        stream.write(this.iType, 0);
        if (this.sName != null)
            stream.write(this.sName, 1);
        if (this.sIcon != null)
            stream.write(this.sIcon, 2);
    }
}
