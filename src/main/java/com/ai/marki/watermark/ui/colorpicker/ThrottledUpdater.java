/*
 * Forwards motion events to an Updatable at most once per interval, 16 ms by default, and drops
 * the events in between.
 */
package com.ai.marki.watermark.ui.colorpicker;

import android.view.MotionEvent;

class ThrottledUpdater {
    public Updatable updatable;
    public long lastUpdate = 0;
    public int intervalMillis;

    public ThrottledUpdater(Updatable updatable) {
        this(16, updatable);
    }

    public ThrottledUpdater(int intervalMillis, Updatable updatable) {
        this.intervalMillis = intervalMillis;
        this.updatable = updatable;
    }

    public void dispatch(MotionEvent event) {
        if (updatable == null) {
            return;
        }
        long curMillis = System.currentTimeMillis();
        // The elapsed time must exceed the interval: with interval 16 and last update at 1000, an
        // event at 1016 is dropped and one at 1017 passes.
        if ((curMillis - lastUpdate) > intervalMillis) {
            lastUpdate = curMillis;
            updatable.update(event);
        }
    }
}
