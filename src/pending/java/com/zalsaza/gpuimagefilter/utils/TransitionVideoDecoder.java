/*
 * Decodes the video track of one media file onto a GL texture. initVideoExtractor or
 * setVideoExtractor selects the first video track and records its format and size.
 * initVideoDecoder then builds an InputSurface and configures and starts a compositor codec that
 * renders into it. decodeFrame moves one sample per loop pass from extractor to codec until a
 * frame is rendered, and returns the surface's texture id. decodeFrame, the seek methods and
 * setEndOfInputStream share the two end-of-stream flags, and decodeFrame refuses to run until the
 * public mInited flag is true.
 */
package com.zalsaza.gpuimagefilter.utils;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;

import com.zalsaza.svplayer.CodecBufferCompatWrapper;
import com.zalsaza.svplayer.ICodec;
import com.zalsaza.svplayer.MediaCodecWrapperCompositor;
import com.zalsaza.svplayer.MediaDecoder;
import com.zalsaza.svplayer.MediaExtractor;
import com.zalsaza.svplayer.MediaExtractorCompositor;
import com.zalsaza.svplayer.MediaExtractorCompositorListener;
import com.zalsaza.svplayer.surface.InputSurface;
import com.zalsaza.toolbox.gles.utils.GLErrorUtils;
import com.zalsaza.toolbox.gles.utils.GLFrameBuffer;
import com.zalsaza.toolbox.log.YYLog;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

public class TransitionVideoDecoder
{
    private static final String TAG = "TransitionVideoDecoder";

    private MediaExtractor mVideoExtractor;
    private MediaFormat mVideoFormat;
    private String mCodecMime;

    private ICodec mVideoDecoder;

    /**
     * Created anew by each successful initVideoDecoder and reused by every dequeueOutputBuffer
     * call, so its flags always describe the most recent output buffer.
     */
    public MediaCodec.BufferInfo mBufferInfo;
    /**
     * Allocated at width*height*4 bytes when a track is chosen (1280x720 gives 3,686,400), but
     * decodeFrame replaces it with the codec's own input buffer before each read.
     */
    private ByteBuffer mSampleBuffer;
    private InputSurface mInputSurface;

    public int mVideoWidth;
    public int mVideoHeight;
    public long mVideoDuration; //us
    /**
     * Holds the 16-value SurfaceTexture transform, refreshed by each updateTexImage call.
     */
    public float[] mMatrix = new float[16];
    /**
     * Maps codec buffer indices to ByteBuffers; rebuilt on INFO_OUTPUT_BUFFERS_CHANGED and on
     * every initVideoDecoder.
     */
    CodecBufferCompatWrapper mCodecBufferCompatWrapper;
     /**
      * Wait passed to both dequeue calls in decodeFrame; with the retry limit of 20 it bounds how
      * long one decodeFrame call can block.
      */
     private static final long timeout = 100;

    /**
     * Set once the extractor runs dry; after that decodeFrame stops feeding input and only drains
     * output.
     */
    private boolean mEndOfInputStream = false;
    private boolean mEndOfOutputStream = false;

    public AtomicBoolean mInited = new AtomicBoolean(false);
    private String mPath = "";

