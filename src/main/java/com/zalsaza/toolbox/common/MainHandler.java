/*
 * Lazily makes one Handler on the main looper; whatever is posted to it runs on the main thread.
 */
package com.zalsaza.toolbox.common;

import android.os.Handler;
import android.os.Looper;

/**
 * The SDK's one handler on the main thread.
 */
public final class MainHandler extends Handler {

    private static volatile MainHandler sInstance;

    private MainHandler() {
        super(Looper.getMainLooper());
    }

    public static MainHandler getInstance() {
        if (sInstance == null) {
            synchronized (MainHandler.class) {
                // Rechecked under the lock so that racing callers build only one instance.
                if (sInstance == null) {
                    sInstance = new MainHandler();
                }
            }
        }
        return sInstance;
    }
}
