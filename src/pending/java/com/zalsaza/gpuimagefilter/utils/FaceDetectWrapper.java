package com.zalsaza.gpuimagefilter.utils;

import java.util.List;

/**
 * Looks up face detection results by timestamp. facesDetectInfoList must be sorted ascending by
 * mTimeStamp.
 */
public class FaceDetectWrapper {
    public static class FaceDetectRes {

        public boolean isFound = false;
        public int pos = -1;
    }
    public List<FacesDetectInfo> facesDetectInfoList;

    //return the first pos whose timestamp > given key, then look for a match within 40 at that pos or the one before it.
    //e.g:list{3, 4, 5, 6, 6, 7 }: insert pos of 3 is 1, of 6 is 5, of 7 is 6
    public FaceDetectRes findFacesDetectInsertPos(long key) {
        FaceDetectRes ret = new FaceDetectRes();
        int middle = 0;
        int low = 0;
        int high = facesDetectInfoList.size();
        while (low < high) {
            middle = (low + high) / 2;
            FacesDetectInfo midInfo = facesDetectInfoList.get(middle);
            if (key < midInfo.mTimeStamp) { //key值比当前值小，取前半段
                high = middle;
            } else {   //key值不小于当前值，取后半段
                low = middle + 1;
            }
        }
        ret.pos = low;
        // A match needs a difference strictly under 40. For example, in {100, 200} the key 130
        // matches pos 0 (30 apart). If nothing matches, pos stays the insertion point.
        //check pre pos first; it wins when it is at least as near as the entry at pos
        if (ret.pos > 0 && Math.abs(facesDetectInfoList.get(ret.pos - 1).mTimeStamp - key) < 40
                && (low >= facesDetectInfoList.size()
                || Math.abs(facesDetectInfoList.get(ret.pos - 1).mTimeStamp - key) <= Math.abs(facesDetectInfoList.get(ret.pos).mTimeStamp - key))) {
            ret.isFound = true;
            ret.pos--;
        } else if (low < facesDetectInfoList.size() && Math.abs(facesDetectInfoList.get(ret.pos).mTimeStamp - key) < 40) {
            ret.isFound = true;
        }
        return ret;
    }
}
