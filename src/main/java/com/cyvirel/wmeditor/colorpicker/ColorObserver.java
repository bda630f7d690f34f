/*
 * Callback that receives a colour with flags for user origin and onward propagation.
 */
package com.cyvirel.wmeditor.colorpicker;

public interface ColorObserver {
    void onColor(int color, boolean fromUser, boolean shouldPropagate);
}
