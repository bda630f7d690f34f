package com.dralavo.commonutil.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.ViewTreeObserver;

import java.lang.ref.SoftReference;

public abstract class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Whether or not the keyboard is visible.
     */
    public boolean keyboardVisible = false;

    /**
     * Screen height.
     */
    public int windowHeight;

    /**
     * Reference to the calling activity.
     */
    public SoftReference<Activity> activityRef;

    @Override
    public void onGlobalLayout() {
        // activityRef and windowHeight must be set before the listener is registered; activityRef
        // is not null-checked.
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }

        Rect r = new Rect();
        //r will be populated with the coordinates of your view that area still visible.
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

        boolean visibility;

        // Treats the keyboard as shown when more than a third of the height is covered, e.g. 1800
        // minus a 1100 visible frame gives 700, which is above 600.
        if (windowHeight - (r.bottom - r.top) > windowHeight / 3) {
            // Keypad visible
            visibility = true;
        } else {
            // Keypad hidden
            visibility = false;
        }

        // The callback fires only on a change, not on every layout pass.
        if (keyboardVisible != visibility) {
            keyboardVisible = visibility;
            onKeyboardVisibilityChanged(keyboardVisible);
        }
    }

    /**
     * Called when the keyboard visibility changes.
     *
     * @param visibility whether the keyboard is visible
     */
    public abstract void onKeyboardVisibilityChanged(boolean visibility);
}
