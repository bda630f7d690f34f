/*
 * Receives the motion events that ThrottledUpdater forwards.
 */
package com.ai.marki.watermark.ui.colorpicker;

import android.view.MotionEvent;

public interface Updatable {
    void update(MotionEvent event);
}
