/*
 * Drives a decoder (ICodec) from one MediaExtractor track. queueSampleToCodec moves extractor
 * samples into codec input buffers, and dequeueDecodedFrame turns codec output buffers into pooled
 * FrameInfo objects that callers render or dismiss to give the buffer back. decodeFrame loops over
 * both, and seekTo moves the extractor, flushes the codec and decodes one frame from the new
 * position. Both paths share the input/output end-of-stream flags, the last decoded PTS and an
 * insertion-ordered map of PTS stamps where the source video changed. When the extractor reports a
 * track format change, an empty end-of-stream buffer is queued, and the codec is reconfigured once
 * that EOS comes back out.
 */
package com.zalsaza.svplayer;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.SystemClock;

import com.zalsaza.api.config.RecordContants;
import com.zalsaza.common.GlobalConfig;
import com.zalsaza.toolbox.log.YYLog;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Subclasses must supply needSeekCorrect and may override the hooks onOutputFormatChanged,
 * onVideoChanged, awaitNewImage and shouldDecodeAnotherFrame, which here do nothing or return
 * true.
 */
@TargetApi(16)
public abstract class MediaDecoder {

    /**
     * The constructor and reinitCodec(MediaExtractor, int) both reject this value as a track
     * index.
     */
    public static final int INDEX_NONE = -1;
    public static final long PTS_EOS = Long.MAX_VALUE;
    /**
     * Starting value of mDecodingPTS before any frame has been decoded.
     */
    public static final long PTS_NONE = Long.MIN_VALUE;

    /**
     * 对于更多的信息参考 {@link MediaCodec#configure(MediaFormat, Surface, MediaCrypto, int)}
     *
     * @param codec  要配置的解码器
     * @param format 要解码的格式
     */
    public void configureCodec(ICodec codec, MediaFormat format) {
        // Passes no surface, no crypto and flag 0, which configures a decoder whose output stays
        // in buffers unless an override supplies a surface.
        codec.configure(format, null, null, 0);
    }

    /**
     * decodes one more frame.
     *
     * @param advanceOnSkip    whether to advance if extractor is throwing away data
     * @param decodeOnMiscMsgs whether to keep trying (up to 100 times) while no frame is available
     * @return the decoded frame, or <code>null</code> if no frame was available
     */
    public final FrameInfo decodeFrame(boolean advanceOnSkip, boolean decodeOnMiscMsgs) {
        // Counts passes that produced no frame; with decodeOnMiscMsgs set, the call gives up when
        // the counter reaches 101, so at most 101 passes run.
        int decodeTry = 0;
        while (!isOutputEos()) {
            // Output is dequeued before input is fed, so a frame already waiting is returned only
            // after the input side has been topped up.
            FrameInfo frameInfo = dequeueDecodedFrame();

            // queue as many frames as possible
            while (queueSampleToCodec(advanceOnSkip)) {
            }

            if (frameInfo != null) {
                // Kept so that the no-argument renderFrame and dismissFrame can release this frame
                // later.
                mCurrentFrameInfo = frameInfo;
                return frameInfo;
            }

            if (!decodeOnMiscMsgs || ++decodeTry > 100) {
                return null;
            }
        }

        // Reached only once output EOS is already set, either on entry or after the last dequeue.
        YYLog.info(TAG, "EOS NULL");
        return null;
    }

