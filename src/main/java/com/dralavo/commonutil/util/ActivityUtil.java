package com.dralavo.commonutil.util;

import android.app.Activity;

import tv.athena.util.common.KeyboardUtils;

/**
 * Helpers for activities. BaseActivity calls beforeNavigateBack when the toolbar's back button is
 * clicked, before the activity finishes.
 */
public class ActivityUtil {

    /**
     * Hides the soft keyboard so it does not stay up over the screen being returned to. Uses the
     * focused view's window, or the decor view's when nothing has focus. A null activity does
     * nothing.
     */
    public static void beforeNavigateBack(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        KeyboardUtils.hideSoftInput(activity);
    }
}
