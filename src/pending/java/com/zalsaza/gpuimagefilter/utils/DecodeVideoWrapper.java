/*
 * Decodes the first video track of a file with MediaCodec straight onto a Surface, so each decoded
 * frame lands in an OES GL texture that a caller can draw. The call order is initVideoExtractor
 * (selects the track and starts a looper thread), then initVideoDecoder (makes the OES texture,
 * has that thread build the SurfaceTexture and Surface, waits for them, then configures the codec
 * with that Surface). decodeVideoFrame and seekToVideoFrame return -1 until the public mInited
 * flag is true. Each decoded frame is rendered, then awaitNewImage waits for onFrameAvailable
 * before calling updateTexImage. Two flags guarded by their own lock objects carry the hand-offs
 * between threads, and destroy releases everything in reverse.
 */
package com.zalsaza.gpuimagefilter.utils;

import android.annotation.TargetApi;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.Surface;

import com.zalsaza.svplayer.CodecBufferCompatWrapper;
import com.zalsaza.svplayer.MediaCodecWrapper;
import com.zalsaza.toolbox.gles.utils.GLErrorUtils;
import com.zalsaza.toolbox.gles.utils.GLFrameBuffer;
import com.zalsaza.toolbox.gles.utils.GLTexture;
import com.zalsaza.toolbox.log.YYLog;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The SurfaceTexture is created on mFrameAvailableThread, and this object is registered as its
 * frame listener.
 */
public class DecodeVideoWrapper implements SurfaceTexture.OnFrameAvailableListener {
    private static final String TAG = "DecodeVideoWrapper";
    // Receives the decoded frames into the OES texture
    private SurfaceTexture mSurfaceTexture;
    //The decoder's output surface, backed by mSurfaceTexture
    private Surface mInputSurface;
    public boolean mLoop = false;
    //Rotation in degrees, taken from the track's rotation-degrees when present
    public int mRotation = 0;
    /**
     * Set from the track format, then replaced by the crop size whenever the decoder reports a new
     * output format.
     */
    public int mVideoWidth;
    public int mVideoHeight;
    private GLTexture mOESTexture;
    /**
     * Texture transform from the SurfaceTexture, refreshed on every awaitNewImage call.
     */
    public float[] mMatrix = new float[16];
    public MediaCodec.BufferInfo mBufferInfo;
    private MediaFormat mVideoFormat;
    /**
     * Allocated in initVideoExtractor and later pointed at codec input buffers. It is null after
     * destroy, and decodeVideoFrame refuses to run in that state.
     */
    private ByteBuffer mSampleBuffer;
    private String mCodecMime;
    private MediaExtractor mVideoExtractor;
    private MediaCodecWrapper mVideoDecoder;
    /**
     * Both end flags are cleared by seekToVideoFrame, so decoding can resume after reaching the
     * end.
     */
    private boolean mEndOfInputStream = false;
    private boolean mEndOfOutputStream = false;
    public GLFrameBuffer mVideoFrameBuffer;
    public long mVideoDuration;//单位us
    public AtomicBoolean mInited = new AtomicBoolean(false);
    /**
     * mEndTime2Background is in milliseconds: a start of 2000 with a 5,000,000 us duration gives
     * 7000.
     */
    public long mStartTime2Background;
    public long mEndTime2Background;
    private Object mFrameSyncObject = new Object();
    /**
     * Guarded by mFrameSyncObject; set by onFrameAvailable and consumed by awaitNewImage.
     */
    private boolean mFrameAvailable = false;
    /**
     * When true, no thread waits for frames: onFrameAvailable does nothing and awaitNewImage
     * updates the texture at once.
     */
    private boolean mUseForPlayer = false;
    /**
     * Dequeue timeout passed to the codec, which MediaCodec reads as microseconds.
     */
    private static final long timeout = 1000;
    private HandlerThread mFrameAvailableThread;
    private Handler mFrameAvailableHandler;
    private static final int MESSAGE_SETUP_SURFACE = 100;
    private static final int MESSAGE_DESTROY_SURFACE = 101;
    /**
     * Guarded by mSurfaceSyncObject; true once the looper thread has built the SurfaceTexture and
     * Surface.
     */
    private boolean mSurfaceAvailable = false;
    private Object mSurfaceSyncObject = new Object();

