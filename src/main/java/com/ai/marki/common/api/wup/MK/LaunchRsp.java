/*
 * A reply with one string field, sCountry, encoded under JCE tag 0 and read back from the same
 * tag.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * launch response carrying the detected country
 */
public class LaunchRsp extends JceStruct implements Cloneable
{
    /**
     * country code
     */
    public String sCountry=""; 

    public LaunchRsp()
    {
    }

    public LaunchRsp(String sCountry)
    {
        this.sCountry = sCountry;
    }

    public String className()
    {
        // Returns the MK-prefixed short name, while fullClassName gives the Java package path; the
        // two differ and are not interchangeable.
        return "MK.LaunchRsp";
    }

    public String fullClassName()
    {
        return "com.ai.marki.common.api.wup.MK.LaunchRsp";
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

    public void writeTo(JceOutputStream _os)
    {
        // A null sCountry writes nothing, giving an empty struct on the wire.
        if (null != this.sCountry) {
            _os.write(this.sCountry, 0);
        }
    }

    public void readFrom(JceInputStream _is)
    {
        // The read is not required, so a sender that left tag 0 out does not cause a read failure
        // here.
        this.sCountry = _is.readString(0, false);
    }
    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.sCountry, "sCountry");
    }

    public boolean equals(Object _o)
    {
        if (this == _o) return true;
        if (_o == null || getClass() != _o.getClass()) return false;
        LaunchRsp _t = (LaunchRsp) _o;
        return JceUtil.equals(this.sCountry, _t.sCountry);
    }

    public int hashCode()
    {
        int _ret=0;
        // With one field the hash is 31 + h, where h is JceUtil's hash of sCountry; an h of 10
        // gives 41.
        int[] hashes=new int[]{JceUtil.hashCode(this.sCountry)};
        _ret = Arrays.hashCode(hashes);
        return _ret;
    }
}
