/*
 * Paces the audio and video sample streams so that neither runs far ahead of the other in DTS. One
 * shared syncer records the last input and output DTS of each type and keeps video-minus-audio
 * deltas. Each stream gets its own checker, whose check() reads the output delta for its type and
 * blocks for a while when that stream leads by 3000 or more. Nothing blocks until
 * enableSync(true), and the deltas only move when callers report DTS through setOutputLastDts and
 * setLastDts.
 */
package com.zalsaza.mediacodec.engine;

import com.galvolia.camera.encode.SampleType;
import com.zalsaza.toolbox.log.YYLog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/*
Audio1                      Audio2

video1  video2  video3  video4

input and output Y is fifo queue, sampleType is X dimension.
-----------------------------------------------------
Y
|        |        dts_delta
|           |
|              |
|                 |
 -----------------------------------------------------------------------------
*/

public class InterLeaveSyncer {
    private AtomicBoolean mEnable;
    private AtomicLong mOutputLastAudioDts;
    private AtomicLong mOutputLastVideoDts;
    private AtomicLong mOutputInterleaveDelta;      // mOutputLastVideoDts - mOutputLastAudioDts
    private AtomicLong mInputLastAudioDts;
    private AtomicLong mInputLastVideoDts;
    private AtomicLong mInputInterleaveDelta;       // mInputLastVideoDts - mInputLastAudioDts
    private AtomicBoolean mAudioEndOfStream;
    private AtomicBoolean mVideoEndOfStream;

    /**
     * Lead threshold in DTS units. At or above this, check() sleeps; below a third of it, the
     * sleep ends.
     */
    private static long sBlockInterleaveDeltaMs = 3 * 1000;    // ms

    public InterLeaveSyncer() {
        mEnable = new AtomicBoolean(false);
        mOutputLastAudioDts = new AtomicLong(0);
        mOutputLastVideoDts = new AtomicLong(0);
        mOutputInterleaveDelta = new AtomicLong(0);
        mInputLastAudioDts = new AtomicLong(0);
        mInputLastVideoDts = new AtomicLong(0);
        mInputInterleaveDelta = new AtomicLong(0);
        mAudioEndOfStream = new AtomicBoolean(false);
        mVideoEndOfStream = new AtomicBoolean(false);
    }

    public static AtomicBoolean getEnableFlag(InterLeaveSyncer syncer) {
        return syncer.mEnable;
    }

    public static long getBlockInterleaveDeltaMs() {
        return sBlockInterleaveDeltaMs;
    }

    public InterleaveStreamChecker createStreamChecker(SampleType sampleType) {
        return new InterleaveStreamChecker(this, sampleType);
    }

    public void enableSync(boolean enable) {
        mEnable.set(enable);
        YYLog.info(this, "[mux] enableSync, enable=" + enable);
    }

    /**
     * A positive result means this type leads the other one. The sign is flipped for audio: if
     * video is at 5000 and audio at 3000, video gets 2000 and audio gets -2000. Once the other
     * stream has ended, -100000 is returned, so the caller always reads as far behind and never
     * sleeps.
     */
    public long getInputDelta(SampleType sampleType) {
        if (sampleType == SampleType.AUDIO) {
            if (mVideoEndOfStream.get()) {
                return -100000;
            }
            return 0L - mInputInterleaveDelta.get();
        } else {
            if (mAudioEndOfStream.get()) {
                return -100000;
            }
            return mInputInterleaveDelta.get();
        }
    }

    /**
     * Same as getInputDelta, but built from the output DTS values. This is the value check() acts
     * on.
     */
    public long getOutputDelta(SampleType sampleType) {
        if (sampleType == SampleType.AUDIO) {
            if (mVideoEndOfStream.get()) {
                return -100000;
            }
            return 0L - mOutputInterleaveDelta.get();
        } else {
            if (mAudioEndOfStream.get()) {
                return -100000;
            }
            return mOutputInterleaveDelta.get();
        }
    }

    public void setEndOfStream(SampleType sampleType) {
        if (sampleType == SampleType.AUDIO) {
            mAudioEndOfStream.set(true);
        } else if (sampleType == SampleType.VIDEO) {
            mVideoEndOfStream.set(true);
        }
    }

