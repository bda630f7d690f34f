/*
 * Holds five numbers, two ints and three longs, written under JCE tags 0 through 4 in field order.
 * Every field is primitive, so writeTo never skips a tag, and readFrom falls back to each field's
 * current value for any tag the stream lacks. equals and hashCode cover the same five fields,
 * which keeps them consistent.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class LastMomInfo extends JceStruct implements Cloneable
{
    /**
     * 上次看的时长
     */
    public int iLastSecond=0; 

    /**
     * 上次看的位置
     */
    public int iLastMile=0; 

    /**
     * 上次看的 moment id
     */
    public long lLastMomId=0; 

    /**
     * 下一个 moment id
     */
    public long lMomId=0; 

    /**
     * 上次看的群组
     */
    public long lLastGroupId=0; 

    public LastMomInfo()
    {
    }

    public LastMomInfo(int iLastSecond, int iLastMile, long lLastMomId, long lMomId, long lLastGroupId)
    {
        this.iLastSecond = iLastSecond;
        this.iLastMile = iLastMile;
        this.lLastMomId = lLastMomId;
        this.lMomId = lMomId;
        this.lLastGroupId = lLastGroupId;
    }

    public String className()
    {
        return "MK.LastMomInfo";
    }

    public String fullClassName()
    {
        return "com.ai.marki.common.api.wup.MK.LastMomInfo";
    }

    public Object clone()
    {
        try
        {
            // The fields are all primitives, so the shallow copy from Object.clone is fully
            // independent of the original.
            return super.clone();
        }
        catch (CloneNotSupportedException e)
        {
        }
        return null;
    }

    /**
     * Tag numbers follow declaration order; renumbering one here without the same change in
     * readFrom would put values into the wrong fields on decode.
     */
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.iLastSecond, 0);
        _os.write(this.iLastMile, 1);
        _os.write(this.lLastMomId, 2);
        _os.write(this.lMomId, 3);
        _os.write(this.lLastGroupId, 4);
    }

    public void readFrom(JceInputStream _is)
    {
        // Reading into a reused object keeps old values for missing tags, so a stream holding only
        // tags 0 and 1 leaves lLastMomId, lMomId and lLastGroupId unchanged.
        this.iLastSecond = _is.read(this.iLastSecond, 0, false);
        this.iLastMile = _is.read(this.iLastMile, 1, false);
        this.lLastMomId = _is.read(this.lLastMomId, 2, false);
        this.lMomId = _is.read(this.lMomId, 3, false);
        this.lLastGroupId = _is.read(this.lLastGroupId, 4, false);
    }
    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iLastSecond, "iLastSecond");
        _ds.display(this.iLastMile, "iLastMile");
        _ds.display(this.lLastMomId, "lLastMomId");
        _ds.display(this.lMomId, "lMomId");
        _ds.display(this.lLastGroupId, "lLastGroupId");
    }

    public boolean equals(Object _o)
    {
        if (this == _o) return true;
        if (_o == null || getClass() != _o.getClass()) return false;
        LastMomInfo _t = (LastMomInfo) _o;
        return JceUtil.equals(this.iLastSecond, _t.iLastSecond)&&JceUtil.equals(this.iLastMile, _t.iLastMile)&&JceUtil.equals(this.lLastMomId, _t.lLastMomId)&&JceUtil.equals(this.lMomId, _t.lMomId)&&JceUtil.equals(this.lLastGroupId, _t.lLastGroupId);
    }

    public int hashCode()
    {
        int _ret=0;
        // The long fields are hashed by JceUtil.hashCode before Arrays.hashCode folds the five
        // values left to right, starting from 1 and multiplying by 31 at each step.
        int[] hashes=new int[]{JceUtil.hashCode(this.iLastSecond),JceUtil.hashCode(this.iLastMile),JceUtil.hashCode(this.lLastMomId),JceUtil.hashCode(this.lMomId),JceUtil.hashCode(this.lLastGroupId)};
        _ret = Arrays.hashCode(hashes);
        return _ret;
    }
}
