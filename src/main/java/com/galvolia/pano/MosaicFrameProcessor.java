/*
 * Drives a native Mosaic frame by frame and turns the movement values it returns into smoothed
 * velocities and progress callbacks. configure stores the frame size and blend ratio, allocates
 * native memory through setupMosaicer, selects strip type 1 and clears the tracking state.
 * processFrame does nothing until that allocation sets initialized. Each later call either reads
 * new movement through updateMotion or, once motionScore has reached 300, only reports the values
 * it already holds, with the flag set. releaseMosaic frees the native memory once and clears
 * initialized.
 */
package com.galvolia.pano;

import android.util.Log;

public class MosaicFrameProcessor {
    private final static String TAG = "MosaicFrameProcessor";
    /**
     * Once motionScore reaches this value, updateMotion stops being called, so the score stays
     * frozen until reset.
     */
    private static final int MAX_TRANSLATE_THRESHOLD = 300;
    public int frameWidth;
    public int frameHeight;
    public long lastTimeMillis = 0;
    public float lastX;
    public float lastY;
    public float sumDeltaX = 0;
    public float sumDeltaY = 0;
    public float sumTime = 0;
    public int scale;

    public boolean initialized = false;

    public final long[] frameTimes = new long[2];
    public int timeIndex = 0;
    public int motionScore = 0;

    public int lastIndex = -1;
    public int currentIndex = -1;

    public float[] deltaXs = new float[3];
    public float[] deltaYs = new float[3];
    public float[] deltaTimes = new float[3];
    public int historyIndex = 0;

    public double blendRatio;
    public float velocityX;
    public float velocityY;
    public ProgressListener progressListener;

    public Mosaic mosaic = new Mosaic();

    public MosaicFrameProcessor(int scale) {
        this.scale = scale;
    }

    // 根据最近三帧的位移与耗时计算平均移动速度
    public void updateMotion(long nowTimeMillis) {
        // Index 2 is read as X, index 5 as Y and index 9 as the motion score that processFrame
        // compares with MAX_TRANSLATE_THRESHOLD.
        float[] mosaicMovement = mosaic.setSourceImageFromGPU();
        float status = mosaicMovement[10];
        motionScore = (int) mosaicMovement[9];
        float nowX = mosaicMovement[2];
        float nowY = mosaicMovement[5];
        // The first call after reset only records a baseline position and time, because a velocity
        // needs a previous sample.
        if (lastTimeMillis == 0) {
            lastX = nowX;
            lastY = nowY;
            lastTimeMillis = nowTimeMillis;
            return;
        }
        // The sums cover a ring of three slots, and the oldest slot is subtracted before it is
        // overwritten. Example: slots {10, 20, 30} with sum 60 and index 0, plus a new delta of
        // 40, give a sum of 90, which is 40 + 20 + 30.
        sumDeltaX -= deltaXs[historyIndex];
        sumDeltaY -= deltaYs[historyIndex];
        sumTime -= deltaTimes[historyIndex];
        deltaXs[historyIndex] = Math.abs(nowX - lastX);
        deltaYs[historyIndex] = Math.abs(nowY - lastY);
        deltaTimes[historyIndex] = ((nowTimeMillis - lastTimeMillis) / 1000.0f);
        sumDeltaX += deltaXs[historyIndex];
        sumDeltaY += deltaYs[historyIndex];
        sumTime += deltaTimes[historyIndex];

        // Velocity is measured in quarter-frame units per second. Example: sumDeltaX 120 with
        // frameWidth 640 (quarter 160) and sumTime 0.5 s gives 1.5. The quarter is computed by
        // integer division.
        velocityX = sumDeltaX / (frameWidth / 4) / sumTime;
        velocityY = sumDeltaY / (frameHeight / 4) / sumTime;
        lastX = nowX;
        lastY = nowY;
        lastTimeMillis = nowTimeMillis;

        historyIndex = (historyIndex + 1) % 3;
    }


