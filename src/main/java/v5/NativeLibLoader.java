package v5;

import android.content.Context;
import android.util.Log;

/**
 * Loads one of the SDK's native libraries by name; answers false when the library cannot be
 * loaded (none of them ship with this build, see the README), so callers log and go on.
 */
public final class NativeLibLoader {
    private NativeLibLoader() {
    }

    public static boolean loadLibrary(Context context, String name) {
        try {
            System.loadLibrary(name);
            return true;
        } catch (Throwable e) {
            Log.w("NativeLibLoader", "load " + name + " failed: " + e);
            return false;
        }
    }
}
