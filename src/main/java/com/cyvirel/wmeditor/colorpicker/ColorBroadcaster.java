/*
 * Holds one current colour and a single observer; setColor stores the colour and then notifies, so
 * subscribe must have been called first, because a null observer throws.
 */
package com.cyvirel.wmeditor.colorpicker;

class ColorBroadcaster implements ColorObservable {
    public ColorObserver observer;
    public int color;

    public ColorBroadcaster() {}

    public void setColor(int color, boolean fromUser, boolean shouldPropagate) {
        this.color = color;
        observer.onColor(color, fromUser, shouldPropagate);
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public void subscribe(ColorObserver newObserver) {
        if (newObserver == null) {
            return;
        }
        this.observer = newObserver;
    }

}