    public void setInputLastDts(SampleType sampleType, long dts) {
        if (sampleType == SampleType.AUDIO) {
            mInputLastAudioDts.set(dts);
        } else if (sampleType == SampleType.VIDEO) {
            mInputLastVideoDts.set(dts);
        }
        // The delta is recomputed on every call from both stored values. A sample type other than
        // audio or video changes neither value, but the delta is still recomputed.
        mInputInterleaveDelta.set(mInputLastVideoDts.get() - mInputLastAudioDts.get());
    }

    public void setOutputLastDts(SampleType sampleType, long dts) {
        if (sampleType == SampleType.AUDIO) {
            mOutputLastAudioDts.set(dts);
        } else if (sampleType == SampleType.VIDEO) {
            mOutputLastVideoDts.set(dts);
        }
        mOutputInterleaveDelta.set(mOutputLastVideoDts.get() - mOutputLastAudioDts.get());
    }

    public static class InterleaveStreamChecker {
        private long mLastPassedDts;
        /**
         * Length in DTS of a window after mFastPathDtsBegin during which check() returns without
         * reading the delta. Zero means there is no window.
         */
        private long mFastPathDuation;
        private long mFastPathDtsBegin;
        private boolean mStoped;

        public InterLeaveSyncer mSyncer;
        private SampleType mSampleType;

        public InterleaveStreamChecker(InterLeaveSyncer syncer, SampleType sampleType) {
            mLastPassedDts = 0;
            mFastPathDuation = 0;
            mFastPathDtsBegin = 0;
            mSyncer = syncer;
            mSampleType = sampleType;
            mStoped = false;
        }

        public void check() {
            if (!getEnableFlag(mSyncer).get()) {
                return;
            }

            // Skip the check while the last passed DTS is still inside the window. For example,
            // begin 1000 and duration 2000 skips until the DTS reaches 3000.
            if (mFastPathDtsBegin == 0 || mFastPathDuation == 0 || Math.abs(mLastPassedDts - mFastPathDtsBegin) >= mFastPathDuation) {

            } else {
                return;
            }

            long delta = mSyncer.getOutputDelta(mSampleType);
            // The lead is below the threshold. The window shrinks as the lead grows: a delta of
            // 1000 skips the next 2000 of DTS.
            if (delta < getBlockInterleaveDeltaMs() && delta >= 0) {
                mFastPathDuation = getBlockInterleaveDeltaMs() - delta;
                mFastPathDtsBegin = mLastPassedDts;
                YYLog.info(this, "[mux] InterleaveStreamCheck passed, delta=" + delta + " sampleType=" + mSampleType);
                return;
            }

            // Sleep in 20 ms steps until the lead drops below 1000. The loop also ends when
            // syncing is disabled, when stop() is called, or after 11 wakeups, because the retry
            // test only runs when the delta test fails. The window is then cleared, so the next
            // call checks again at once.
            if (delta >= getBlockInterleaveDeltaMs()) { // sleep
                int retry = 0;
                while (true) {
                    try {
                        Thread.sleep(20);
                        YYLog.info(this, "[mux] InterleaveStreamCheck sleep sampleType=" + mSampleType);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (mSyncer.getOutputDelta(mSampleType) < getBlockInterleaveDeltaMs() / 3 ||
                            retry++ >= 10 ||
                            !getEnableFlag(mSyncer).get() ||
                            mStoped) {
                        break;
                    }
                }

                mFastPathDuation = 0;
                mFastPathDtsBegin = 0;
            } else {
                // A negative delta means this stream is behind or the other one has ended. This
                // grants a full 3000 window.
                YYLog.info(this, "[mux] InterleaveStreamCheck slow sampleType=" + mSampleType);
                mFastPathDuation = getBlockInterleaveDeltaMs();
                mFastPathDtsBegin = mLastPassedDts;
            }
        }

        public void setLastDts(long dts) {
            mLastPassedDts = dts;
        }

        /**
         * Ends a pending sleep loop in check() at its next wakeup, without waiting for the lead to
         * shrink.
         */
        public void stop() {
            mStoped = true;
        }
    }
}
