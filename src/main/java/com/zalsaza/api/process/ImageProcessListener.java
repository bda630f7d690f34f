/*
 * Callbacks for a finished bitmap with its path and index, and for GL frames.
 */
package com.zalsaza.api.process;

import android.graphics.Bitmap;

public interface ImageProcessListener {
    public void onProcessFinish(Bitmap bitmap, String basePath, int index);
    public void onGLFrameFinish();
}