    public final FrameInfo dequeueDecodedFrame() {
        if (isOutputEos()) {
            return null;
        }
        // TIMEOUT_US is 0, so this never blocks; a negative index means nothing is ready or is one
        // of the INFO_ codes handled below.
        int outputBufferIndex = mCodec.dequeueOutputBuffer(mBufferInfo, TIMEOUT_US);

        // Recomputed on every call; only a real output buffer that carries the EOS flag sets it.
        mOutputEos = (outputBufferIndex >= 0 && (mBufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0);
        // An EOS that was queued for a track format change is swallowed: the codec is reconfigured
        // for the new format, decoding goes on, and the next frame is flagged
        // representationChanged.
        if (mOutputEos && mRepresentationChanging) {
            reinitCodec();
            mOutputEos = false;
            mRepresentationChanging = false;
            mRepresentationChanged = true;
        } else if (outputBufferIndex >= 0) {
            ByteBuffer outputBuffer = mCodecBufferCompatWrapper.getOutputBuffer(outputBufferIndex);
            // Narrows the buffer to the valid bytes; zero-size buffers such as a bare EOS keep
            // their position and limit.
            if (outputBuffer != null && mBufferInfo.size != 0) {
                outputBuffer.position(mBufferInfo.offset);
                outputBuffer.limit(mBufferInfo.offset + mBufferInfo.size);
            }

            FrameInfo frameInfo = mFrameInfoPool.newFrameInfo();
            frameInfo.bufferIndex = outputBufferIndex;
            frameInfo.data = outputBuffer;
            // A frame whose PTS equals the previous one is shifted by 2000 µs so timestamps stay
            // distinct. For example, two buffers both at 40000 µs report 40000 and then 42000,
            // while unityPtsUs keeps the raw 40000 for both.
            if (mDecodingPTS != mBufferInfo.presentationTimeUs) {
                frameInfo.presentationTimeUs = mBufferInfo.presentationTimeUs;
            } else {
                frameInfo.presentationTimeUs = mBufferInfo.presentationTimeUs + 2000;
            }
            frameInfo.unityPtsUs = mBufferInfo.presentationTimeUs;
            frameInfo.endOfStream = mOutputEos;
            frameInfo.drawWithTwoSurface = false;
            frameInfo.needDrawImage = false;
            // Only the first frame after a reinit carries the flag, because it is cleared here.
            if (mRepresentationChanged) {
                mRepresentationChanged = false;
                frameInfo.representationChanged = true;
            }
            if (frameInfo.endOfStream) {
                YYLog.info(TAG, "EOS output");
            } else if (!frameInfo.endOfStream) {
                // EOS frames leave mDecodingPTS at the last real frame's time.
                mDecodingPTS = frameInfo.presentationTimeUs;
            }

            // Takes the oldest stamp strictly earlier than the new PTS, reports its stored type
            // and removes it. At most one stamp fires per frame, and each stamp fires only once.
            int index = getVideoChangedStampIndex(mDecodingPTS);
            if (index != -1) {
                onVideoChanged(mDecodingPTS, 0, (int) mVideoChangedStamp.values().toArray()[index]);
                // keySet and values share the LinkedHashMap's insertion order, so the same array
                // position names the same entry.
                mVideoChangedStamp.remove(mVideoChangedStamp.keySet().toArray()[index]);
            }
            if (mOutputEos) {
                // if OutputEos, clear the left items in mVideoChangedStamp
                mVideoChangedStamp.clear();
            }
            // Subclass hook, run before the frame is handed to the caller.
            awaitNewImage();

            return frameInfo;
        } else if (outputBufferIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
            // The codec replaced its output buffer array, so the wrapper must be rebuilt before
            // the next getOutputBuffer.
            mCodecBufferCompatWrapper = new CodecBufferCompatWrapper(mCodec);
            YYLog.info(TAG, "output buffers have changed. mDecodingPTS " + mDecodingPTS);

            // Unlike the frame path, this falls back to the oldest stamp when none is earlier than
            // mDecodingPTS, so one pending stamp is still drained.
            int index = getVideoChangedStampIndex(mDecodingPTS);
            if (index == -1 && !mVideoChangedStamp.isEmpty()) {
                index = 0;
            }
            if (index != -1) {
                onVideoChanged(mDecodingPTS, 0, (int) mVideoChangedStamp.values().toArray()[index]);
                mVideoChangedStamp.remove(mVideoChangedStamp.keySet().toArray()[index]);
            }
        } else if (outputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
            MediaFormat format = mCodec.getOutputFormat();
            // Buffers are re-fetched after a format change as well, before the subclass hook sees
            // the new format.
            mCodecBufferCompatWrapper = new CodecBufferCompatWrapper(mCodec);
            YYLog.info(TAG, "output format has changed to " + format);
            onOutputFormatChanged(format);
        }

        if (mOutputEos) {
            // if OutputEos, clear the left items in mVideoChangedStamp
            mVideoChangedStamp.clear();
        }
        return null;
    }

    /**
     * In this class, dismissFrame and renderFrame both release the buffer without rendering it.
     */
    public void dismissFrame(FrameInfo frame) {
        releaseFrame(frame);
    }

    public final ICodec getCodec() {
        return mCodec;
    }

    public long getCurrentDecodingPTS() {
        return mDecodingPTS;
    }

    public final MediaFormat getFormat() {
        // Read fresh from the extractor on each call, so after a track switch reinitCodec
        // configures the codec with the new format.
        return mExtractor.getTrackFormat(mTrackIndex);
    }

    /**
     * Returns the insertion-order position of the first stamp strictly less than PTS, or -1. With
     * stamps inserted as 100000 then 50000 and PTS 80000, 100000 fails and 50000 matches, giving
     * 1; a PTS equal to a stamp never matches.
     */
    public int getVideoChangedStampIndex(long PTS) {
        if (mVideoChangedStamp == null) {
            return -1;
        }
        int index = 0;
        Set<Long> ts = mVideoChangedStamp.keySet();
        for (Long t : ts) {
            if (PTS > t) {
                return index;
            }
            index++;
        }
        return -1;
    }

    /**
     * Chosen only on the transition path: the wrapper builds its codecs from the compositor
     * extractor and is registered as that extractor's listener.
     */
    public void initCodecCompositor(MediaExtractorCompositor extractor, CodecType codecType) throws IllegalStateException, IOException {
        MediaCodecWrapperCompositor wrapperCompositor = null;
        wrapperCompositor = new MediaCodecWrapperCompositor(extractor.getTrackFormat(mTrackIndex).getString(MediaFormat.KEY_MIME), codecType);
        mCodec = wrapperCompositor;
        wrapperCompositor.initCodecs((MediaExtractorCompositor) mExtractor);
        extractor.setListener(wrapperCompositor);

    }

    public abstract boolean needSeekCorrect();

    public void onOutputFormatChanged(MediaFormat format) {

    }

    public void onVideoChanged(long PTS, int bufferSize, int videoChangedType) {

    }

    /**
     * 是否继续向解码器送入采样，默认总是送入
     */
    public boolean shouldDecodeAnotherFrame() {
        return true;
    }

    /**
     * Zero makes both input and output dequeues return at once.
     */
    private static final long TIMEOUT_US = 0;
    protected static final String TAG = MediaDecoder.class.getSimpleName();

    protected ICodec mCodec;
    protected MediaExtractor mExtractor;
    /**
     * seekTo compares the extractor's new sample time with this value. The starting -2 differs
     * from the -1 that queueSampleToCodec treats as end of input, so the first seek always
     * decodes.
     */
    protected long mLastExtractorSampleTime;

    private int mTrackIndex;
    private boolean mInputEos;
    private boolean mOutputEos;

    /**
     * Set by dequeueDecodedFrame after a format-change reinit, and moved onto the next frame that
     * comes out.
     */
    private boolean mRepresentationChanged;
    /**
     * Set when queueSampleToCodec queues the EOS for a format change, so the matching output EOS
     * triggers a reinit instead of ending playback.
     */
    private boolean mRepresentationChanging;
    private FrameInfoPool mFrameInfoPool;
    private MediaCodec.BufferInfo mBufferInfo;
    protected FrameInfo mCurrentFrameInfo;
    private long mDecodingPTS; // 当前解码的PTS

    private boolean mEnableRotate = false;
    /**
     * Neither this nor mBufferInfo is set by the constructor; reinitCodec creates both, so it must
     * run before the first decode or seek.
     */
    CodecBufferCompatWrapper mCodecBufferCompatWrapper;
    /**
     * Maps a sample PTS to a change type, 0 for an ordinary sample or 1 when a transition changes
     * resolution; lookups depend on insertion order.
     */
    private LinkedHashMap<Long, Integer> mVideoChangedStamp = new LinkedHashMap<Long, Integer>();


    public MediaDecoder(MediaExtractor extractor, int trackIndex,
                        CodecType codecType) throws IllegalStateException, IOException {
        YYLog.info(TAG, "MediaDecoder construct begin:trackIndex=" + trackIndex + ",codecType=" + codecType);
        if (extractor == null || trackIndex == INDEX_NONE) {
            throw new IllegalArgumentException("no track specified");
        }
        mExtractor = extractor;
        mTrackIndex = trackIndex;
        GlobalConfig.getInstance().getRecordConstant();
        // The compositor codec is used only when transitions are enabled, the extractor is a
        // compositor and this is a VideoDecoderWithEGL; otherwise the factory builds a codec for
        // the track's MIME type.
        if (RecordContants.mTransitionSupport && mExtractor instanceof MediaExtractorCompositor && this instanceof VideoDecoderWithEGL) {
            initCodecCompositor((MediaExtractorCompositor) mExtractor, codecType);
        } else {
            String mime = getFormat().getString(MediaFormat.KEY_MIME);
            mCodec = DecoderFactory.createDecoderByType(mime, codecType);
        }
        mDecodingPTS = PTS_NONE;
        mFrameInfoPool = new FrameInfoPool();
        // Reset to -2 so the first seekTo never mistakes the start state for an unchanged sample
        // time.
        mLastExtractorSampleTime = -2L;
        YYLog.info(TAG, "MediaDecoder construct end");
    }

    public final boolean isInputEos() {
        return mInputEos;
    }

    public final boolean isOutputEos() {
        return mOutputEos;
    }

    /**
     * flags 1 queues the sample as codec config data and flags 2 queues an empty EOS buffer; for
     * any other value the dequeued input buffer is left unqueued.
     */
    public void onCsdChanged(int index, int dataSize, long PTS, int flags) {
        if (flags == 1) {
            mCodec.queueInputBuffer(index, 0, dataSize, PTS, MediaCodec.BUFFER_FLAG_CODEC_CONFIG);
        } else if (flags == 2) {
            mCodec.queueInputBuffer(index, 0, 0, PTS, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            if (this instanceof VideoDecoderWithEGL) {
            }
        }
    }

    /**
     * Queues the next sample of this track to the codec.
     *
     * @return <code>true</code> if a sample was queued (or a foreign sample skipped) and more may follow
     */
    public final boolean queueSampleToCodec(boolean skipSamplesWithInvalidPts) {
        boolean result = false;
        // Once input EOS has been queued, nothing more is fed until a seek or reinit clears the
        // flag.
        if (mInputEos) {
            return false;
        }
        if (shouldDecodeAnotherFrame()) {
            // A sample from another track is skipped only when the caller allows it; result then
            // follows advance(), so the feeding loop can go on past the skipped sample.
            if (mExtractor.getSampleTrackIndex() != -1 && mExtractor.getSampleTrackIndex() != mTrackIndex) {
                // if current sample isn't track we're interested in, advance to next sample
                if (skipSamplesWithInvalidPts) {
                    result = mExtractor.advance();
                }
            } else {
                // With no free input buffer the method returns false, which ends decodeFrame's
                // feeding loop.
                int index = mCodec.dequeueInputBuffer(TIMEOUT_US);
                if (index >= 0) {
                    // fill input buffer with data
                    ByteBuffer buffer = mCodecBufferCompatWrapper.getInputBuffer(index);
                    // The extractor is not advanced here, so the sample from the new track is read
                    // after the codec is reconfigured.
                    if (mExtractor.hasTrackFormatChanged()) {
                        mRepresentationChanging = true;
                        mCodec.queueInputBuffer(index, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        return false;
                    }
                    int sampleSize = mExtractor.readSampleData(buffer, 0);
                    // 0 means an ordinary sample; positive values mark transition data that is
                    // handled below and passed to onCsdChanged.
                    int flags = mExtractor.videoChangedType();
                    long presentationTimeUs = mExtractor.getSampleTime();

                    // 只有在视频时且不为csd情况下才缓存
                    if (flags == 0 && !(this instanceof AudioDecoder)) {
                        onVideoChanged(presentationTimeUs, sampleSize, flags);
                        if (mVideoChangedStamp.containsKey(presentationTimeUs) == false) {
                            YYLog.info(TAG, "mVideoChangedStamp add PTS " + presentationTimeUs);
                            mVideoChangedStamp.put(Long.valueOf(presentationTimeUs), 0);
                        }
                    }

                    GlobalConfig.getInstance().getRecordConstant();
                    // Transition samples stop the feeding loop without advancing the extractor.
                    // Audio reconfigures its codec; video stamps type 1 when width or height
                    // differ between the current and last compositor formats, then hands the
                    // buffer to onCsdChanged.
                    if (RecordContants.mTransitionSupport && flags > 0) {
                        if (this instanceof AudioDecoder) {
                            reinitCodec();
                        } else {
                            if (mVideoChangedStamp.containsKey(presentationTimeUs) == false) {
                                YYLog.info(TAG, "mVideoChangedStamp add PTS " + presentationTimeUs);
                                MediaExtractorCompositor extractorCompositor = (MediaExtractorCompositor) mExtractor;
                                if (extractorCompositor != null) {
                                    MediaFormat currentFormat = extractorCompositor.getFormat(extractorCompositor.getCurrentKey());
                                    MediaFormat nextFormat = extractorCompositor.getFormat(extractorCompositor.getLastKey());

                                    if (null != currentFormat && null != nextFormat && currentFormat.containsKey("width") && nextFormat.containsKey("width")) {
                                        int currentWidth = currentFormat.getInteger("width");
                                        int currentHeight = currentFormat.getInteger("height");

                                        int nextWidth = nextFormat.getInteger("width");
                                        int nextHeight = nextFormat.getInteger("height");
                                        if (currentWidth != nextWidth || currentHeight != nextHeight) {
                                            mVideoChangedStamp.put(Long.valueOf(presentationTimeUs), 1);
                                        }
                                    }
                                }
                            }
                            onCsdChanged(index, sampleSize, presentationTimeUs, flags);
                        }
                        return false;
                    }

                    // A negative size or a -1 time ends input: an empty EOS buffer with PTS 0 is
                    // queued instead of sample data.
                    if (sampleSize >= 0 && presentationTimeUs != -1) {
                        result = true;
                    } else {
                        YYLog.info(TAG, "EOS input");
                        mInputEos = true;
                        sampleSize = 0;
                        presentationTimeUs = 0;
                    }

                    mCodec.queueInputBuffer(index, 0, sampleSize, presentationTimeUs, mInputEos ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);

                    // Only data samples advance the extractor; the EOS sample is left where it is.
                    if (!mInputEos) {
                        mExtractor.advance();
                    }
                }
            }
        }
        return result;
    }

    /**
     * Swaps the source before reinitCodec, which reads the new track's format through getFormat.
     */
    public void reinitCodec(MediaExtractor mediaExtractor, int trackIndex) {
        if (mediaExtractor == null || trackIndex == INDEX_NONE) {
            throw new IllegalArgumentException("no track specified");
        }
        mExtractor = mediaExtractor;
        mTrackIndex = trackIndex;
        reinitCodec();
    }

    /**
     * The decoder cannot be used after this, because the codec, extractor and frame pool
     * references are cleared.
     */
    public void release() {
        mCodec.stop();
        mCodec.release();
        mCodec = null;
        mExtractor = null;
        mFrameInfoPool = null;
        YYLog.info(TAG, "decoder released");
    }

    /**
     * Gives the output buffer back to the codec without rendering, then recycles the FrameInfo
     * through the pool.
     */
    public void releaseFrame(FrameInfo frame) {
        mCodec.releaseOutputBuffer(frame.bufferIndex, false);
        releaseFrameInfo(frame);
    }

    public final void releaseFrameInfo(FrameInfo frame) {
        frame.clear();
        mFrameInfoPool.freeByteBuffer(frame);
    }

    public void renderFrame(FrameInfo frame) {
        releaseFrame(frame);
    }

    public final FrameInfo seekTo(MediaPlayer.SeekMode seekMode, long seekTimeUs) throws IOException {
        // The returned frame, which may be null, becomes the current frame for renderFrame and
        // dismissFrame.
        return mCurrentFrameInfo = seekTo(seekMode, seekTimeUs, mExtractor, mCodec);
    }

    public FrameInfo seekTo(MediaPlayer.SeekMode seekMode, long seekTimeUs, MediaExtractor extractor, ICodec codec) throws IOException {
        YYLog.info(TAG, "seeking to:                 " + seekTimeUs);
        YYLog.info(TAG, "extractor current position: " + extractor.getSampleTime());
        // With rotation enabled, the seek uses mode 0 in place of the mode's base seek mode.
        if (mEnableRotate) {
            extractor.seekTo(seekTimeUs, 0);

        } else {
            extractor.seekTo(seekTimeUs, seekMode.getBaseSeekMode());
        }
        YYLog.info(TAG, "extractor new position:     " + extractor.getSampleTime());

        // Both EOS flags are cleared and the codec flushed, so decoding restarts cleanly from the
        // new extractor position.
        mInputEos = mOutputEos = false;
        codec.flush();
        // If the new position lies in a track with a different format, the codec is reconfigured
        // now and the next frame is flagged.
        if (extractor.hasTrackFormatChanged()) {
            reinitCodec();
            mRepresentationChanged = true;
        }

        if (this instanceof AudioDecoder) {
            // 音频的seek不需要解码
            return null;
        }

        // A seek that lands on the sample time already recorded returns null without decoding.
        if (extractor.getSampleTime() == mLastExtractorSampleTime) {
            YYLog.warn(TAG, "extract sample is same as before:" + mLastExtractorSampleTime);
            return null;
        }
        mLastExtractorSampleTime = extractor.getSampleTime();
        // Skips other tracks' samples and keeps trying for up to 101 passes to get the first frame
        // at the new position.
        return decodeFrame(true, true);
    }

    public void setCurrentDecodingPTS(long PTS) {
        mDecodingPTS = PTS;
    }

    public void setEnableRotate(boolean enableRotate) {
        mEnableRotate = enableRotate;
    }


    /**
     * Advances past other tracks' samples until this track's sample, the end of the extractor (-1)
     * or input EOS is reached.
     */
    public final void skipToNextSample() {
        while (true) {
            int trackIndex = mExtractor.getSampleTrackIndex();
            if (trackIndex == -1 || trackIndex == mTrackIndex || mInputEos) {
                return;
            }
            mExtractor.advance();
        }
    }

    public void dismissFrame() {
        if (mCurrentFrameInfo != null) {
            dismissFrame(mCurrentFrameInfo);
        }
    }

    public void renderFrame() {
        if (mCurrentFrameInfo != null) {
            renderFrame(mCurrentFrameInfo);
        }
    }

    public void awaitNewImage() {

    }

    /**
     * Stops, reconfigures with the current track format and restarts the codec, then rebuilds the
     * buffer wrapper and BufferInfo and clears both EOS flags. mDecodingPTS and the stamp map are
     * kept. On an argument or state error the codec is released and the exception rethrown.
     */
    public final void reinitCodec() {
        try {
            long ts = SystemClock.elapsedRealtime();
            YYLog.info(TAG, "reinitCodec getTrackFormat:" + mTrackIndex);
            mCodec.stop();
            configureCodec(mCodec, getFormat());
            mCodec.start();
            mCodecBufferCompatWrapper = new CodecBufferCompatWrapper(mCodec);
            mBufferInfo = new MediaCodec.BufferInfo();
            mInputEos = false;
            mOutputEos = false;
            YYLog.info(TAG, "reinitCodec " + (SystemClock.elapsedRealtime() - ts) + "ms");
        } catch (IllegalArgumentException e) {
            mCodec.release();
            YYLog.error(TAG, "reinitCodec: invalid surface or format:" + e.getMessage());
            throw e;
        } catch (IllegalStateException e) {
            mCodec.release();
            YYLog.error(TAG, "reinitCodec: illegal state:" + e.getMessage());
            throw e;
        }
    }

    /**
     * Recycles FrameInfo objects across frames in a concurrent queue; an instance is cleared when
     * it is returned to the pool.
     */
    public class FrameInfoPool {


        private ConcurrentLinkedQueue<FrameInfo> mEmptyFrameInfos = new ConcurrentLinkedQueue<FrameInfo>();

        public void freeByteBuffer(FrameInfo info) {
            if (info != null) {
                info.clear();
                mEmptyFrameInfos.offer(info);
            }
        }

        public FrameInfo newFrameInfo() {
            // Hands back a freed instance when one is queued, otherwise allocates a new one.
            if (!mEmptyFrameInfos.isEmpty()) {
                return mEmptyFrameInfos.poll();
            }
            return new FrameInfo();
        }

    }

    /**
     * Passed to DecoderFactory or the compositor wrapper when the codec is created.
     */
    public enum CodecType {
        VIDEO,
        AUDIO,
    }

}
