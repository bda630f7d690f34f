/*
 * Carries a work-time record of six numbers as a JCE struct: start and end times, duration, photo
 * count, and start and end moment ids. writeTo and readFrom use tags 0 to 5 in the same order.
 * equals and hashCode cover all six fields, so a copy that is written and read back compares equal
 * to the original.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class WorkTimeInfo extends JceStruct implements Cloneable {

    public int iStartTime = 0;
    public int iEndTime = 0;
    public int iDuration = 0;
    public int iPhotoNum = 0;
    public long lStartMomId = 0L;
    public long lEndMomId = 0L;

    public WorkTimeInfo() {
    }

    public WorkTimeInfo(int iStartTime, int iEndTime, int iDuration, int iPhotoNum, long lStartMomId, long lEndMomId) {
        this.iStartTime = iStartTime;
        this.iEndTime = iEndTime;
        this.iDuration = iDuration;
        this.iPhotoNum = iPhotoNum;
        this.lStartMomId = lStartMomId;
        this.lEndMomId = lEndMomId;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(iStartTime, 0);
        _os.write(iEndTime, 1);
        _os.write(iDuration, 2);
        _os.write(iPhotoNum, 3);
        _os.write(lStartMomId, 4);
        _os.write(lEndMomId, 5);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        iStartTime = _is.read(iStartTime, 0, false);
        iEndTime = _is.read(iEndTime, 1, false);
        iDuration = _is.read(iDuration, 2, false);
        iPhotoNum = _is.read(iPhotoNum, 3, false);
        lStartMomId = _is.read(lStartMomId, 4, false);
        lEndMomId = _is.read(lEndMomId, 5, false);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(iStartTime, "iStartTime");
        _ds.display(iEndTime, "iEndTime");
        _ds.display(iDuration, "iDuration");
        _ds.display(iPhotoNum, "iPhotoNum");
        _ds.display(lStartMomId, "lStartMomId");
        _ds.display(lEndMomId, "lEndMomId");
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        WorkTimeInfo t = (WorkTimeInfo) o;
        return (
                JceUtil.equals(iStartTime, t.iStartTime)
                        && JceUtil.equals(iEndTime, t.iEndTime)
                        && JceUtil.equals(iDuration, t.iDuration)
                        && JceUtil.equals(iPhotoNum, t.iPhotoNum)
                        && JceUtil.equals(lStartMomId, t.lStartMomId)
                        && JceUtil.equals(lEndMomId, t.lEndMomId)
        );
    }

    @Override
    public int hashCode() {

        int[] value = {
                JceUtil.hashCode(iStartTime),
                JceUtil.hashCode(iEndTime),
                JceUtil.hashCode(iDuration),
                JceUtil.hashCode(iPhotoNum),
                JceUtil.hashCode(lStartMomId),
                JceUtil.hashCode(lEndMomId)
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
        return "MK.WorkTimeInfo";
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.WorkTimeInfo";
    }
}
