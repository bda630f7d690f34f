/*
 * Wraps several decoders, one per mime type, behind a single ICodec so playback can move between
 * sources with different formats. Most calls go to the codec under the input key, while output
 * dequeue, output buffers and output release go to the codec under the output key. A
 * MediaExtractorCompositor reports source changes through onExtractorChanged, which either
 * switches at once (on seek) or records a pending format. A pending format blocks new input until
 * end of stream is queued. When that end of stream comes out of the old decoder, the next
 * releaseOutputBuffer moves the output key and swaps in a recreated or pre-built decoder. Each
 * decoder renders into its own InputSurface, which is handed to the listener or the owner surface
 * after a switch.
 */
package com.zalsaza.svplayer;

import android.annotation.TargetApi;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

import com.zalsaza.svplayer.surface.InputSurface;
import com.zalsaza.toolbox.log.YYLog;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.CountDownLatch;

@TargetApi(16)
public class MediaCodecWrapperCompositor implements ICodec, MediaExtractorCompositorListener {
    public static final boolean ENABLE_LOG = false;

    /**
     * Told the InputSurface of the new output decoder after switchCodecIfNeed has swapped
     * decoders.
     */
    public interface TextureSwitchListener {
        void onTextureSwitched(InputSurface inputSurface);
    }

    /**
     * Keeps insertion order, so the first value is the first decoder inserted; isMediaCodecWrapper
     * relies on this.
     */
    protected LinkedHashMap<String, ICodec> mCodecs = new LinkedHashMap();//key - mime
    /**
     * Decoder that receives input. During a pending switch it moves to the new mime once end of
     * stream has been queued, while the output key still points at the old decoder so its
     * remaining frames can drain.
     */
    protected String mCurrInputCodecKey = null;
    protected String mCurrOutputCodecKey = null;

    private TextureSwitchListener mTextureSwitchListener;
    private InputSurface mOwnerInputSurface;
    private LinkedHashMap<String, InputSurface> mInputSurfaces = new LinkedHashMap<>();//key - mime
    private MediaExtractorCompositor mExtractorCompositor = null;

    /**
     * Presentation time of the last dequeued output, -1 before any. It stands in for a zero
     * timestamp on the buffer that ends a switch.
     */
    private long mLastPresentTimeUs = -1L;

    /**
     * Set by dequeueOutputBuffer when the old decoder has drained. It is consumed and cleared by
     * the next releaseOutputBuffer.
     */
    private boolean mNeedSwitchOutputCodec = false;
    private MediaDecoder.CodecType mCodecType;

    private boolean mDisableCacheCodec = false;
    /**
     * Set when a codec-config buffer is queued with caching disabled, and cleared by the next
     * output format change seen with more than one decoder.
     */
    private boolean mFlagBufferCodecConfig = false;
    /**
     * True from the moment a switch is made until an output buffer with a new non-zero timestamp
     * arrives.
     */
    private boolean mCodecSwitching = false;

    /**
     * Non-null while a switch to this format is pending; input dequeue is blocked until it is
     * cleared.
     */
    private MediaFormat mFormatToSwitch = null;
    /**
     * Format of the source after the one being switched to, used to pre-build a decoder.
     */
    private MediaFormat mFormatNext = null;
    /**
     * Background job that builds the decoder for the next source; switchCachedCodec takes its
     * decoder over.
     */
    private ReInitCodecRunnable mCachedCodecRunnable;

    /**
     * Leaves both keys null, so isValidate is false and every forwarding call is a no-op until
     * makeCurrent and insertCodec give it a decoder.
     */
    public MediaCodecWrapperCompositor() throws IOException {
    }

    /**
     * Points both keys at the given mime and creates the first decoder unconfigured, with no
     * InputSurface entry yet.
     */
    public MediaCodecWrapperCompositor(String format, MediaDecoder.CodecType codecType) throws IOException {
        mCurrInputCodecKey     = format;
        mCurrOutputCodecKey    = format;
        mCodecType             = codecType;

        //first decoder
        insertCodec(format);
    }

