/*
 * Gives index-based access to an ICodec's input and output buffers, forwarding each lookup to the
 * codec fixed at construction.
 */
package com.zalsaza.svplayer;

import android.annotation.TargetApi;

import java.nio.ByteBuffer;

/**
 * Tells lint to check calls in this class against API level 16 rather than the app's minimum SDK.
 */
@TargetApi(16)
public class CodecBufferCompatWrapper {
    final ICodec mCodec;
    final ByteBuffer[] mInputBuffers;
    final ByteBuffer[] mOutputBuffers;

    public CodecBufferCompatWrapper(ICodec codec) {
        this.mCodec = codec;
        if (!(this.mCodec instanceof MediaCodecWrapper) && this.mCodec instanceof MediaCodecWrapperCompositor) {
            ((MediaCodecWrapperCompositor) this.mCodec).isMediaCodecWrapper();
        }
        this.mInputBuffers = null;
        this.mOutputBuffers = null;
    }

    public ByteBuffer getInputBuffer(int inputBufferIndex) {
        if (!(this.mCodec instanceof MediaCodecWrapper) && this.mCodec instanceof MediaCodecWrapperCompositor) {
            ((MediaCodecWrapperCompositor) this.mCodec).isMediaCodecWrapper();
        }
        // The index is not checked here, so an invalid inputBufferIndex is handled by the wrapped
        // codec.
        return this.mCodec.getInputBuffer(inputBufferIndex);
    }

    public ByteBuffer getOutputBuffer(int outputBufferIndex) {
        if (!(this.mCodec instanceof MediaCodecWrapper) && this.mCodec instanceof MediaCodecWrapperCompositor) {
            ((MediaCodecWrapperCompositor) this.mCodec).isMediaCodecWrapper();
        }
        // As with input, outputBufferIndex goes to the codec unchecked.
        return this.mCodec.getOutputBuffer(outputBufferIndex);
    }
}
