package com.zalsaza.api.process;

/**
 * Told when the face-mesh avatar effect has drawn its first frame.
 */
public interface IFaceMeshAvatarListener {
    void onRenderStart();
}
