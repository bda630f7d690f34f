/*
 * Wraps a single cover URL string as a JCE struct, writing and reading it under tag 0, so a reader
 * and a writer agree only if both keep that tag.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ImageBase extends JceStruct implements Cloneable
{
    /**
     * 封面地址
     */
    public String sCoverUrl=""; 

    public ImageBase()
    {
    }

    public ImageBase(String sCoverUrl)
    {
        this.sCoverUrl = sCoverUrl;
    }

    public String className()
    {
        return "MK.ImageBase";
    }

    public String fullClassName()
    {
        return "com.ai.marki.common.api.wup.MK.ImageBase";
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
        // When sCoverUrl is null nothing is written, and the encoded struct carries no fields at
        // all.
        if (null != this.sCoverUrl) {
            _os.write(this.sCoverUrl, 0);
        }
    }

    public void readFrom(JceInputStream _is)
    {
        this.sCoverUrl = _is.readString(0, false);
    }
    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.sCoverUrl, "sCoverUrl");
    }

    public boolean equals(Object _o)
    {
        if (this == _o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance is never equal
        // to an ImageBase.
        if (_o == null || getClass() != _o.getClass()) return false;
        ImageBase _t = (ImageBase) _o;
        return JceUtil.equals(this.sCoverUrl, _t.sCoverUrl);
    }

    public int hashCode()
    {
        int _ret=0;
        // With one field, Arrays.hashCode gives 31 * 1 + h, so a cover hash h of 5 yields 36;
        // equal URLs therefore give equal hashes.
        int[] hashes=new int[]{JceUtil.hashCode(this.sCoverUrl)};
        _ret = Arrays.hashCode(hashes);
        return _ret;
    }
}
