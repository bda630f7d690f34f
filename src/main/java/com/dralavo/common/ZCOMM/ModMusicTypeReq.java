/*
 * Describes an operation on a music type (type id, operation type, name, sort index, state,
 * country and icon) as a JCE struct with tags 0 to 6. writeTo emits the fields in tag order,
 * readFrom reads the same tags in the same order, and equals, hashCode and display each cover all
 * seven fields. No prototypes are needed because every field is an int or a String.
 */
package com.dralavo.common.ZCOMM;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ModMusicTypeReq extends JceStruct implements Cloneable
{
    public int iType = 0;
    public int iOperType = 0;
    public String sName = "";
    public int iSortIndex = 0;
    public int iState = 0;
    public String sCountry = "";
    public String sIcon = "";

    public ModMusicTypeReq()
    {
    }

    public ModMusicTypeReq(int iType, int iOperType, String sName, int iSortIndex, int iState, String sCountry, String sIcon)
    {
        this.iType = iType;
        this.iOperType = iOperType;
        this.sName = sName;
        this.iSortIndex = iSortIndex;
        this.iState = iState;
        this.sCountry = sCountry;
        this.sIcon = sIcon;
    }

    public void writeTo(JceOutputStream _os)
    {
        // The four int fields are always written, even when zero, while each string is written
        // only when non-null.
        _os.write(this.iType, 0);
        _os.write(this.iOperType, 1);
        // A null name leaves tag 2 absent while the following int tags still go out, so the tags
        // in the output need not be contiguous.
        if (null != this.sName)
        {
            _os.write(this.sName, 2);
        }
        _os.write(this.iSortIndex, 3);
        _os.write(this.iState, 4);
        if (null != this.sCountry)
        {
            _os.write(this.sCountry, 5);
        }
        if (null != this.sIcon)
        {
            _os.write(this.sIcon, 6);
        }
    }

    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iType, "iType");
        _ds.display(this.iOperType, "iOperType");
        _ds.display(this.sName, "sName");
        _ds.display(this.iSortIndex, "iSortIndex");
        _ds.display(this.iState, "iState");
        _ds.display(this.sCountry, "sCountry");
        _ds.display(this.sIcon, "sIcon");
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
        ModMusicTypeReq _t = (ModMusicTypeReq) _o;
        // Fields are compared in tag order and the chain stops at the first mismatch.
        return (JceUtil.equals( this.iType, _t.iType ))
                && (JceUtil.equals( this.iOperType, _t.iOperType ))
                && (JceUtil.equals( this.sName, _t.sName ))
                && (JceUtil.equals( this.iSortIndex, _t.iSortIndex ))
                && (JceUtil.equals( this.iState, _t.iState ))
                && (JceUtil.equals( this.sCountry, _t.sCountry ))
                && (JceUtil.equals( this.sIcon, _t.sIcon ));
    }

    public int hashCode() {
        // All seven field hashes are combined by Arrays.hashCode, so objects that equals treats as
        // the same give the same hash.
        return Arrays.hashCode( new int[] {
                JceUtil.hashCode( this.iType ),
                JceUtil.hashCode( this.iOperType ),
                JceUtil.hashCode( this.sName ),
                JceUtil.hashCode( this.iSortIndex ),
                JceUtil.hashCode( this.iState ),
                JceUtil.hashCode( this.sCountry ),
                JceUtil.hashCode( this.sIcon )
        } );
    }

    public void readFrom(JceInputStream _is)
    {
        this.iType = _is.read(this.iType, 0, false);
        this.iOperType = _is.read(this.iOperType, 1, false);
        // Strings are read with readString, which takes no default argument, unlike the int reads
        // that pass the current value.
        this.sName = _is.readString(2, false);
        this.iSortIndex = _is.read(this.iSortIndex, 3, false);
        this.iState = _is.read(this.iState, 4, false);
        this.sCountry = _is.readString(5, false);
        this.sIcon = _is.readString(6, false);
    }

    /**
     * className gives the module-qualified name and fullClassName the Java package name.
     */
    public String className()
    {
        return "ZCOMM.ModMusicTypeReq";
    }

    public String fullClassName()
    {
        return "com.dralavo.common.ZCOMM.ModMusicTypeReq";
    }

    @Override
    public Object clone()
    {
        try
        {
            // Shallow copy; all fields are ints or immutable Strings.
            return super.clone();
        }
        catch (CloneNotSupportedException ce) {}
        return null;
    }
}
