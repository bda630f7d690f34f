/*
 * Posted 80 ms after render start; it hides the fragment's cover view and releases its drawable so
 * video frames show.
 */
package com.ai.marki.videoeditor.edit;

import android.view.View;

class HideCoverRunnable implements Runnable {
    private final BaseVideoPreviewFragment fragment;

    public HideCoverRunnable(BaseVideoPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.coverView.setVisibility(View.INVISIBLE);
        fragment.coverView.setImageDrawable(null);
    }
}
