/*
 * Declares the static native rendering hooks of the panorama pipeline in pano_core, which the
 * static block loads. The class holds no Java state, so no instance is needed.
 */
package com.galvolia.pano;

/**
 * 全景拼接渲染器的原生接口
 */
public class MosaicRenderer {

    public static native int init ();

    public static native void preprocess (float[] mosaicMovement);

    public static native void ready ();

    public static native void reset (int start, int direction, boolean useRadial);

    public static native void setWarping (boolean useWarping);

    public static native void step ();

    public static native void transferGPUtoCPU ();

    static {
        System.loadLibrary("pano_core");
    }
}
