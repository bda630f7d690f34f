/*
 * Holds an operation on a music entry (operation type, a Music value, sort index, state, country
 * string and a list of integer types) as a JCE struct with tags 0 to 5. writeTo writes them in tag
 * order, skipping null object fields, while readFrom reads the same tags back and uses two static
 * prototypes to tell the stream what Music and list types to build. equals and hashCode both cover
 * all six fields.
 */
package com.dralavo.common.ZCOMM;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class ModMusicInfoReq extends JceStruct implements Cloneable
{
    public int iOperType = 0;
    public Music tMusic = null;
    public int iSortIndex = 0;
    public int iState = 0;
    public String sCountry = "";
    public ArrayList<Integer> vType = null;

    public ModMusicInfoReq()
    {
    }

    public ModMusicInfoReq(int iOperType, Music tMusic, int iSortIndex, int iState, String sCountry, ArrayList<Integer> vType)
    {
        this.iOperType = iOperType;
        this.tMusic = tMusic;
        this.iSortIndex = iSortIndex;
        this.iState = iState;
        this.sCountry = sCountry;
        this.vType = vType;
    }

    public void writeTo(JceOutputStream _os)
    {
        // Int fields cannot be null, so tags 0, 2 and 3 are written unconditionally, even at their
        // zero defaults.
        _os.write(this.iOperType, 0);
        if (null != this.tMusic)
        {
            _os.write(this.tMusic, 1);
        }
        _os.write(this.iSortIndex, 2);
        _os.write(this.iState, 3);
        if (null != this.sCountry)
        {
            _os.write(this.sCountry, 4);
        }
        if (null != this.vType)
        {
            _os.write(this.vType, 5);
        }
    }

    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iOperType, "iOperType");
        _ds.display(this.tMusic, "tMusic");
        _ds.display(this.iSortIndex, "iSortIndex");
        _ds.display(this.iState, "iState");
        _ds.display(this.sCountry, "sCountry");
        _ds.display(this.vType, "vType");
    }

    public boolean equals(Object _o)
    {
        if ( this == _o )
        {
            return true;
        }
        if ( _o == null )
        {
            return false;
        }
        if ( getClass() != _o.getClass())
        {
            return false;
        }
        ModMusicInfoReq _t = (ModMusicInfoReq) _o;
        return (JceUtil.equals( this.iOperType, _t.iOperType ))
                && (JceUtil.equals( this.tMusic, _t.tMusic ))
                && (JceUtil.equals( this.iSortIndex, _t.iSortIndex ))
                && (JceUtil.equals( this.iState, _t.iState ))
                && (JceUtil.equals( this.sCountry, _t.sCountry ))
                && (JceUtil.equals( this.vType, _t.vType ));
    }

    public int hashCode() {
        return Arrays.hashCode( new int[] {
                JceUtil.hashCode( this.iOperType ),
                JceUtil.hashCode( this.tMusic ),
                JceUtil.hashCode( this.iSortIndex ),
                JceUtil.hashCode( this.iState ),
                JceUtil.hashCode( this.sCountry ),
                JceUtil.hashCode( this.vType )
        } );
    }

    public void readFrom(JceInputStream _is)
    {
        this.iOperType = _is.read(this.iOperType, 0, false);
        if (cache_tMusic == null)
        {
            cache_tMusic = new Music();
        }
        this.tMusic = (Music) _is.read(cache_tMusic, 1, false);
        this.iSortIndex = _is.read(this.iSortIndex, 2, false);
        this.iState = _is.read(this.iState, 3, false);
        this.sCountry = _is.readString(4, false);
        // The prototype list gets one Integer entry because generics are erased at runtime: an
        // empty list would give the stream no element showing that tag 5 holds integers.
        if (cache_vType == null)
        {
            cache_vType = new ArrayList<Integer>();
            cache_vType.add(0);
        }
        // The unchecked cast relies on the stream building a list shaped like cache_vType.
        this.vType = (ArrayList<Integer>) _is.read(cache_vType, 5, false);
    }

    public String className()
    {
        return "ZCOMM.ModMusicInfoReq";
    }

    public String fullClassName()
    {
        return "com.dralavo.common.ZCOMM.ModMusicInfoReq";
    }

    /**
     * Shallow copy: the clone shares the same Music object and vType list as the original.
     */
    @Override
    public Object clone()
    {
        try
        {
            return super.clone();
        }
        catch (CloneNotSupportedException ce) {}
        return null;
    }

    /**
     * Shared by all instances, created lazily in readFrom, and passed to the stream only to
     * describe the types to decode for tags 1 and 5.
     */
    static Music cache_tMusic;
    static ArrayList<Integer> cache_vType;
}
