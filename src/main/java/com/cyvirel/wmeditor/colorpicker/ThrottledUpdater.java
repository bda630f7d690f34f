/*
 * Forwards MotionEvents to an Updatable at most once per intervalMillis (16 ms by default),
 * dropping the events in between rather than queuing them.
 */
package com.cyvirel.wmeditor.colorpicker;

import android.view.MotionEvent;

class ThrottledUpdater {
    public int intervalMillis;
    public Updatable listener;
    public long lastUpdateTime = 0L;

    public ThrottledUpdater(Updatable listener) {
        this(16, listener);
    }

    public ThrottledUpdater(int intervalMillis, Updatable listener) {
        this.intervalMillis = intervalMillis;
        this.listener = listener;
    }

    // 距上次分发超过intervalMillis毫秒才调用listener
    public void dispatch(MotionEvent event) {
        if (listener == null) {
            return;
        }
        long now = System.currentTimeMillis();
        // The test is strict and lastUpdateTime starts at 0, so the first event passes; after an
        // event at 1000 ms, one at 1016 is dropped and one at 1017 passes.
        if (now - lastUpdateTime > intervalMillis) {
            lastUpdateTime = now;
            listener.update(event);
        }
    }
}
