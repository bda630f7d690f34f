// Stand-in for IndicatorSeekBar (com.warkiz.widget, not served): its dp-to-px helper.
package com.warkiz.widget;

import android.content.Context;

public class SizeUtils {
    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
