/*
 * Mutable holder for one frame's detection results: face rectangles, body points with scores,
 * their counts, a hand count and an OrangeFilter frame-data reference, all cleared by reset().
 */
package com.zalsaza.facedetection.model;

import com.orangefilter.OrangeFilter;

public class DataDetectionPointInfo {
    public float[][] mFaceRects = null;
    public int mFaceCount = 0;

    public float[][] mBodyPoints = null;
    public float[][] mBodySocres = null;
    public int mBodyCount = 0;

    public OrangeFilter.OF_FrameData mFrameData;

    public int mHandCount = 0;

    public void reset() {
        mFrameData = null;
        mFaceRects = null;
        mFaceCount = 0;
        mBodyPoints = null;
        mBodySocres = null;
        mBodyCount = 0;
        mHandCount = 0;
    }
}
