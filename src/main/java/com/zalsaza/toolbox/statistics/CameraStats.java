package com.zalsaza.toolbox.statistics;

import android.util.SparseArray;

import com.zalsaza.toolbox.log.YYLog;

/**
 * Times the camera's actions (0 open, 1 preview start, 4 SDK detection): the start time of each
 * action is kept, and its finish logs how long it took.
 */
public final class CameraStats {
    private static final String TAG = "CameraStats";
    private static final CameraStats sInstance = new CameraStats();

    private final SparseArray<Long> mStarts = new SparseArray<>();

    public static CameraStats getInstance() {
        return sInstance;
    }

    public synchronized void onActionStart(int action, long timeMs) {
        mStarts.put(action, timeMs);
    }

    public synchronized void onActionFinish(int action, long timeMs) {
        Long start = mStarts.get(action);
        if (start != null) {
            mStarts.remove(action);
            YYLog.info(TAG, "action " + action + " took " + (timeMs - start) + " ms");
        }
    }
}
