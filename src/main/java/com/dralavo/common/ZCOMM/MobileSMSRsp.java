/*
 * Wraps a single message string as a JCE struct under tag 0, with writeTo and readFrom using the
 * same tag and equals, hashCode and display all built on that one field.
 */
package com.dralavo.common.ZCOMM;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class MobileSMSRsp extends JceStruct implements Cloneable
{
    public String sMsg = "";

    public MobileSMSRsp()
    {
    }

    public MobileSMSRsp(String sMsg)
    {
        this.sMsg = sMsg;
    }

    public void writeTo(JceOutputStream _os)
    {
        // A null message is left out of the output entirely, so a reader finds tag 0 missing.
        if (null != this.sMsg)
        {
            _os.write(this.sMsg, 0);
        }
    }

    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.sMsg, "sMsg");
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
        MobileSMSRsp _t = (MobileSMSRsp) _o;
        return (JceUtil.equals( this.sMsg, _t.sMsg ));
    }

    public int hashCode() {
        // Hashes a one-element array holding the field's hash, matching the single field compared
        // in equals.
        return Arrays.hashCode( new int[] {
                JceUtil.hashCode( this.sMsg )
        } );
    }

    public void readFrom(JceInputStream _is)
    {
        this.sMsg = _is.readString(0, false);
    }

    public String className()
    {
        return "ZCOMM.MobileSMSRsp";
    }

    public String fullClassName()
    {
        return "com.dralavo.common.ZCOMM.MobileSMSRsp";
    }

    @Override
    public Object clone()
    {
        try
        {
            // Object.clone gives a shallow copy; the null return is reached only if that call
            // throws.
            return super.clone();
        }
        catch (CloneNotSupportedException ce) {}
        return null;
    }
}
