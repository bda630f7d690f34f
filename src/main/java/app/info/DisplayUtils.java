/*
 * Converts dp to pixels by the display density, rounded: 16 dp at density 2.5 gives 40 px.
 */
package app.info;

import android.content.Context;

/** Screen unit conversion. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
