package com.dralavo.commonutil.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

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
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
