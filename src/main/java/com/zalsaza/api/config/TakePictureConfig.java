package com.zalsaza.api.config;

import com.zalsaza.api.videorecord.ITakePictureListener;

/**
 * How photos are taken: at the picture size set here (SET_RESOLUTION), or at the camera's own size
 * for the aspect ratio (AUTO_RESOLUTION); whether the camera's shutter sound plays; where the
 * results go. mSizeGapFloorPrior prefers the nearest size below the requested one.
 */
public class TakePictureConfig implements Cloneable {

    public enum ResolutionSetType {
        SET_RESOLUTION,
        AUTO_RESOLUTION,
    }

    public int mPictureWidth = 0;
    public int mPictureHeight = 0;
    public AspectRatioType mAspectRatio = AspectRatioType.ASPECT_RATIO_4_3;
    public ResolutionSetType mResolutionType = ResolutionSetType.SET_RESOLUTION;
    public boolean mSizeGapFloorPrior = false;
    public boolean mUseDefaultSoundEffect = true;
    public ITakePictureListener mListener;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
