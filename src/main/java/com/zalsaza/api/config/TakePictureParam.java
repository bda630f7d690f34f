package com.zalsaza.api.config;

import com.zalsaza.gpuimagefilter.filter.MaskProvider;
import com.zalsaza.toolbox.camera.utils.Angle;

/**
 * One photo request: the phone's angle, whether it is mirrored, the watermarks to draw on it, the
 * config to take it with (the camera's own when null), whether the bitmap before the watermarks is
 * wanted as well, the shutter sound, the JPEG quality of a picture the recorder writes to a file
 * and whether faces are looked for in it.
 */
public class TakePictureParam {

    public Angle angle = Angle.ROTATE_0;
    public boolean mFlipX = false;
    public MaskProvider maskProvider;
    public TakePictureConfig takePictureConfig;
    public boolean needBitmapBeforeMask = false;
    public boolean enableShutterSound = true;
    public int sessionId = 0;
    public int mQuality = 100;
    public boolean mDoFaceDetect = false;

    public boolean needBitmapBeforeMask() {
        return needBitmapBeforeMask;
    }
}
