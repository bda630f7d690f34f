/*
 * Receives a colour change, along with whether the user caused it and whether it should propagate
 * further.
 */
package com.ai.marki.watermark.ui.colorpicker;

public interface ColorObserver {
    void onColor(int color, boolean fromUser, boolean shouldPropagate);
}
