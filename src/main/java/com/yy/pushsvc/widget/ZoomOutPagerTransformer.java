/*
 * Scales ViewPager pages by their distance from the centre: the centred page is full size,
 * neighbours shrink linearly to minScale at one page away, and pages further off stay at minScale.
 */
package com.yy.pushsvc.widget;

import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ZoomOutPagerTransformer implements ViewPager.PageTransformer {
    private float minScale = 0.7f;

    public ZoomOutPagerTransformer() {
    }

    public ZoomOutPagerTransformer(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            //滑出屏外
            page.setScaleX(minScale);
            page.setScaleY(minScale);
        } else if (position <= 1) {
            if (position < 0) {
                // With minScale 0.7, position -0.5 gives 0.3 × -0.5 + 1 = 0.85; both branches give
                // 1 at position 0.
                float scaleFactor = (1 - minScale) * position + 1;
                Log.d("pager_zoom_fb", "transformPage: scaleX:" + scaleFactor);
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
            } else {
                float scaleFactor = 1 - (1 - minScale) * position;
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
            }

        }
    }
}
