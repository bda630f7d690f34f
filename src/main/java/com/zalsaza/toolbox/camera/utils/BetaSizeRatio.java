/*
 * Two int constants name the 4:3 and 16:9 aspect ratios, with a source-only,
 * library-group-restricted marker annotation; the private constructor blocks instances.
 */
package com.zalsaza.toolbox.camera.utils;

import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BetaSizeRatio {
    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public @interface Ratio {}
    public static final int RATIO_4_3 = 0;
    public static final int RATIO_16_9 = 1;

    private BetaSizeRatio() {}
}
