/*
 * A reply carrying a list of IndustryType entries under tag 0 and a message string under tag 1.
 * readFrom relies on the static one-element list to tell the stream which element type to decode.
 * writeTo leaves out any field that is null, so a decoded reply may lack either field.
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
 * 行业列表
 */
public class IndustryListRsp extends JceStruct implements Cloneable
{
    /**
     * 行业列表
     */
    public ArrayList<IndustryType> vIndustry=null; 

    /**
     * 错误信息
     */
    public String sMsg=""; 

    public IndustryListRsp()
    {
    }

    public IndustryListRsp(ArrayList<IndustryType> vIndustry, String sMsg)
    {
        this.vIndustry = vIndustry;
        this.sMsg = sMsg;
    }

    public String className()
    {
        return "MK.IndustryListRsp";
    }

    public String fullClassName()
    {
        return "com.ai.marki.common.api.wup.MK.IndustryListRsp";
    }

    public Object clone()
    {
        try
        {
            // Shallow copy: the clone shares the same vIndustry list, so adding or removing
            // entries through one is seen by the other.
            return super.clone();
        }
        catch (CloneNotSupportedException e)
        {
        }
        return null;
    }

    public void writeTo(JceOutputStream _os)
    {
        if (null != this.vIndustry) {
            _os.write(this.vIndustry, 0);
        }
        if (null != this.sMsg) {
            _os.write(this.sMsg, 1);
        }
    }

    // template list telling the stream which element type to decode
    static ArrayList<IndustryType> cache_vIndustry = null;

    public void readFrom(JceInputStream _is)
    {
        // The template is built once and shared by all instances; it holds one empty IndustryType
        // because the stream needs an element to learn the type, and an empty list would give it
        // none.
        if (cache_vIndustry == null) {
            cache_vIndustry = new ArrayList<IndustryType>();
            IndustryType industryType = new IndustryType();
            cache_vIndustry.add(industryType);
        }
        this.vIndustry = (ArrayList<IndustryType>)_is.read(cache_vIndustry, 0, false);
        this.sMsg = _is.readString(1, false);
    }
    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.vIndustry, "vIndustry");
        _ds.display(this.sMsg, "sMsg");
    }

    public boolean equals(Object _o)
    {
        if (this == _o) return true;
        if (_o == null || getClass() != _o.getClass()) return false;
        IndustryListRsp _t = (IndustryListRsp) _o;
        return JceUtil.equals(this.vIndustry, _t.vIndustry)&&JceUtil.equals(this.sMsg, _t.sMsg);
    }

    public int hashCode()
    {
        int _ret=0;
        // For two fields the result is 31 * (31 + a) + b; with a list hash a of 0 and a message
        // hash b of 1, that is 962.
        int[] hashes=new int[]{JceUtil.hashCode(this.vIndustry),JceUtil.hashCode(this.sMsg)};
        _ret = Arrays.hashCode(hashes);
        return _ret;
    }
}