    public static GLTexture getOESTexture(DecodeVideoWrapper avatarDecodeVideoWrapper) {
        return avatarDecodeVideoWrapper.mOESTexture;
    }

    public void setUseForPlayer(boolean useForPlayer) {
        mUseForPlayer = useForPlayer;
    }

    CodecBufferCompatWrapper mCodecBufferCompatWrapper;

    public DecodeVideoWrapper(boolean forPlayer) {
        mUseForPlayer = forPlayer;
    }
    public boolean isOutputEnded() {
        return mEndOfOutputStream;
    }
    /**
     * Reads the current sample into mSampleBuffer without advancing, returning its size or -1 at
     * the end of the track.
     */
    public int getSampleSize() {
        return mVideoExtractor.readSampleData(mSampleBuffer, 0);
    }

    public long getSampleTime() {
        return mVideoExtractor.getSampleTime();
    }

    public boolean nextFrame() {
        return mVideoExtractor.advance();
    }

    @TargetApi(16)
    public int decodeVideoFrame() {
        // Stays -1 unless a frame is rendered, so -1 is returned on every failure or end path.
        int curFrame = -1;
        if (mInited.get() == false) {
            YYLog.error(TAG, "Not inited yet.");
            return curFrame;
        }

        if (mEndOfOutputStream || mSampleBuffer == null) {
            YYLog.error(TAG, "Not inited yet.");
            return curFrame;
        }

        // Each pass queues at most one input sample and polls output once. The loop ends after one
        // rendered frame, at end of stream, or on any exception.
        while (!mEndOfOutputStream) {
            try {
                int inputIndex;
                if (!mEndOfInputStream) {
                    inputIndex = mVideoDecoder.dequeueInputBuffer(timeout);
                    if (inputIndex >= 0) {
                        int sampleSize = 0;
                        int flags = 0;
                        long sampleTime = 0;
                        // The sample is read directly into the codec's input buffer, so no copy is
                        // made from mSampleBuffer.
                        ByteBuffer buffer = mCodecBufferCompatWrapper.getInputBuffer(inputIndex);
                        mSampleBuffer = buffer;
                        sampleSize = mVideoExtractor.readSampleData(mSampleBuffer, 0);
                        sampleTime = mVideoExtractor.getSampleTime();
                        // A negative size means the track is exhausted. An empty buffer flagged
                        // end-of-stream is queued so the codec can drain the frames it still
                        // holds.
                        if (sampleSize < 0) {
                            mEndOfInputStream = true;
                            sampleSize = 0;
                            flags = MediaCodec.BUFFER_FLAG_END_OF_STREAM;
                            YYLog.info(TAG, " mEndOfInputStream true.");
                        }
                        mVideoDecoder.queueInputBuffer(inputIndex, 0 /* offset */, sampleSize, sampleTime, flags);
                        mVideoExtractor.advance();
                    }
                }

                // A non-negative index is a real frame. Negative values are the info codes handled
                // below, after which the loop tries again.
                int outputIndex = mVideoDecoder.dequeueOutputBuffer(mBufferInfo, timeout);
                if (outputIndex >= 0) {
                    // The end-of-stream buffer is still released with render true, but nothing
                    // waits on it or updates the texture.
                    if ((mBufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        mEndOfOutputStream = true;
                        YYLog.info(TAG, " mEndOfOutputStream true. ");
                    }
                    mVideoDecoder.releaseOutputBuffer(outputIndex, true /* render */);

                    // Skipping the wait at end of stream avoids blocking for the full two-second
                    // timeout, and the texture keeps the previous frame.
                    if (!mEndOfOutputStream) {
                        awaitNewImage();
                    }
                    // The same texture id is returned every time; only its contents change.
                    curFrame = mOESTexture.getTextureId();

                    break;
                } else if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    // handle format change
                    MediaFormat newFormat = mVideoDecoder.getOutputFormat();
                    mVideoWidth = newFormat.getInteger(MediaFormat.KEY_WIDTH);
                    if (newFormat.containsKey("crop-left") && newFormat.containsKey("crop-right")) {
                        // Crop bounds are inclusive: crop-left 0 and crop-right 1279 give a width
                        // of 1280.
                        mVideoWidth = newFormat.getInteger("crop-right") + 1 - newFormat.getInteger("crop-left");
                    }
                    mVideoHeight = newFormat.getInteger(MediaFormat.KEY_HEIGHT);
                    if (newFormat.containsKey("crop-top") && newFormat.containsKey("crop-bottom")) {
                        mVideoHeight = newFormat.getInteger("crop-bottom") + 1 - newFormat.getInteger("crop-top");
                    }
                    YYLog.info(TAG, "INFO_OUTPUT_FORMAT_CHANGED . width " + mVideoWidth + " height " + mVideoHeight);
                } else if (outputIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                    YYLog.info(TAG, "INFO_OUTPUT_BUFFERS_CHANGED .");
                } else if (outputIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    YYLog.info(TAG, "INFO_TRY_AGAIN_LATER");
                } else {
                    YYLog.info(TAG, "outputIndex info:" + outputIndex);
                }
            } catch (Exception e) {
                // Any codec or extractor exception ends this call with curFrame unchanged,
                // normally -1.
                YYLog.error(TAG, "Exception: " + e +  ", Message " + e.getMessage());
                break;
            }
        }

        return curFrame;
    }