    /**
     * The guard ensures native memory is freed only once per allocation. After this, processFrame
     * returns immediately until configure runs again.
     */
    public void releaseMosaic() {
        if (initialized) {
            initialized = false;
            this.mosaic.freeMosaicMemory();
        }
    }

    public int createMosaic(boolean blend) {
        return mosaic.createMosaic(blend);
    }

    public byte[] getResultNV21() {
        return this.mosaic.getFinalMosaicNV21();
    }

    /**
     * Must run before processFrame, because the frame size feeds the velocity and position math.
     * blendRatio is assigned first because setupMosaicer passes it to native allocation.
     */
    public void configure(int frameW, int frameH, double blend) {
        frameWidth = frameW;
        frameHeight = frameH;
        blendRatio = blend;
        setupMosaicer(frameWidth, frameHeight, scale);
        setStripType(1);
        reset();
    }

    public boolean isUse64Bit() {
        int isUse64Bit = mosaic.isUse64BitLibrary();
        return isUse64Bit == 1;
    }

    public void processFrame() {
        if (!initialized) {
            return;
        }

        // The slot alternates 0, 1, 0, … and a frame is dropped only when it matches the
        // previously accepted slot. That can happen only when timeIndex is set back to 0 while
        // lastIndex still holds 0.
        long nowTimeMillis = System.currentTimeMillis();
        frameTimes[timeIndex] = nowTimeMillis;
        currentIndex = timeIndex;
        timeIndex = (timeIndex + 1) % 2;
        if (currentIndex == lastIndex) {
            return;
        }
        lastIndex = currentIndex;


        // Reported positions use quarter-frame units. Example: lastX 320 with frameWidth 640 gives
        // 320 * 4 / 640 = 2.0.
        if (motionScore < MAX_TRANSLATE_THRESHOLD) {
            updateMotion(nowTimeMillis);
            if (progressListener != null) {
                progressListener.onProgress(false, velocityX, velocityY, lastX * 4 / frameWidth,
                        lastY * 4 / frameHeight);
            }
        } else {
            // Past the threshold, no new movement is read, so the last velocities and positions
            // are reported again with the flag true.
            if (progressListener != null) {
                progressListener.onProgress(true, velocityX, velocityY, lastX * 4 / frameWidth,
                        lastY * 4 / frameHeight);
            }
        }
    }

    public int reportProgress(boolean checkThreshold, boolean wait) {
        return mosaic.reportProgress(checkThreshold, wait);
    }

    /**
     * Clearing lastTimeMillis to 0 makes the next updateMotion take a fresh baseline. initialized,
     * the frame size and blendRatio are kept, and the native state is reset at the end.
     */
    public void reset() {
        Log.i(TAG, "reset:");
        for (int i = 0; i < 3; i++) {
            deltaXs[i] = 0;
            deltaYs[i] = 0;
            deltaTimes[i] = 0;
        }
        motionScore = 0;
        timeIndex = 0;
        lastTimeMillis = 0;
        sumDeltaX = 0;
        lastX = 0;
        sumDeltaY = 0;
        lastY = 0;
        sumTime = 0;
        velocityX = 0;
        velocityY = 0;
        lastIndex = -1;
        currentIndex = -1;
        mosaic.reset();
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void setStripType(int v) {
        mosaic.setStripType(v);
    }

    public final void setupMosaicer(int w, int h, int scale) {
        Log.v(TAG, "setupMosaicer: w, h=" + w + "," + h + "," + scale);
        // The native side always receives a scale of 2, and the scale argument appears only in the
        // log line above.
        this.mosaic.allocateMosaicMemory(w, h, 2, this.blendRatio);

        // Setting initialized is what lets processFrame proceed. timeIndex restarts at slot 0.
        this.initialized = true;
        this.timeIndex = 0;

        if (this.mosaic != null) {
            this.mosaic.reset();
        }
    }

    /**
     * changed is true once the threshold was hit. The velocities are in quarter-frame units per
     * second, and the last two values are positions in quarter-frame units.
     */
    public   interface ProgressListener {
         void onProgress(boolean changed, float velocityX, float velocityY, float percentageX, float percentageY);
    }
}
