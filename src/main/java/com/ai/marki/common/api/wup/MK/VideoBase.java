/*
 * Carries one video's metadata as a JCE struct: cover, original picture and video URLs, duration,
 * width, height, an MD5 string and a size. writeTo and readFrom map each field to a fixed tag from
 * 0 to 7 and must agree tag for tag for a round trip to restore the fields. display, equals and
 * hashCode all cover the same eight fields.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class VideoBase extends JceStruct implements Cloneable {

    /**
     * String fields start as empty strings, but the full constructor or direct assignment can
     * still set them to null, which is why writeTo checks them.
     */
    public String sCoverUrl = "";
    public String sOrigPicUrl = "";
    public String sVideoUrl = "";
    public int iDuration = 0;
    public int iWidth = 0;
    public int iHeight = 0;
    public String sMD5 = "";
    public long lSize = 0;

    public VideoBase() {
    }

    /**
     * Stores the arguments as given, with no checks, so null strings and negative numbers are
     * accepted.
     */
    public VideoBase(String sCoverUrl, String sOrigPicUrl, String sVideoUrl, int iDuration, int iWidth, int iHeight, String sMD5, long lSize) {
        this.sCoverUrl = sCoverUrl;
        this.sOrigPicUrl = sOrigPicUrl;
        this.sVideoUrl = sVideoUrl;
        this.iDuration = iDuration;
        this.iWidth = iWidth;
        this.iHeight = iHeight;
        this.sMD5 = sMD5;
        this.lSize = lSize;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != sCoverUrl) {
            _os.write(sCoverUrl, 0);
        }
        if (null != sOrigPicUrl) {
            _os.write(sOrigPicUrl, 1);
        }
        if (null != sVideoUrl) {
            _os.write(sVideoUrl, 2);
        }
        _os.write(iDuration, 3);
        _os.write(iWidth, 4);
        _os.write(iHeight, 5);
        if (null != sMD5) {
            _os.write(sMD5, 6);
        }
        _os.write(lSize, 7);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        sCoverUrl = _is.readString(0, false);
        sOrigPicUrl = _is.readString(1, false);
        sVideoUrl = _is.readString(2, false);
        iDuration = _is.read(iDuration, 3, false);
        iWidth = _is.read(iWidth, 4, false);
        iHeight = _is.read(iHeight, 5, false);
        sMD5 = _is.readString(6, false);
        lSize = _is.read(lSize, 7, false);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(sCoverUrl, "sCoverUrl");
        _ds.display(sOrigPicUrl, "sOrigPicUrl");
        _ds.display(sVideoUrl, "sVideoUrl");
        _ds.display(iDuration, "iDuration");
        _ds.display(iWidth, "iWidth");
        _ds.display(iHeight, "iHeight");
        _ds.display(sMD5, "sMD5");
        _ds.display(lSize, "lSize");
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        VideoBase t = (VideoBase) o;
        return (
                JceUtil.equals(sCoverUrl, t.sCoverUrl)
                        && JceUtil.equals(sOrigPicUrl, t.sOrigPicUrl)
                        && JceUtil.equals(sVideoUrl, t.sVideoUrl)
                        && JceUtil.equals(iDuration, t.iDuration)
                        && JceUtil.equals(iWidth, t.iWidth)
                        && JceUtil.equals(iHeight, t.iHeight)
                        && JceUtil.equals(sMD5, t.sMD5)
                        && JceUtil.equals(lSize, t.lSize)
        );
    }

    @Override
    public int hashCode() {

        int[] value = {
                JceUtil.hashCode(sCoverUrl),
                JceUtil.hashCode(sOrigPicUrl),
                JceUtil.hashCode(sVideoUrl),
                JceUtil.hashCode(iDuration),
                JceUtil.hashCode(iWidth),
                JceUtil.hashCode(iHeight),
                JceUtil.hashCode(sMD5),
                JceUtil.hashCode(lSize)
        };
        return Arrays.hashCode(value);
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String className() {
        return "MK.VideoBase";
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.VideoBase";
    }
}
