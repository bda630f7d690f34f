// Stand-in for the AR game renderer (com.yy.webgame.ar.ARGameRenderer, a vendor SDK with a native
// GL core that cannot be had). It keeps the view size and the callback it is given; with no engine
// it draws nothing and handles no touch (touchEvent answers false, so the view's own handling stands).
package com.yy.webgame.ar;

import android.content.Context;
import android.view.MotionEvent;

public class ARGameRenderer {
    private IARGameRendererCallback callback;
    private int viewWidth;
    private int viewHeight;

    public void init(Context context, IARGameRendererCallback callback) {
        this.callback = callback;
    }

    public void setARGameRendererCallback(IARGameRendererCallback callback) {
        this.callback = callback;
    }

    public void viewSizeChanged(int width, int height) {
        viewWidth = width;
        viewHeight = height;
    }

    public boolean touchEvent(MotionEvent event) {
        return false;
    }

    public void destroy() {
        callback = null;
    }
}
