/*
 * Declares the panorama-stitching entry points implemented in the pano_core native library. The
 * static block loads that library when the class initializes. MosaicFrameProcessor allocates
 * native memory, feeds frames, builds the mosaic and frees memory through these methods.
 */
package com.galvolia.pano;

/** 全景拼接原生接口（pano_core）
 */
public class Mosaic {

    public native void allocateMosaicMemory(int inputWidth, int inputImageHeight, int scale, double mosaic_pct);

    public native int createMosaic(boolean stitch);

    public native void freeMosaicMemory();

    public native int[] getFinalMosaic();

    public native byte[] getFinalMosaicNV21();

    public native int isUse64BitLibrary();

    public native int reportProgress(boolean checkThreshold, boolean wait);

    public native void reset();

    public native void setBlendingType(int type);

    public native float[] setSourceImage(byte[] array);

    public native float[] setSourceImageFromGPU();

    public native void setStripType(int type);

    static {
        // If the library cannot be found, class initialization fails with UnsatisfiedLinkError.
        System.loadLibrary("pano_core");
    }
}