    /**
     * Creates a decoder of the stored codec type and puts it under the mime, replacing any earlier
     * entry for that key.
     */
    public ICodec insertCodec(String format) throws IOException {
        ICodec codec = DecoderFactory.createDecoderByType(format, mCodecType);
        mCodecs.put(format, codec);
        YYLog.info("MediaCodecWrapperCompositor", "MediaCodecWrapperCompositor insertCodec mCurrInputCodecKey:"
                + mCurrInputCodecKey + " keyMime " + format);
        return codec;
    }

    /**
     * Returns the existing decoder if the mime is already present. Otherwise it creates,
     * configures and starts a new one on a fresh surface. If creation fails it returns null; if
     * configuration throws, the decoder stays in the map unstarted.
     */
    public ICodec insertCodecWithInputSurface(MediaFormat format) {
        ICodec codec = null;
        if (format == null) {
            return codec;
        }
        String keyMime = format.getString(MediaFormat.KEY_MIME);
        // if exist,  then.. return.
        if (mCodecs.containsKey(keyMime)) {
            return mCodecs.get(keyMime);
        }
        try {
            codec = insertCodec(keyMime);
            configureCodecWithNewInputSurface(codec, format, null, 0);
            mCodecs.get(keyMime).start();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return codec;
    }

    public int codecCount() {
        return mCodecs.size();
    }

    /**
     * Configures the current input decoder against a plain Surface, with no InputSurface entry
     * recorded.
     */
    @Override
    public void configure(MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
        if (!isValidate()) {
            return;
        }

        mCodecs.get(mCurrInputCodecKey).configure(format, surface, crypto, flags);
    }

    /**
     * Builds and sets up a fresh InputSurface, registers it under the format's mime, replacing any
     * earlier one, and configures the decoder to render into it.
     */
    public InputSurface configureCodecWithNewInputSurface(ICodec codec, MediaFormat format, MediaCrypto crypto, int flags) {
        String keyMime = format.getString(MediaFormat.KEY_MIME);
        InputSurface inputSurface = new InputSurface();
        inputSurface.setup();

        // Registers a listener that takes no action on new frames.
        inputSurface.getSurfaceTexture().setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
            @Override
            public void onFrameAvailable(SurfaceTexture surfaceTexture) {
            }
        });

        mInputSurfaces.put(keyMime, inputSurface);

