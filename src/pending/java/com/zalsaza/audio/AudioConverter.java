/*
 * Holds a native converter handle. init creates it for the given input and output sample rates and
 * channel counts, process passes byte buffers through it, and unint frees it.
 */
package com.zalsaza.audio;

public class AudioConverter {
    private long mNativePointer;

    public boolean init(int inSamplingRate, int inChannels, int outSamplingRate, int outChannels) {
        // A zero handle means creation failed. init then returns false, and process returns 0.
        mNativePointer = create(inSamplingRate, inChannels, outSamplingRate, outChannels);
        return 0 == mNativePointer ? false : true;
    }


    public int process(byte[] in, int inLength, byte[] out, int maxBufferSize) {
        if (0 != mNativePointer) {
            return process(mNativePointer, in, inLength, out, maxBufferSize);
        }
        return 0;
    }

    public void unint() {
        if (0 != mNativePointer) {
            // Zeroing the handle turns a second unint and any later process call into no-ops.
            destory(mNativePointer);
            mNativePointer = 0;
        }
    }

    private native long create(int inSamplingRate, int inChannels, int outSamplingRate, int outChannels);
    private native int process(long l, byte[] in, int inLength, byte[] out, int maxBufferSize);
    private native void destory(long l);
}
