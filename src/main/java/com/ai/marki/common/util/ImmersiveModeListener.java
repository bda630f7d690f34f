/*
 * Re-applies sticky immersive full-screen flags, hiding the status and navigation bars, each time
 * the system reports a UI visibility change.
 */
package com.ai.marki.common.util;

import android.view.View;
import android.view.Window;

class ImmersiveModeListener implements View.OnSystemUiVisibilityChangeListener {

    /**
     * Must be set before the listener fires; a null window throws when the flags are reapplied.
     */
    public Window window;

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;

        window.getDecorView().setSystemUiVisibility(uiOptions);
    }

}
