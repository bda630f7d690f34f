/*
 * One industry entry with an icon string, a name string and a list of further industry names,
 * stored under JCE tags 0, 1 and 2. Instances are written inside IndustryListRsp lists and decoded
 * there through its template, so the tag numbers here must match what both sides expect.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 具体行业结构
 */
public class IndustryType extends JceStruct implements Cloneable
{
    /**
     * 图标
     */
    public String sIcon=""; 

    /**
     * 名称
     */
    public String sName=""; 

    /**
     * 具体行业名称
     */
    public ArrayList<String> vSecoIndustryType=null; 

    public IndustryType()
    {
    }

    public IndustryType(String sIcon, String sName, ArrayList<String> vSecoIndustryType)
    {
        this.sIcon = sIcon;
        this.sName = sName;
        this.vSecoIndustryType = vSecoIndustryType;
    }

    public String className()
    {
        return "MK.IndustryType";
    }

    public String fullClassName()
    {
        return "com.ai.marki.common.api.wup.MK.IndustryType";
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
        if (null != this.sIcon) {
            _os.write(this.sIcon, 0);
        }
        if (null != this.sName) {
            _os.write(this.sName, 1);
        }
        // A null list is omitted from the output, while an empty list is still written under tag
        // 2.
        if (null != this.vSecoIndustryType) {
            _os.write(this.vSecoIndustryType, 2);
        }
    }

    // template list telling the stream which element type to decode
    static ArrayList<String> cache_vSecoIndustryType = null;

    public void readFrom(JceInputStream _is)
    {
        this.sIcon = _is.readString(0, false);
        this.sName = _is.readString(1, false);
        // The string template holds one empty string so the stream can tell that tag 2 is a list
        // of strings; it is created on the first readFrom and then reused by every instance.
        if (cache_vSecoIndustryType == null) {
            cache_vSecoIndustryType = new ArrayList<String>();
            String element = "";
            cache_vSecoIndustryType.add(element);
        }
        this.vSecoIndustryType = (ArrayList<String>)_is.read(cache_vSecoIndustryType, 2, false);
    }
    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.sIcon, "sIcon");
        _ds.display(this.sName, "sName");
        _ds.display(this.vSecoIndustryType, "vSecoIndustryType");
    }

    public boolean equals(Object _o)
    {
        if (this == _o) return true;
        if (_o == null || getClass() != _o.getClass()) return false;
        IndustryType _t = (IndustryType) _o;
        // All three fields must match for two entries to be equal, and equal entries also give
        // equal hashCode values because both methods use the same fields.
        return JceUtil.equals(this.sIcon, _t.sIcon)&&JceUtil.equals(this.sName, _t.sName)&&JceUtil.equals(this.vSecoIndustryType, _t.vSecoIndustryType);
    }

    public int hashCode()
    {
        int _ret=0;
        int[] hashes=new int[]{JceUtil.hashCode(this.sIcon),JceUtil.hashCode(this.sName),JceUtil.hashCode(this.vSecoIndustryType)};
        _ret = Arrays.hashCode(hashes);
        return _ret;
    }
}