    @TargetApi(16)
    public boolean initVideoExtractor(String path) {
        boolean ret = false;

        //Initialize member variables
        mVideoExtractor = new MediaExtractor();

        try {
            // On failure this returns false before the looper thread is started.
            mVideoExtractor.setDataSource(path);
        } catch (IOException e) {
            YYLog.error(TAG, "Exception: " + e.getMessage());
            return ret;
        }

        try {
            for (int i = 0; i < mVideoExtractor.getTrackCount(); i++) {
                MediaFormat format = mVideoExtractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                // Only the first track whose MIME starts with "video" is used.
                if (mime != null && mime.startsWith("video")) {
                    mVideoExtractor.selectTrack(i);
                    mVideoFormat = format;
                    mVideoWidth = format.getInteger(MediaFormat.KEY_WIDTH);
                    mVideoHeight = format.getInteger(MediaFormat.KEY_HEIGHT);
                    if (format.containsKey("rotation-degrees")) {
                        mRotation = format.getInteger("rotation-degrees");
                    }
                    mCodecMime = mime;
                    mVideoDuration = format.getLong(MediaFormat.KEY_DURATION);
                    mEndTime2Background = mStartTime2Background + mVideoDuration / 1000;
                    // Sized at four bytes per pixel, so 1280x720 allocates 3,686,400 bytes.
                    mSampleBuffer = ByteBuffer.allocate(mVideoWidth * mVideoHeight * 4);
                    ret = true;
                    YYLog.info(TAG, "initVideoExtractor videoWidth:" + mVideoWidth + ", videoHeight:" + mVideoHeight);
                    break;
                }
            }
        } catch (IllegalArgumentException e) {
            // Reached if a format lookup fails; ret is still false when this happens before it is
            // set.
            YYLog.info(TAG, "initVideoExtractor path:" + path + ", ex:" + e.getMessage());
        }

        // Started whether or not a video track was found. initVideoDecoder depends on this thread
        // to build its Surface.
        mFrameAvailableThread = new HandlerThread("FrameAvailableThread");
        mFrameAvailableThread.start();
        mFrameAvailableHandler = new Handler(mFrameAvailableThread.getLooper()) {

            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MESSAGE_SETUP_SURFACE:
                        // Needs mOESTexture, which inputSurfaceSetup creates before sending this
                        // message.
                        mSurfaceTexture = new SurfaceTexture(getOESTexture(DecodeVideoWrapper.this).getTextureId());
                        mInputSurface = new Surface(mSurfaceTexture);
                        mSurfaceTexture.setOnFrameAvailableListener(DecodeVideoWrapper.this);

                        // Wakes inputSurfaceSetup, which is blocked waiting for the surface.
                        synchronized (mSurfaceSyncObject) {
                            mSurfaceAvailable = true;
                            mSurfaceSyncObject.notifyAll();
                        }

                        YYLog.info(TAG, "FrameAvailableThread init surface");

                        break;
                    case MESSAGE_DESTROY_SURFACE:
                        // Releases the Surface before its SurfaceTexture, then wakes
                        // inputSurfaceRelease.
                        if (mInputSurface != null) {
                            mInputSurface.release();
                            mInputSurface = null;
                        }
                        if (mSurfaceTexture != null) {
                            mSurfaceTexture.release();
                            mSurfaceTexture = null;
                        }
                        synchronized (mSurfaceSyncObject) {
                            mSurfaceAvailable = false;
                            mSurfaceSyncObject.notifyAll();
                        }
                        break;
                }
            }
        };

        return ret;
    }

    @TargetApi(16)
    public int seekToVideoFrame(long time) {
        if (mInited.get() == false) {
            YYLog.error(TAG, "seek To not init yet");
            return -1;
        }
        try {
            mVideoExtractor.seekTo(time * 1000, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            // Flush drops buffers already queued from the old position before the end flags are
            // reset.
            mVideoDecoder.flush();
            mEndOfInputStream = false;
            mEndOfOutputStream = false;
        } catch (IllegalStateException e) {
            YYLog.error(TAG, "seek To failed ex:" + e.getMessage());
            return -1;
        }
        return decodeVideoFrame();
    }

    public int getLastTextureId() {
        return mOESTexture.getTextureId();
    }

    public void initVideoTexture() {
        GLErrorUtils.checkGlError("initVideoTexture begin");

        // Sized from the current video size, so it should be built after the size is known.
        mVideoFrameBuffer = new GLFrameBuffer(mVideoWidth, mVideoHeight);
        GLErrorUtils.checkGlError("initVideoTexture end");
    }

    @TargetApi(16)
    public boolean initVideoDecoder() {

        // The Surface must exist before configure, because the codec renders its output into it.
        inputSurfaceSetup();

        if (mVideoDecoder == null) {
            try {

                mVideoDecoder = new MediaCodecWrapper(mCodecMime);
                YYLog.info(TAG, "Create MIME " + mCodecMime + ", Decoder : " + mVideoDecoder.getName());

                mVideoDecoder.configure(mVideoFormat, mInputSurface, null, 0);
                mVideoDecoder.start();

                mBufferInfo = new MediaCodec.BufferInfo();
                mCodecBufferCompatWrapper = new CodecBufferCompatWrapper(mVideoDecoder);
                return true;
            } catch (Exception e) {
                YYLog.error(TAG, "Exception :" + e.getMessage());
            }
        }
        return false;
    }

    public void destroyVideoTexture() {

        if (mVideoFrameBuffer != null) {
            mVideoFrameBuffer.deInit();
            mVideoFrameBuffer = null;
        }
    }

    /**
     * Also safe after a failed init or a second call: what was not made is skipped.
     */
    @TargetApi(16)
    public void destroy() {
        // The extractor goes first, then the decoder is stopped before its output Surface is
        // released, then the textures.
        YYLog.info(TAG, "DecodeVideoWrapper destroy");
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
        } catch (IllegalStateException e) {
            YYLog.error(TAG, "Decode video wrapper ex:" + e.getMessage());
        }

        // Also stops and joins the looper thread.
        inputSurfaceRelease();

        mSampleBuffer = null;

        destroyVideoTexture();
    }

    public void awaitNewImage() {
        // In player mode the texture is updated without waiting for a frame signal.
        if (!mUseForPlayer) {
            synchronized (mFrameSyncObject) {
                while (!mFrameAvailable) {
                    try {
                        // Wait for onFrameAvailable() to signal us.  Use a timeout to avoid
                        // stalling if it doesn't arrive.
                        mFrameSyncObject.wait(2000);
                        // After a timeout the frame is treated as available, so the caller goes on
                        // with whatever image is latest.
                        if (!mFrameAvailable) {
                            mFrameAvailable = true;
                            YYLog.error(TAG, "awaitNewImage frame wait timed out");
                        }
                    } catch (InterruptedException ie) {
                        // shouldn't happen
                        mFrameAvailable = true;
                        YYLog.error(TAG, "awaitNewImage failed");
                    }
                }
                // Consumed here, so the next frame needs a fresh signal.
                mFrameAvailable = false;
            }
        }
        // updateTexImage binds the newest frame to the OES texture and must run on a thread whose
        // GL context owns that texture.
        mSurfaceTexture.updateTexImage();
        mSurfaceTexture.getTransformMatrix(mMatrix);
    }

    private void inputSurfaceSetup() {
        mOESTexture = new GLTexture(true);

        // Without a handler no setup message is sent, so the wait below ends only after its 2.5 s
        // timeout.
        if (mFrameAvailableHandler != null) {
            mFrameAvailableHandler.sendEmptyMessage(MESSAGE_SETUP_SURFACE);
        }

        synchronized (mSurfaceSyncObject) {
            while (!mSurfaceAvailable) {
                try {
                    // If the timeout passes, the flag is forced true so setup never hangs, even
                    // though the Surface may not exist yet.
                    mSurfaceSyncObject.wait(2500);
                    if (!mSurfaceAvailable) {
                        mSurfaceAvailable = true;
                        YYLog.error(TAG, "frame wait timed out");
                    }
                } catch (InterruptedException e) {
                    mSurfaceAvailable = true;
                    YYLog.error(TAG, "inputSurfaceSetup failed");
                }
            }
        }
    }

    @TargetApi(18)
    private void inputSurfaceRelease() {
        // The OES texture is deleted on the calling thread, while the SurfaceTexture itself is
        // released on the looper thread.
        if (mOESTexture != null) {
            mOESTexture.deInit();
            mOESTexture = null;
        }

        if (mFrameAvailableHandler != null) {
            mFrameAvailableHandler.sendEmptyMessage(MESSAGE_DESTROY_SURFACE);
        }

        synchronized (mSurfaceSyncObject) {
            // Waits for the destroy handler to clear the flag, with the same 2.5 s fallback as
            // setup.
            while (mSurfaceAvailable) {
                try {
                    mSurfaceSyncObject.wait(2500);
                    if (mSurfaceAvailable) {
                        mSurfaceAvailable = false;
                        YYLog.error(TAG, "frame wait timed out");
                    }
                } catch (InterruptedException e) {
                    mSurfaceAvailable = false;
                    YYLog.error(TAG, "inputSurfaceRelease failed");
                }
            }
        }

        // quitSafely lets queued messages finish, and join waits for the thread to end. The fields
        // are nulled so a repeated release skips this block.
        if (mFrameAvailableHandler != null) {
            mFrameAvailableHandler.removeCallbacksAndMessages(null);
            mFrameAvailableThread.quitSafely();
            try {
                mFrameAvailableThread.join();
            } catch (InterruptedException e) {
                YYLog.error(TAG, "inputSurfaceRelease:" + e.toString());
                e.printStackTrace();
            }
            mFrameAvailableHandler = null;
            mFrameAvailableThread = null;
        }
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        if (!mUseForPlayer) {
            synchronized (mFrameSyncObject) {
                // If the flag is still set, the previous frame was never consumed by
                // awaitNewImage.
                if (mFrameAvailable) {
                    YYLog.error(TAG, "mFrameAvailable already set, frame could be dropped");
                }
                mFrameAvailable = true;
                mFrameSyncObject.notifyAll();
            }
        }
    }

    public void start() {
        // A start or stop in the wrong codec state throws IllegalStateException, which is printed
        // and swallowed.
        if (mVideoDecoder != null) {
            try {
                mVideoDecoder.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    public void stop() {
        if (mVideoDecoder != null) {
            try {
                mVideoDecoder.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }
}
