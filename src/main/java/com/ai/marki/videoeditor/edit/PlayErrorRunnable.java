/*
 * Posted on the fragment handler after a player error, it applies setPlaying(false), refreshing
 * controls and notifying listeners.
 */
package com.ai.marki.videoeditor.edit;

class PlayErrorRunnable implements Runnable {
    private final BaseVideoPreviewFragment fragment;

    public PlayErrorRunnable(BaseVideoPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.setPlaying(false);
    }
}
