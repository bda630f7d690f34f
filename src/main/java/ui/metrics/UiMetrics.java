/*
 * Holds the system display density, read once when the class loads, and a single Canvas shared by
 * all callers.
 */
package ui.metrics;

import android.content.res.Resources;
import android.graphics.Canvas;

public class UiMetrics {

    public static  final float screenDensity;

    public static final Canvas scratchCanvas = new Canvas();

    static {
        screenDensity = Resources.getSystem().getDisplayMetrics().density;
    }
}
