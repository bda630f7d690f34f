/*
 * Holds one music record as a JCE struct with eleven tagged fields and moves it to and from the
 * JCE binary format. readFrom and writeTo must use the same tag for each field, 0 through 10 in
 * declaration order, or data written by one side lands in the wrong field on the other. equals,
 * hashCode and display walk the same eleven fields. A new field therefore has to be added to all
 * of them, as well as to both constructors and both stream methods.
 */
package com.dralavo.common.ZCOMM;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class Music extends JceStruct implements Cloneable
{
    /**
     * The numeric fields keep their declared defaults when a stream lacks their tag, because
     * readFrom passes the current value to the stream as the fallback.
     */
    public long lId = 0L;

    public String sName = "";

    public String sSinger = "";

    public String sPicUrl = "";

    public String sMusicUrl = "";

    public int iDuration = 0;

    public int iSize = 0;

    public String sMD5 = "";

    public String sSpectrum = "";

    public String sSpectrumMD5 = "";

    public String sLyricUrl = "";

    public Music()
    {
    }

    /**
     * Stores every argument as given without checking it; a null string here is not an error, but
     * it makes writeTo leave that tag out.
     */
    public Music(long lId, String sName, String sSinger, String sPicUrl, String sMusicUrl, int iDuration, int iSize, String sMD5, String sSpectrum, String sSpectrumMD5, String sLyricUrl)
    {
        this.lId = lId;
        this.sName = sName;
        this.sSinger = sSinger;
        this.sPicUrl = sPicUrl;
        this.sMusicUrl = sMusicUrl;
        this.iDuration = iDuration;
        this.iSize = iSize;
        this.sMD5 = sMD5;
        this.sSpectrum = sSpectrum;
        this.sSpectrumMD5 = sSpectrumMD5;
        this.sLyricUrl = sLyricUrl;
    }

    public String className()
    {
        return "ZCOMM.Music";
    }

    /**
     * Returns null instead of throwing if the superclass refuses to clone, so callers must check
     * the result.
     */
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

    public void display(StringBuilder builder, int level)
    {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.lId, "lId");
        displayer.display(this.sName, "sName");
        displayer.display(this.sSinger, "sSinger");
        displayer.display(this.sPicUrl, "sPicUrl");
        displayer.display(this.sMusicUrl, "sMusicUrl");
        displayer.display(this.iDuration, "iDuration");
        displayer.display(this.iSize, "iSize");
        displayer.display(this.sMD5, "sMD5");
        displayer.display(this.sSpectrum, "sSpectrum");
        displayer.display(this.sSpectrumMD5, "sSpectrumMD5");
        displayer.display(this.sLyricUrl, "sLyricUrl");
    }

    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        // Comparing getClass() rather than using instanceof means a subclass instance never equals
        // a Music, which keeps equals symmetric.
        if ((o == null) || (getClass() != o.getClass()))
            return false;
        Music music = (Music)o;
        return (JceUtil.equals(this.lId, music.lId)) && (JceUtil.equals(this.sName, music.sName)) && (JceUtil.equals(this.sSinger, music.sSinger)) && (JceUtil.equals(this.sPicUrl, music.sPicUrl)) && (JceUtil.equals(this.sMusicUrl, music.sMusicUrl)) && (JceUtil.equals(this.iDuration, music.iDuration)) && (JceUtil.equals(this.iSize, music.iSize)) && (JceUtil.equals(this.sMD5, music.sMD5)) && (JceUtil.equals(this.sSpectrum, music.sSpectrum)) && (JceUtil.equals(this.sSpectrumMD5, music.sSpectrumMD5)) && (JceUtil.equals(this.sLyricUrl, music.sLyricUrl));
    }

    public String fullClassName()
    {
        return "com.dralavo.common.ZCOMM.Music";
    }

    public int hashCode()
    {
        // Slot order follows tag order, and each slot uses the same field that equals tests, so
        // equal records give equal hashes; Arrays.hashCode then folds the slots as 31*acc+h,
        // starting from 1.
        int hashes[] = new int[11];
        hashes[0] = JceUtil.hashCode(this.lId);
        hashes[1] = JceUtil.hashCode(this.sName);
        hashes[2] = JceUtil.hashCode(this.sSinger);
        hashes[3] = JceUtil.hashCode(this.sPicUrl);
        hashes[4] = JceUtil.hashCode(this.sMusicUrl);
        hashes[5] = JceUtil.hashCode(this.iDuration);
        hashes[6] = JceUtil.hashCode(this.iSize);
        hashes[7] = JceUtil.hashCode(this.sMD5);
        hashes[8] = JceUtil.hashCode(this.sSpectrum);
        hashes[9] = JceUtil.hashCode(this.sSpectrumMD5);
        hashes[10] = JceUtil.hashCode(this.sLyricUrl);
        return Arrays.hashCode(hashes);
    }

    public void readFrom(JceInputStream stream)
    {
        // Numeric reads pass the current value as the result to use when the tag is absent; string
        // reads pass none, so what an absent string becomes is decided by the stream, not by the
        // "" defaults above.
        this.lId = stream.read(this.lId, 0, false);
        this.sName = stream.readString(1, false);
        this.sSinger = stream.readString(2, false);
        this.sPicUrl = stream.readString(3, false);
        this.sMusicUrl = stream.readString(4, false);
        this.iDuration = stream.read(this.iDuration, 5, false);
        this.iSize = stream.read(this.iSize, 6, false);
        this.sMD5 = stream.readString(7, false);
        this.sSpectrum = stream.readString(8, false);
        this.sSpectrumMD5 = stream.readString(9, false);
        this.sLyricUrl = stream.readString(10, false);
    }

    public void writeTo(JceOutputStream stream)
    {
        // Primitives are always written; each string is written only when non-null, so a null
        // field produces no tag at all and the reader falls back on its own default for that tag.
        stream.write(this.lId, 0);
        if (this.sName != null)
            stream.write(this.sName, 1);
        if (this.sSinger != null)
            stream.write(this.sSinger, 2);
        if (this.sPicUrl != null)
            stream.write(this.sPicUrl, 3);
        if (this.sMusicUrl != null)
            stream.write(this.sMusicUrl, 4);
        stream.write(this.iDuration, 5);
        stream.write(this.iSize, 6);
        if (this.sMD5 != null)
            stream.write(this.sMD5, 7);
        if (this.sSpectrum != null)
            stream.write(this.sSpectrum, 8);
        if (this.sSpectrumMD5 != null)
            stream.write(this.sSpectrumMD5, 9);
        if (this.sLyricUrl != null)
            stream.write(this.sLyricUrl, 10);
    }
}
