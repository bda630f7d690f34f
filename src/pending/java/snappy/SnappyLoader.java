/*
 * Creates one shared SnappyNative on first request, after loading the snappy-android library once.
 * All three static methods are synchronized on the class, and setInstance can replace the shared
 * object.
 */
package snappy;

import com.wellato.snappy.SnappyNative;

public class SnappyLoader {
    public static volatile SnappyNative instance;
    public static boolean loaded;

    public SnappyLoader() {
    }

    public static synchronized void loadLibrary() {
        if (!loaded) {
            String libName = "snappy-android";
            // If loading throws, loaded stays false and getInstance leaves instance null, so the
            // next call tries again.
            System.loadLibrary(libName);
            loaded = true;
        }

    }

    public static synchronized SnappyNative getInstance() {
        if (instance != null) {
            return instance;
        } else {
            loadLibrary();
            setInstance(new SnappyNative());
            return instance;
        }
    }

    public static synchronized void setInstance(SnappyNative snappy) {
        instance = snappy;
    }

    static {
        loaded = false;
    }
}
