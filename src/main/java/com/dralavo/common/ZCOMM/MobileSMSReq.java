/*
 * Carries a user id and a phone string as a JCE struct: writeTo puts them under tags 0 and 1,
 * readFrom reads the same tags back, and equals, hashCode and display all cover those two fields.
 * readFrom depends on a static UserId prototype that is built once and then shared by every
 * instance.
 */
package com.dralavo.common.ZCOMM;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class MobileSMSReq extends JceStruct implements Cloneable
{
    /**
     * Prototype handed to the input stream so it knows to decode tag 0 as a UserId; it is created
     * lazily on the first readFrom and never replaced afterwards.
     */
    static UserId cache_tId;
    public UserId tId = null;
    public String sPhone = "";

    public MobileSMSReq()
    {
    }

    public MobileSMSReq(UserId tId, String sPhone)
    {
        this.tId = tId;
        this.sPhone = sPhone;
    }

    public void writeTo(JceOutputStream _os)
    {
        // Null fields are skipped, so that tag is simply absent from the output rather than
        // written empty.
        if (null != this.tId)
        {
            _os.write(this.tId, 0);
        }
        if (null != this.sPhone)
        {
            _os.write(this.sPhone, 1);
        }
    }

    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tId, "tId");
        _ds.display(this.sPhone, "sPhone");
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
        // Comparing exact classes keeps a subclass instance from ever equalling this type.
        if ( getClass() != _o.getClass())
        {
            return false;
        }
        MobileSMSReq _t = (MobileSMSReq) _o;
        return (JceUtil.equals( this.tId, _t.tId ))
                && (JceUtil.equals( this.sPhone, _t.sPhone ));
    }

    public int hashCode() {
        return Arrays.hashCode( new int[] {
                JceUtil.hashCode( this.tId ),
                JceUtil.hashCode( this.sPhone )
        } );
    }

    public void readFrom(JceInputStream _is)
    {
        if (cache_tId == null)
        {
            cache_tId = new UserId();
        }
        this.tId = (UserId) _is.read(cache_tId, 0, false);
        this.sPhone = _is.readString(1, false);
    }

    public String className()
    {
        return "ZCOMM.MobileSMSReq";
    }

    public String fullClassName()
    {
        return "com.dralavo.common.ZCOMM.MobileSMSReq";
    }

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
}