    /**
     * Sized from mVideoWidth and mVideoHeight as they stand when initVideoTexture runs.
     */
    public GLFrameBuffer mVideoFrameBuffer;

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public int decodeFrame() {

        // After the output end of stream is reached, every call returns -1 until a seek or
        // setEndOfInputStream(false) clears the flag.
        if (!mInited.get() || mEndOfOutputStream) {
            YYLog.error(TAG, "Not inited yet." + "mInited " + mInited +
                    " mEndOfOutputStream " + mEndOfOutputStream);
            return -1;
        }

        // Counts INFO_TRY_AGAIN_LATER results within this call only; it is not reset when a sample
        // is queued.
        int tryAgainTime = 0;
        do {
            try {
                // At most one input sample is queued per loop pass, and output is polled on every
                // pass whether or not input was queued.
                if (!mEndOfInputStream) {

                    int inputBufIndex = mVideoDecoder.dequeueInputBuffer(timeout);
                    if (inputBufIndex >= 0) {
                        mSampleBuffer = mCodecBufferCompatWrapper.getInputBuffer(inputBufIndex);
                        int chunkSize = mVideoExtractor.readSampleData(mSampleBuffer, 0);
                        long sampleTime = mVideoExtractor.getSampleTime();
                        // The compositor extractor reports a change type: 1 queues the chunk as
                        // codec config at time 0 without advancing, 2 queues an empty
                        // end-of-stream buffer without advancing or setting mEndOfInputStream, and
                        // anything else is a normal sample.
                        int sampleChangedType = mVideoExtractor.videoChangedType();
                        if (sampleChangedType == 1) {
                            mVideoDecoder.queueInputBuffer(inputBufIndex, 0, chunkSize, 0, MediaCodec.BUFFER_FLAG_CODEC_CONFIG);

                        } else if (sampleChangedType == 2) {
                            mVideoDecoder.queueInputBuffer(inputBufIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);

                        } else {
                            int flags = 0;
                            // A negative read size or a sample time of -1 means the extractor is
                            // exhausted, so an empty end-of-stream buffer is queued once and the
                            // input branch is skipped from then on.
                            if (chunkSize < 0 || sampleTime == -1) {
                                mEndOfInputStream = true;
                                flags = MediaCodec.BUFFER_FLAG_END_OF_STREAM;
                                chunkSize = 0;
                                YYLog.info(TAG, "TransitionVideoDecoder mEndOfInputStream true.");

                            }

                            mVideoDecoder.queueInputBuffer(inputBufIndex, 0, chunkSize, sampleTime, flags);
                            mVideoExtractor.advance();
                        }

                    }
                }
                int outputIndex = mVideoDecoder.dequeueOutputBuffer(mBufferInfo, timeout);

                if (outputIndex >= 0) {

                    // The end-of-stream buffer may still hold a frame, so it is rendered and its
                    // texture id returned; only the next call sees the flag and returns -1.
                    if ((mBufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        mEndOfOutputStream = true;
                        YYLog.info(TAG, "TransitionVideoDecoder mEndOfOutputStream true. ");
                    }

                    // Rendering sends the frame to the InputSurface; the texture only shows it
                    // after updateTexImage, which decodeVideoFrame calls and this method does not.
                    mVideoDecoder.releaseOutputBuffer(outputIndex, true);
                    int textureId = getTextureId();
                    if (textureId == -1) {
                        YYLog.error(TAG, "TransitionVideoDecoder decodeFrame: getTextureId() -1 ");
                    }
                    return textureId;

                } else if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    // Width and height come from the crop rectangle when present, since the coded
                    // size can include padding; for example crop-left 0 and crop-right 1279 give
                    // 1280.
                    MediaFormat newFormat = mVideoDecoder.getOutputFormat();
                    mVideoWidth = newFormat.getInteger(MediaFormat.KEY_WIDTH);
                    if (newFormat.containsKey("crop-left") && newFormat.containsKey("crop-right")) {
                        mVideoWidth = newFormat.getInteger("crop-right") + 1 - newFormat.getInteger("crop-left");
                    }
                    mVideoHeight = newFormat.getInteger(MediaFormat.KEY_HEIGHT);
                    if (newFormat.containsKey("crop-top") && newFormat.containsKey("crop-bottom")) {
                        mVideoHeight = newFormat.getInteger("crop-bottom") + 1 - newFormat.getInteger("crop-top");

                    }
                    YYLog.info(TAG, "TransitionVideoDecoder INFO_OUTPUT_FORMAT_CHANGED . width " + mVideoWidth + " height " + mVideoHeight);

                } else if (outputIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                    YYLog.info(TAG, "TransitionVideoDecoder INFO_OUTPUT_BUFFERS_CHANGED .");
                    mCodecBufferCompatWrapper = new CodecBufferCompatWrapper(mVideoDecoder);

                } else if (outputIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {

                    // Gives up after 20 empty polls, and at once when input has already ended, so
                    // draining after end of input never waits through the full retry count.
                    tryAgainTime++;
                    if (tryAgainTime == 20) {
                        return -1;
                    }

                    if (mEndOfInputStream) {
                        return -1;
                    }
                    YYLog.info(TAG, "TransitionVideoDecoder INFO_TRY_AGAIN_LATER .tryAgainTime ");

                } else {
                    YYLog.info(TAG, "TransitionVideoDecoder Unknown  outputIndex " + outputIndex);
                }
            } catch (Exception e) {
                // Any codec or extractor exception ends the call with -1 but leaves the flags and
                // codec state as they were.
                YYLog.error(TAG, "error " + "Exception: " + e + ", Message " + e.toString());
                return -1;
            }

        } while (!mEndOfOutputStream);

        YYLog.error(TAG, "TransitionVideoDecoder decodeFrame: return -1 ");
        return -1;
    }


    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public int decodeVideoFrame() {

        // decodeFrame only renders the frame; updateTexImage latches it into the texture and
        // refreshes mMatrix before the id is returned.
        if (decodeFrame() >= 0) {
            updateTexImage();
            return getTextureId();
        } else {
            return -1;
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void destroy() {
        // Releases the extractor first, then the codec, then the surface and the frame buffer.
        if (mVideoExtractor != null) {
            mVideoExtractor.release();
            mVideoExtractor = null;
        }

        try {
            if (mVideoDecoder != null) {
                mVideoDecoder.stop();
                mVideoDecoder.release();
                mVideoDecoder = null;
            }
        }

        catch (IllegalArgumentException e) {
            //now we just release this decoder.
            mVideoDecoder.release();
            YYLog.error(TAG, "destroy: invalid surface or format:" + e.getMessage());

            // Rethrowing after release means the surface and texture cleanup below does not run on
            // this path, and mVideoDecoder keeps its reference.
            throw e;
        } catch (IllegalStateException e) {
            mVideoDecoder.release();
            YYLog.error(TAG, "destroy: illegal state:" + e.getMessage());

            throw e;
        }

        inputSurfaceRelease();
        mSampleBuffer = null;
        destroyVideoTexture();

        if (mCodecBufferCompatWrapper != null) {
            mCodecBufferCompatWrapper = null;
        }

    }

    public void destroyVideoTexture() {
        if (mVideoFrameBuffer != null) {
            mVideoFrameBuffer.deInit();
            mVideoFrameBuffer = null;
        }
    }

    /**
     * Has effect only when the decoder is a MediaCodecWrapperCompositor; otherwise the call does
     * nothing.
     */
    public void disableInnerCacheCodec(boolean disable) {
        if (mVideoDecoder instanceof MediaCodecWrapperCompositor) {
            ((MediaCodecWrapperCompositor) mVideoDecoder).disableCacheCodec(disable);
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void flush() {
        if (mVideoDecoder != null) {
            mVideoDecoder.flush();
        }
    }

    /**
     * Does nothing to the surface if inputSurfaceSetup has not run.
     */
    private void inputSurfaceRelease() {
        if (mInputSurface != null) {
            mInputSurface.release();
        }
        mInputSurface = null;
        YYLog.info(TAG, "inputSurfaceRelease  ");
    }

    /**
     * Any earlier surface is released first, so each decoder setup renders into a fresh surface
     * and texture id.
     */
    private void inputSurfaceSetup() {
        if (mInputSurface != null) {
            mInputSurface.release();
        }
        mInputSurface = new InputSurface();
        mInputSurface.setup();
    }

    public String getPath() {
        return mPath;
    }

    /**
     * Returns -1 when no surface exists, i.e. before initVideoDecoder or after destroy;
     * decodeFrame passes that value through.
     */
    public int getTextureId() {
        if (mInputSurface == null) {
            return -1;
        }
        return mInputSurface.getTextureId();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public boolean initVideoDecoder() {

        try {
            if (mVideoDecoder == null) {
                if (mCodecMime != null) {
                    if (!initVideoDecoder(new MediaCodecWrapperCompositor(mCodecMime, MediaDecoder.CodecType.VIDEO))) {
                        return false;
                    }
                } else {
                    if (!initVideoDecoder(new MediaCodecWrapperCompositor())) {
                        return false;
                    }
                }
            }
            return true;
        } catch (IOException e1) {
            e1.printStackTrace();
            return false;
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public boolean initVideoExtractor(String path) {
        mVideoExtractor = new MediaExtractor(3);
        try {
            mVideoExtractor.setDataSource(path);
            mPath = path;
        } catch (IOException e) {
            YYLog.error(TAG, "Exception: " + e.getMessage());
            return false;
        }

        // Only the first track whose mime starts with video is selected; if none matches the
        // extractor stays open and false is returned.
        for (int i = 0; i < mVideoExtractor.getTrackCount(); i++) {
            MediaFormat format = mVideoExtractor.getTrackFormat(i);
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith("video")) {
                mVideoExtractor.selectTrack(i);
                mVideoFormat = format;
                mVideoWidth = format.getInteger(MediaFormat.KEY_WIDTH);
                mVideoHeight = format.getInteger(MediaFormat.KEY_HEIGHT);
                mCodecMime = mime;
                mVideoDuration = format.getLong(MediaFormat.KEY_DURATION);
                mSampleBuffer = ByteBuffer.allocate(mVideoWidth * mVideoHeight * 4);
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the size as last set, so after a format change it takes the cropped width and height.
     */
    public void initVideoTexture() {
        GLErrorUtils.checkGlError("initVideoTexture begin");
        mVideoFrameBuffer = new GLFrameBuffer(mVideoWidth, mVideoHeight);
        GLErrorUtils.checkGlError("initVideoTexture end");
    }


    /**
     * An uninitialised decoder also reports end of stream, so callers treat it as finished.
     */
    public boolean isEndOfOutputStream() {
        return mEndOfOutputStream || !mInited.get();
    }


    public void reset() {
        // Rebuilds the codec only when the compositor wrapper holds exactly one codec; otherwise
        // nothing happens, and a failed rebuild is only printed.
        if (mVideoDecoder != null && ((MediaCodecWrapperCompositor) mVideoDecoder).codecCount() == 1) {
            mVideoDecoder.stop();
            mVideoDecoder.release();
            try {
                if (mCodecMime != null) {
                    initVideoDecoder(new MediaCodecWrapperCompositor(mCodecMime, MediaDecoder.CodecType.VIDEO));
                } else {
                    initVideoDecoder(new MediaCodecWrapperCompositor());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void seekInternal(long ms){
        mVideoExtractor.seekTo(ms, 0);
        mVideoDecoder.flush();
        mEndOfInputStream = false;
        mEndOfOutputStream = false;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public int seekToFrame(long ms, int mode){
        if (mInited.get() == false) {
            YYLog.error(TAG, "TransitionVideoDecoder seek To not init yet");
            return -1;
        }
        // Flushing after the seek discards samples queued from the old position, and clearing both
        // flags lets decodeFrame run again from the new one.
        mVideoExtractor.seekTo(ms, mode);
        mVideoDecoder.flush();
        mEndOfInputStream = false;
        mEndOfOutputStream = false;
        return decodeFrame();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public int seekToVideoFrame(long ms) {
        if (mInited.get() == false) {
            YYLog.error(TAG, "TransitionVideoDecoder seek To not init yet");
            return -1;
        }
        seekInternal(ms);
        return decodeVideoFrame();
    }

    public void setEndOfInputStream(boolean mEndOfInputStream) {
        this.mEndOfInputStream = mEndOfInputStream;
        // Clearing it clears the output end too, which seekAsync of GLTransitionsFilter checks.
        if (!mEndOfInputStream) {
            this.mEndOfOutputStream = false;
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public boolean setVideoExtractor(MediaExtractor extractor) {
        mVideoExtractor = extractor;
        for (int i = 0; i < mVideoExtractor.getTrackCount(); i++) {
            MediaFormat format = mVideoExtractor.getTrackFormat(i);
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith("video")) {
                mVideoExtractor.selectTrack(i);
                mVideoFormat = format;
                mVideoWidth = format.getInteger(MediaFormat.KEY_WIDTH);
                mVideoHeight = format.getInteger(MediaFormat.KEY_HEIGHT);
                mCodecMime = mime;
                mVideoDuration = format.getLong(MediaFormat.KEY_DURATION);
                mSampleBuffer = ByteBuffer.allocate(mVideoWidth * mVideoHeight * 4);
                if (mVideoExtractor instanceof MediaExtractorCompositor && mVideoDecoder instanceof MediaExtractorCompositorListener) {
                    ((MediaExtractorCompositor) mVideoExtractor).setListener((MediaExtractorCompositorListener) mVideoDecoder);
                }
                return true;
            }
        }

        if (mVideoExtractor instanceof MediaExtractorCompositor && mVideoDecoder instanceof MediaExtractorCompositorListener) {
            ((MediaExtractorCompositor) mVideoExtractor).setListener((MediaExtractorCompositorListener) mVideoDecoder);

        }

        return false;

    }

    /**
     * Latches the newest rendered frame into the surface texture, then copies its transform into
     * mMatrix.
     */
    public void updateTexImage() {
        mInputSurface.getSurfaceTexture().updateTexImage();
        mInputSurface.getSurfaceTexture().getTransformMatrix(mMatrix);
    }

    public boolean initVideoDecoder(MediaCodecWrapperCompositor decoder) {

        // The surface is created before the checks, so a false return still leaves a new surface
        // in place.
        inputSurfaceSetup();

        // Needs both a decoder and a track format; without them the field keeps its previous
        // decoder.
        if (decoder != null && mVideoFormat != null) {
            mVideoDecoder = decoder;

            YYLog.info(TAG, "Create MIME " + mCodecMime
                    + ", Decoder : " + mVideoDecoder.getName());

            // A compositor extractor needs its codecs built from the extractor and configured with
            // the InputSurface object, and is then linked as listener; any other extractor gets a
            // single codec configured with the plain Surface.
            if (mVideoExtractor instanceof MediaExtractorCompositor) {
                try {
                    decoder.initCodecs((MediaExtractorCompositor) mVideoExtractor);
                } catch (IOException e) {
                    e.printStackTrace();
                    mVideoDecoder = null;
                    return false;
                }
                decoder.makeCurrent(mVideoFormat.getString("mime"));
                decoder.configure(mVideoFormat, mInputSurface, null, 0);
                ((MediaExtractorCompositor) mVideoExtractor).setListener(decoder);
            } else {
                mVideoDecoder.configure(mVideoFormat, mInputSurface.getSurface(), null, 0);
            }

            // BufferInfo and the buffer wrapper are rebuilt only after start, since the wrapper
            // reads buffers from the started codec.
            mVideoDecoder.start();

            mBufferInfo = new MediaCodec.BufferInfo();
            mCodecBufferCompatWrapper = new CodecBufferCompatWrapper(mVideoDecoder);
            return true;
        }
        return false;
    }

}
