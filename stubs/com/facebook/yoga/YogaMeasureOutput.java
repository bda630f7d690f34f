/* Stand-in for the Yoga layout library: its native libyoga loads only on Android. Members this app calls. */
package com.facebook.yoga;

/** Packs a measured width and height into one long. */
public class YogaMeasureOutput {
    public static long make(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    public static float getWidth(long output) {
        return Float.intBitsToFloat((int) (output >>> 32));
    }

    public static float getHeight(long output) {
        return Float.intBitsToFloat((int) output);
    }
}
