/*
 * Stores the current colour and pushes each change to its one subscribed observer. A non-null
 * subscription replaces the previous observer.
 */
package com.ai.marki.watermark.ui.colorpicker;

class ColorObservableImpl implements ColorObservable {
    public int color;
    public ColorObserver observer;

    public ColorObservableImpl() {
    }

    /**
     * Requires a subscribed observer; the stored value is updated before the observer is notified.
     */
    public void setColor(int color, boolean fromUser, boolean propagate) {
        this.color = color;
        observer.onColor(color, fromUser, propagate);
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public void subscribe(ColorObserver observer) {
        // A null argument is ignored, so the existing observer stays in place.
        if (observer == null) {
            return;
        }
        this.observer = observer;
    }
}
