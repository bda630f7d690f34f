/*
 * Stand-in for the support library's ActivityCompat (com.android.support:support-compat), which
 * arouter-api 1.5.2 calls to start its activities. The served support-compat cannot sit beside
 * AndroidX (its resources clash with androidx.core's), and this build has no jetifier to point
 * ARouter at AndroidX; this hands both calls on to androidx.core, as the jetified library would.
 */
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActivityCompat {

    public static void startActivity(Context context, Intent intent, Bundle options) {
        androidx.core.content.ContextCompat.startActivity(context, intent, options);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, options);
    }
}
