/*
 * Searches a list of body detections, ordered by ascending mTimeStamp, for a given presentation
 * time. It returns the insertion index and whether a detection lies less than 40 away from that
 * time.
 */
package com.zalsaza.gpuimagefilter.utils;

import java.util.List;

public class HumanBodyDetectWrapper {

    public List<BodiesDetectInfo> bodiesDetectInfoList;

    public static class HumanBodyDetectRes {
        public boolean isFound = false;
        public int pos = -1;
    }

    public HumanBodyDetectRes findBodiesDetectInsertPos(long ptsTime) {
        HumanBodyDetectRes res = new HumanBodyDetectRes();
        int begin = 0;
        int end = bodiesDetectInfoList.size();
        int middle;
        while (begin < end) {
            middle = (begin + end) / 2;
            if (ptsTime < bodiesDetectInfoList.get(middle).mTimeStamp) {
                end = middle;
            } else
                begin = middle + 1;
        }
        res.pos = begin;
        // begin is the first index whose stamp exceeds ptsTime, and the later neighbour is checked
        // first. With stamps [0,40,80] and ptsTime 50, pos is 2 and is found (80-50=30), even
        // though 40 is closer.
        if (res.pos < bodiesDetectInfoList.size() && Math.abs(bodiesDetectInfoList.get(res.pos).mTimeStamp - ptsTime) < 40) {
            res.isFound = true;
        } else if (res.pos > 0 && Math.abs(bodiesDetectInfoList.get(res.pos - 1).mTimeStamp - ptsTime) < 40) {
            res.isFound = true;
            res.pos--;
        }
        return res;
    }
}
