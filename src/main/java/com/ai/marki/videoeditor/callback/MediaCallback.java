/*
 * Receives player lifecycle events, progress as a position and duration pair, and a
 * face-mesh-avatar-loaded notice.
 */
package com.ai.marki.videoeditor.callback;

public interface MediaCallback {
    void onPrepared();
    void onStartPlay();
    void onStopPlay();
    void onRenderStart();
    void onProgress(long progress, long duration);
    void faceMeshAvatarLoaded();
}
