/*
 * Exposes a current colour and lets a ColorObserver subscribe to changes in it.
 */
package com.ai.marki.watermark.ui.colorpicker;

public interface ColorObservable {
    int getColor();

    void subscribe(ColorObserver observer);
}
