/*
 * Returns a message string and a music id as a JCE struct, with the message under tag 0 and the
 * long id under tag 1 in both writeTo and readFrom. equals, hashCode and display all use both
 * fields.
 */
package com.dralavo.common.ZCOMM;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ModMusicInfoRsp extends JceStruct implements Cloneable
{
    public String sMsg = "";
    public long lMusicId = 0L;

    public ModMusicInfoRsp()
    {
    }

    public ModMusicInfoRsp(String sMsg, long lMusicId)
    {
        this.sMsg = sMsg;
        this.lMusicId = lMusicId;
    }

    public void writeTo(JceOutputStream _os)
    {
        // Only the string can be null; when it is, tag 0 is omitted and the id is still written.
        if (null != this.sMsg)
        {
            _os.write(this.sMsg, 0);
        }
        _os.write(this.lMusicId, 1);
    }

    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.sMsg, "sMsg");
        _ds.display(this.lMusicId, "lMusicId");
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
        ModMusicInfoRsp _t = (ModMusicInfoRsp) _o;
        return (JceUtil.equals( this.sMsg, _t.sMsg ))
                && (JceUtil.equals( this.lMusicId, _t.lMusicId ));
    }

    public int hashCode() {
        // Each field's hash goes into an int array, so the result changes with both fields,
        // matching what equals compares.
        return Arrays.hashCode( new int[] {
                JceUtil.hashCode( this.sMsg ),
                JceUtil.hashCode( this.lMusicId )
        } );
    }

    public void readFrom(JceInputStream _is)
    {
        this.sMsg = _is.readString(0, false);
        // Reads follow tag order 0 then 1, the same order writeTo uses.
        this.lMusicId = _is.read(this.lMusicId, 1, false);
    }

    public String className()
    {
        return "ZCOMM.ModMusicInfoRsp";
    }

    public String fullClassName()
    {
        return "com.dralavo.common.ZCOMM.ModMusicInfoRsp";
    }

    @Override
    public Object clone()
    {
        try
        {
            // Shallow copy through Object.clone; the String and the long need no deeper copy.
            return super.clone();
        }
        catch (CloneNotSupportedException ce) {}
        return null;
    }
}
