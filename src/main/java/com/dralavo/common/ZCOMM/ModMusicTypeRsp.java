/*
 * Returns a message string and an int type as a JCE struct, writing and reading the message under
 * tag 0 and the type under tag 1; equals, hashCode and display all use both fields.
 */
package com.dralavo.common.ZCOMM;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ModMusicTypeRsp extends JceStruct implements Cloneable
{
    public String sMsg = "";
    public int iType = 0;

    public ModMusicTypeRsp()
    {
    }

    public ModMusicTypeRsp(String sMsg, int iType)
    {
        this.sMsg = sMsg;
        this.iType = iType;
    }

    public void writeTo(JceOutputStream _os)
    {
        // A null message drops tag 0 from the output while tag 1 is always written.
        if (null != this.sMsg)
        {
            _os.write(this.sMsg, 0);
        }
        _os.write(this.iType, 1);
    }

    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.sMsg, "sMsg");
        _ds.display(this.iType, "iType");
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
        // Exact-class comparison means an instance of a subclass never equals one of this class.
        if ( getClass() != _o.getClass())
        {
            return false;
        }
        ModMusicTypeRsp _t = (ModMusicTypeRsp) _o;
        return (JceUtil.equals( this.sMsg, _t.sMsg ))
                && (JceUtil.equals( this.iType, _t.iType ));
    }

    public int hashCode() {
        return Arrays.hashCode( new int[] {
                JceUtil.hashCode( this.sMsg ),
                JceUtil.hashCode( this.iType )
        } );
    }

    public void readFrom(JceInputStream _is)
    {
        // Reading in the same tag order as writeTo keeps the two methods symmetric for round
        // trips.
        this.sMsg = _is.readString(0, false);
        this.iType = _is.read(this.iType, 1, false);
    }

    public String className()
    {
        return "ZCOMM.ModMusicTypeRsp";
    }

    public String fullClassName()
    {
        return "com.dralavo.common.ZCOMM.ModMusicTypeRsp";
    }

    @Override
    public Object clone()
    {
        try
        {
            // A shallow copy is enough here since both fields are immutable values.
            return super.clone();
        }
        catch (CloneNotSupportedException ce) {}
        return null;
    }
}
