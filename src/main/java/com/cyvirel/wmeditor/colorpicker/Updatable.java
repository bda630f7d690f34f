/*
 * Callback taking a MotionEvent, called by ThrottledUpdater when an event gets through its
 * throttle.
 */
package com.cyvirel.wmeditor.colorpicker;

import android.view.MotionEvent;

public interface Updatable {
    void update(MotionEvent event);
}
