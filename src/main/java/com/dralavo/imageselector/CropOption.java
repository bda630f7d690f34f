/*
 * Serializable holder of the crop parameters that ResourceCropFragment fills and passes to
 * ResourceImageCropActivity. Aspect and output sizes start at -1 and stay there when not
 * configured, and the format defaults to PNG.
 */
package com.dralavo.imageselector;

import java.io.Serializable;

/**
 *
 * 裁剪参数
 */
public class CropOption implements Serializable {

    public static final int OUTPUT_FORMAT_PNG = 0x1;
    public static final int OUTPUT_FORMAT_JPG = 0x2;
    public static final int OUTPUT_FORMAT_WEBP = 0x3;

    public int aspectX = -1;
    public int aspectY = -1;
    public int outputX = -1;
    public int outputY = -1;
    public int outputFormat = OUTPUT_FORMAT_PNG;

    public CropOption() {
    }

    public CropOption(int aspectX, int aspectY, int outputX, int outputY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        this.outputX = outputX;
        this.outputY = outputY;
    }
}
