package com.zalsaza.common;

import android.os.Handler;
import android.os.HandlerThread;

/** A HandlerThread that runs posted work in order on its own looper. */
public class MediaHandlerThread extends HandlerThread {

    private Handler handler;

    public MediaHandlerThread(String name) {
        super(name);
    }

    /** Queues the runnable on this thread (false when the thread has not started or has quit). */
    public synchronized boolean postRunning(Runnable runnable) {
        if (handler == null) {
            if (getLooper() == null) {
                return false;
            }
            handler = new Handler(getLooper());
        }
        return handler.post(runnable);
    }
}
