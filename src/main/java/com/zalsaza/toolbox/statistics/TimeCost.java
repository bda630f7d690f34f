/*
 * Records elapsedRealtime when made; elapseMs returns the milliseconds since then, unaffected by
 * wall-clock changes.
 */
package com.zalsaza.toolbox.statistics;

import android.os.SystemClock;

/**
 * Milliseconds since it was made.
 */
public class TimeCost {

    private final long mStart = SystemClock.elapsedRealtime();

    public long elapseMs() {
        return SystemClock.elapsedRealtime() - mStart;
    }
}