        configureCodec(codec, format, inputSurface, crypto, flags);
        return inputSurface;
    }

    /**
     * Returns -1, as if no buffer were free, while a switch is pending, so the feeder sends no
     * data into the decoder being retired.
     */
    @Override
    public int dequeueInputBuffer(long timeoutUs) {
        if (!isValidate()) {
            return -1;
        }
        if (mFormatToSwitch != null) {
            return -1;
        }
        return mCodecs.get(mCurrInputCodecKey).dequeueInputBuffer(timeoutUs);
    }

    /**
     * Also detects when the old decoder has drained during a switch and hides its end of stream,
     * so the caller keeps running while releaseOutputBuffer swaps decoders.
     */
    @Override
    public int dequeueOutputBuffer(MediaCodec.BufferInfo info, long timeoutUs) {
        if (!isValidate()) {
            return -1;
        }
        int index = mCodecs.get(mCurrOutputCodecKey).dequeueOutputBuffer(info, timeoutUs);
        // A repeated timestamp cancels a requested switch; a new non-zero timestamp with index
        // above 0 ends the switching period.
        if (mLastPresentTimeUs == info.presentationTimeUs) {
            mNeedSwitchOutputCodec = false;
        } else if (info.presentationTimeUs != 0 && index > 0) {
            mCodecSwitching = false;
        }
        // && binds tighter than ||, so this is (pending switch and end of stream) or (config
        // buffer seen, output format changed, more than one decoder).
        if ((mFormatToSwitch != null || mFormatNext != null) && (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0 ||
                (mFlagBufferCodecConfig && index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED && mCodecs.size() > 1)) {
            if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                // Removes end of stream from the flags so the caller does not stop. For example,
                // with last time 40000 and the old decoder returning end of stream at time 0, the
                // caller sees a plain buffer at 40000 and a switch is queued.
                info.flags &= ~MediaCodec.BUFFER_FLAG_END_OF_STREAM;
                mNeedSwitchOutputCodec = true;
            } else if(index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED && mCodecs.size() > 1) {
                // With caching disabled, a format change after a codec-config buffer also triggers
                // a switch, which switchCodecIfNeed serves by recreating the decoder.
                if (mDisableCacheCodec) {
                    mNeedSwitchOutputCodec = true;
                }
                mFlagBufferCodecConfig = false;
            }
            if (info.presentationTimeUs == 0) {
                info.presentationTimeUs = mLastPresentTimeUs;
            }
        }
        // The time kept here is the one possibly patched just above.
        if (mLastPresentTimeUs != info.presentationTimeUs) {
            mLastPresentTimeUs = info.presentationTimeUs;
        }
        return index;
    }

    public void disableCacheCodec(boolean disable) {
        mDisableCacheCodec = disable;
    }

    @Override
    public void flush() {
        if (!isValidate()) {
            return;
        }
        mCodecs.get(mCurrInputCodecKey).flush();
    }

    @TargetApi(21)
    @Override
    public MediaCodecInfo getCodecInfo() {
        if (!isValidate()) {
            return null;
        }
        return mCodecs.get(mCurrInputCodecKey).getCodecInfo();
    }

    @TargetApi(21)
    @Override
    public ByteBuffer getInputBuffer(int index) {
        if (!isValidate()) {
            return null;
        }
        return mCodecs.get(mCurrInputCodecKey).getInputBuffer(index);
    }

    @Override
    public ByteBuffer[] getInputBuffers() {
        if (!isValidate()) {
            return null;
        }
        return mCodecs.get(mCurrInputCodecKey).getInputBuffers();
    }

    @TargetApi(18)
    @Override
    public String getName() {
        if (!isValidate()) {
            return null;
        }
        return mCodecs.get(mCurrInputCodecKey).getName();
    }

    @TargetApi(21)
    @Override
    public ByteBuffer getOutputBuffer(int index) {
        if (!isValidate()) {
            return null;
        }
        return mCodecs.get(mCurrOutputCodecKey).getOutputBuffer(index);
    }

    @Override
    public ByteBuffer[] getOutputBuffers() {
        if (!isValidate()) {
            return null;
        }
        return mCodecs.get(mCurrOutputCodecKey).getOutputBuffers();
    }

    /**
     * Reads the output format from the input decoder, not the output one.
     */
    @Override
    public MediaFormat getOutputFormat() {
        if (!isValidate()) {
            return null;
        }
        return mCodecs.get(mCurrInputCodecKey).getOutputFormat();
    }

    public TextureSwitchListener getTextureSwitchListener() {
        return mTextureSwitchListener;
    }

    /**
     * Remembers the extractor compositor, which later switches need, and creates and starts one
     * decoder per distinct mime among its formats.
     */
    public void initCodecs(MediaExtractorCompositor mediaExtractorCompositor) throws IllegalStateException, IOException {
        if (mediaExtractorCompositor == null) {
            return;
        }
        ArrayList<MediaFormat> formats = mediaExtractorCompositor.getFormats();
        mExtractorCompositor = mediaExtractorCompositor;
        for (MediaFormat outputFormat : formats) {
            insertCodecWithInputSurface(outputFormat);
        }
    }

    public boolean isCodecSwitching() {
        return mCodecSwitching;
    }

    /**
     * Tests the first-inserted decoder, not the current one.
     */
    public boolean isMediaCodecWrapper() {
        return isValidate() && mCodecs != null &&
                mCodecs.values().toArray()[0] != null && mCodecs.values().toArray()[0] instanceof MediaCodecWrapper;
    }

    public boolean isValidate() {
        // mCodecs is cleared to null by release()
        return mCurrInputCodecKey != null && mCodecs != null && mCodecs.containsKey(mCurrInputCodecKey);
    }

    /**
     * Points both input and output at the same decoder without touching any decoder state.
     */
    public void makeCurrent(String mime) {
        mCurrInputCodecKey  = mime;
        mCurrOutputCodecKey = mime;
    }

    /**
     * Adds a started decoder for a new source only when no decoder for its mime exists yet.
     */
    @Override
    public void onExtractorAdd(String keyMime, MediaExtractor extractor, MediaFormat outputFormat) {
        if (outputFormat == null || extractor == null) {
            return;
        }
        String mime = outputFormat.getString(MediaFormat.KEY_MIME);
        if (!mCodecs.containsKey(mime)) {
            insertCodecWithInputSurface(outputFormat);
        }
    }

    /**
     * Reacts to the extractor moving between sources. A seek switches immediately, while a normal
     * change records a pending format, and the actual switch then happens once output drains.
     */
    @Override
    public void onExtractorChanged(MediaFormat formatCurrent, MediaFormat formatToSwitch, MediaFormat formatNext, MediaExtractor extractor, boolean isUpdateNotifySeek) {
        if (formatToSwitch == null || formatCurrent == null) {
            return;
        }
        String mime = formatToSwitch.getString(MediaFormat.KEY_MIME);
        String currentMime = formatCurrent.getString(MediaFormat.KEY_MIME);
        mFormatNext = formatNext;
        String nextMime = (extractor != null && mFormatNext != null) ? mFormatNext.getString(MediaFormat.KEY_MIME) : null;

        // On seek, the pending cached job is dropped and, if the mime changes, both keys jump to
        // the new mime and its decoder is rebuilt at once.
        if (isUpdateNotifySeek) {
            mCachedCodecRunnable = null;
            if (!mime.equals(currentMime)) {
                mCurrInputCodecKey  = mime;
                mCurrOutputCodecKey = mime;
                reInitCodec(null, null, formatToSwitch, true);
            }

            // nextMime is null when there is no extractor or next format, and equals(null) is
            // false, so pre-building is gated on mFormatNext instead.
            if (!mime.equals(nextMime) && mFormatNext != null) {
                initCachedCodecAsync();
            }
            mCodecSwitching = true;
            mFormatToSwitch = null;
        } else {
            if (mime.equals(currentMime)) {
                if (!mime.equals(nextMime) && mFormatNext != null) {
                    initCachedCodecAsync();
                }
            } else {
                // If the source after next has the same mime as the target, the current decoder
                // already covers it, so no pre-built decoder is wanted.
                if (mime.equals(nextMime)) {
                    mFormatNext = null;
                }
                mFormatToSwitch = formatToSwitch;
            }
        }
    }

    /**
     * While a switch is pending, every input except end of stream is dropped. End of stream goes
     * to the old decoder, and then input moves to the mime of the extractor's current source.
     */
    @Override
    public void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags) {
        if (mFormatToSwitch != null) {
            if (mFormatToSwitch != null && flags == MediaCodec.BUFFER_FLAG_END_OF_STREAM) {
                String keyMime = mExtractorCompositor.getFormat(mExtractorCompositor.getCurrentKey()).getString(MediaFormat.KEY_MIME);
                mCodecs.get(mCurrInputCodecKey).queueInputBuffer(index, offset, size, presentationTimeUs, flags);
                mCurrInputCodecKey = keyMime;
            }
            return;
        }
        // Compares flags with == so a config buffer only counts when it carries no other flag.
        if (flags == MediaCodec.BUFFER_FLAG_CODEC_CONFIG && mDisableCacheCodec) {
            mFlagBufferCodecConfig = true;
        }
        mCodecs.get(mCurrInputCodecKey).queueInputBuffer(index, offset, size, presentationTimeUs, flags);
    }

    /**
     * Releases every decoder and any pre-built one, then nulls the map. After that isValidate is
     * false, so later calls, including a second release, return at once.
     */
    @Override
    public void release() {
        if (!isValidate()) {
            return;
        }
        for (ICodec codec : mCodecs.values()) {
            codec.release();
            YYLog.info("MediaCodecWrapperCompositor", "MediaCodecWrapperCompositor release mCurrInputCodecKey:" + mCurrInputCodecKey);
        }

        mCodecs = null;
        if (mCachedCodecRunnable != null) {
            mCachedCodecRunnable.mFormat = null;
            if (mCachedCodecRunnable.mCodec != null) {
                mCachedCodecRunnable.mCodec.stop();
                mCachedCodecRunnable.mCodec.release();
            }
            mCachedCodecRunnable = null;
        }
        mOwnerInputSurface = null;
        mInputSurfaces = null;
        mFormatToSwitch = null;
        mFormatNext = null;
        mExtractorCompositor = null;
        mTextureSwitchListener = null;
    }

    /**
     * Releasing a buffer is where switches run, so the old decoder's last frame is handed back
     * before its replacement takes over.
     */
    @Override
    public void releaseOutputBuffer(int index, boolean render) {
        if (!isValidate()) {
            return;
        }
        mCodecs.get(mCurrOutputCodecKey).releaseOutputBuffer(index, render);
        // Runs even when no switch was requested, because a pending format alone makes
        // switchCodecIfNeed move the input key.
        switchCodecIfNeed(mNeedSwitchOutputCodec);
        mNeedSwitchOutputCodec = false;
    }

    @Override
    public void reset() {
        if (!isValidate()) {
            return;
        }
        mCodecs.get(mCurrInputCodecKey).reset();
    }

    public void setTextureSwitchListener(TextureSwitchListener listener) {
        mTextureSwitchListener = listener;
    }

    @Override
    public void start() {
        if (!isValidate()) {
            return;
        }
        mCodecs.get(mCurrInputCodecKey).start();
    }

    @Override
    public void stop() {
        if (!isValidate()) {
            return;
        }
        mCodecs.get(mCurrInputCodecKey).stop();
        YYLog.info("MediaCodecWrapperCompositor", "MediaCodecWrapperCompositor stop mCurrInputCodecKey:" + mCurrInputCodecKey);
    }

    /**
     * Sizes the surface's buffers from the format. getFloat and getInteger throw on a missing key,
     * so width, height and "mpx-dar" must be present.
     */
    private static void configureInputSurface(MediaFormat formatToSwitch, InputSurface inputSurface) {
        float pixelWidthHeightRatio = formatToSwitch.getFloat("mpx-dar");
        int width = formatToSwitch.getInteger(MediaFormat.KEY_WIDTH);
        int height = formatToSwitch.getInteger(MediaFormat.KEY_HEIGHT);
        // For example, a 720x480 format with ratio 1.185 gives width 853 after truncation, and a
        // rotation of 90 then yields 480x853.
        width = (int)(width * pixelWidthHeightRatio);
        
        int rotationDegrees = 0;
        if (formatToSwitch.containsKey(MediaFormat.KEY_ROTATION)) {
            rotationDegrees = formatToSwitch.getInteger(MediaFormat.KEY_ROTATION);
        }

        if (rotationDegrees == 90 || rotationDegrees == 270) {
            int temp = width;
            width = height;
            height = temp;
        }
        inputSurface.getSurfaceTexture().setDefaultBufferSize(width, height);
    }

    /**
     * The surface is sized before configure so the decoder renders at the adjusted size.
     */
    private static void configureCodec(ICodec codec, MediaFormat formatToSwitch, InputSurface inputSurface, MediaCrypto crypto, int flags) {
        configureInputSurface(formatToSwitch, inputSurface);
        codec.configure(formatToSwitch, inputSurface.getSurface(), crypto, flags);
    }

    /**
     * Does nothing with caching disabled; otherwise it starts building a decoder for the
     * extractor's next source.
     */
    private void initCachedCodecAsync() {
        if (mDisableCacheCodec) {
            return;
        }
        String url = mExtractorCompositor.getNextKey();
        reInitCodecAsync(mExtractorCompositor.getFormat(url));
    }

    /**
     * With codec null, a new surface replaces the stored one for the mime and the old decoder is
     * stopped, released and replaced by a new one. With a codec given, as from the background job,
     * that codec is configured on the given surface. Either way the decoder is started.
     */
    private void reInitCodec(ICodec codec, InputSurface inputSurface, MediaFormat formatSwitched, boolean forceRecreate) {
        if (formatSwitched == null) {
            return;
        }
        // Surface setup runs here, and from ReInitCodecRunnable that means on its worker thread.
        if (inputSurface == null || forceRecreate) {
            inputSurface = new InputSurface();
        }
        inputSurface.setup();
        inputSurface.getSurfaceTexture().setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
            @Override
            public void onFrameAvailable(SurfaceTexture surfaceTexture) {
            }
        });
        String mime = formatSwitched.getString(MediaFormat.KEY_MIME);
        if (codec == null || forceRecreate) {
            if (codec == null) {
                try {
                    // The stored InputSurface is reset with the new one before the old decoder
                    // goes away.
                    mInputSurfaces.get(mime).reset(inputSurface);
                    mCodecs.get(mime).stop();
                    mCodecs.get(mime).release();
                    codec = DecoderFactory.createDecoderByType(mime, mCodecType);
                    mCodecs.put(mime, codec);
                } catch (IOException e) {
                }
            }
        }
        configureCodec(codec, formatSwitched, inputSurface, null, 0);

        codec.start();
    }

    /**
     * Skips if a pre-built decoder already exists or the format is null. The constructor creates
     * the decoder on this thread, and configure and start run on the new thread.
     */
    private void reInitCodecAsync(MediaFormat formatSwitched) {
        if ((mCachedCodecRunnable != null && mCachedCodecRunnable.mCodec != null) || (formatSwitched == null)) {
            return;
        }
        mCachedCodecRunnable = new ReInitCodecRunnable(formatSwitched);
        new Thread(mCachedCodecRunnable).start();
    }

    /**
     * Rebuilds the current input decoder in place: a new surface, then stop, configure with the
     * given format, start, and an owner-surface update if one is set.
     */
    private void restartCurCodec(MediaFormat formatSwitched) {
        InputSurface inputSurface = new InputSurface();
        inputSurface.setup();
        inputSurface.getSurfaceTexture().setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
            @Override
            public void onFrameAvailable(SurfaceTexture surfaceTexture) {
            }
        });
        mInputSurfaces.get(mCurrInputCodecKey).reset(inputSurface);
        mCodecs.get(mCurrInputCodecKey).stop();
        configureCodec(mCodecs.get(mCurrInputCodecKey), formatSwitched, inputSurface, null, 0);
        mCodecs.get(mCurrInputCodecKey).start();
        if (mOwnerInputSurface != null) {
            mOwnerInputSurface.reset(mInputSurfaces.get(mCurrInputCodecKey));
        }
    }

    /**
     * Takes over the pre-built decoder for newKey, waiting for its thread first. It returns false
     * without changes if none exists or it failed. Otherwise the old decoder is stopped (reset if
     * stop throws) and released, and the runnable's fields are cleared so release does not free
     * the adopted decoder.
     */
    private boolean switchCachedCodec(String newKey) {
        if (mCachedCodecRunnable != null && mCachedCodecRunnable.mInputSurface != null) {
            if (!mCachedCodecRunnable.awaitReady()) {
                return false;
            }
            mInputSurfaces.get(newKey).reset(mCachedCodecRunnable.mInputSurface);
            try {
                mCodecs.get(newKey).stop();
            } catch (Exception e) {
                mCodecs.get(newKey).reset();
                YYLog.info("MediaCodecWrapperCompositor",
                        "MediaCodecWrapperCompositor switchCachedCodec newKey " + newKey + " stop crash ");

            }
            mCodecs.get(newKey).release();
            mCodecs.put(newKey, mCachedCodecRunnable.mCodec);
            mCachedCodecRunnable.mInputSurface = null;
            mCachedCodecRunnable.mCodec = null;
            mCachedCodecRunnable.mFormat = null;
            mCachedCodecRunnable = null;
            return true;
        }
        return false;
    }

    /**
     * With the flag set, it completes a drained switch; otherwise a pending format only moves the
     * input key to its mime. It needs the extractor compositor set by initCodecs.
     */
    public void switchCodecIfNeed(boolean flagCodecbuffer) {
        String newKey;
        String mime;

        if (mFormatToSwitch == null && !flagCodecbuffer) {
            return;
        }
        if (mExtractorCompositor == null) {
            return;
        }

        if (mFormatToSwitch != null) {
            mime = mFormatToSwitch.getString(MediaFormat.KEY_MIME);
        } else {
            if (mExtractorCompositor.getFormat(mExtractorCompositor.getCurrentKey()) == null) {
                return;
            }
            mime = mExtractorCompositor.getFormat(mExtractorCompositor.getCurrentKey()).getString(MediaFormat.KEY_MIME);
        }

        // Output follows input, which queueInputBuffer already moved to the new source.
        if (flagCodecbuffer) {
            String oldKey = mCurrOutputCodecKey;
            newKey = mime;
            mCurrOutputCodecKey = mCurrInputCodecKey;
            // Same mime or caching off means the decoder is rebuilt synchronously from the current
            // source's format; otherwise the pre-built one is adopted and the next one is started.
            if (newKey.equals(oldKey) || mDisableCacheCodec) {
                reInitCodec(null, null, mExtractorCompositor.getFormat(mExtractorCompositor.getCurrentKey()), true);
            } else {
                switchCachedCodec(newKey);
                if (mFormatToSwitch != null || mFormatNext != null) {
                    initCachedCodecAsync();
                }
            }

            // Without a listener this uses mOwnerInputSurface, which only configure(MediaFormat,
            // InputSurface, ...) sets.
            if ((getTextureSwitchListener() != null) && (mInputSurfaces != null)) {
                mTextureSwitchListener.onTextureSwitched(mInputSurfaces.get(newKey));
            } else {
                mOwnerInputSurface.reset(mInputSurfaces.get(newKey));
            }
            mFormatToSwitch = null;
            mCodecSwitching = true;
        } else {
            mCurrInputCodecKey = mime;
        }
    }

    /**
     * Keeps the caller's surface as owner, configures the current decoder on a fresh surface of
     * its own, then resets the owner with that surface.
     */
    public void configure(MediaFormat format, InputSurface inputSurface, MediaCrypto crypto, int flags) {
        if (!isValidate()) {
            return;
        }
        mOwnerInputSurface = inputSurface;
        configureCodecWithNewInputSurface(mCodecs.get(mCurrInputCodecKey), format, crypto, flags);
        mOwnerInputSurface.reset(mInputSurfaces.get(mCurrInputCodecKey));
    }

    // 缓存下一个数据源的codec.
    public class ReInitCodecRunnable implements Runnable {
        /**
         * Filled on the calling thread and read by switchCachedCodec after awaitReady, with the
         * latch ordering the worker's writes before those reads.
         */
        MediaFormat mFormat;
        ICodec      mCodec;
        InputSurface mInputSurface;
        String mUrl;
        final CountDownLatch mDone = new CountDownLatch(1);
        volatile boolean mReady = false;
        /**
         * Creates the surface and decoder right away; on IOException mCodec stays null and run
         * only releases the latch.
         */
        public ReInitCodecRunnable(MediaFormat format) {
            mFormat = format;
            mInputSurface = new InputSurface();
            String mime = format.getString(MediaFormat.KEY_MIME);
            mUrl = getExtractorCompositor(MediaCodecWrapperCompositor.this).getNextKey();

            try {
                mCodec = DecoderFactory.createDecoderByType(mime, getCodecType(MediaCodecWrapperCompositor.this));
            } catch (IOException e) {
                YYLog.e("MediaCodecWrapperCompositor", "MediaCodecWrapperCompositor ReInitCodecRunnable error mCurrInputCodecKey:"  + " message " + e.getMessage());
            }
        }
        /**
         * The latch is counted down in finally, so awaitReady cannot block forever even if
         * reInitCodec throws.
         */
        @Override
        public void run() {
            try {
                if (mCodec != null) {
                    reInitCodecFor(MediaCodecWrapperCompositor.this, mCodec, mInputSurface, mFormat, false);
                    mReady = true;
                }
            } finally {
                mDone.countDown();
            }
        }

        /**
         * Blocks until run ends. It returns false if interrupted, after restoring the interrupt
         * flag, or if the decoder was not configured and started.
         */
        private boolean awaitReady() {
            try {
                mDone.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
            return mReady && mCodec != null;
        }
    }
    /**
     * Gives the decoder type chosen at construction.
     */
    public static MediaDecoder.CodecType getCodecType(MediaCodecWrapperCompositor compositor){
        return compositor.mCodecType;
    }

    /**
     * Runs reInitCodec on the given compositor from the calling thread.
     */
    public static void reInitCodecFor(MediaCodecWrapperCompositor compositor, ICodec codec, InputSurface inputSurface, MediaFormat formatSwitched, boolean forceRecreate) {
        compositor.reInitCodec(codec, inputSurface, formatSwitched, forceRecreate);
    }
    /**
     * Returns the compositor set by initCodecs, null before that and after release.
     */
    public static MediaExtractorCompositor getExtractorCompositor(MediaCodecWrapperCompositor compositor){
        return compositor.mExtractorCompositor;
    }

}
