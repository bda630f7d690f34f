/*
 * Runs Runnables on one background queue held by a lazily created singleton, backed by a daemon
 * HandlerThread. Call init before post, postDelayed or remove. Until then mHandler is null, so
 * those calls throw a NullPointerException that is caught and printed, and the work is dropped.
 */
package com.yy.pushsvc.manager;

import android.os.Handler;
import android.os.HandlerThread;

public class ThreadQueueManager {

    private static ThreadQueueManager INSTANCE = null;
    private Handler mHandler;
    private HandlerThread mThread;

    public static ThreadQueueManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ThreadQueueManager();
        }
        return INSTANCE;
    }

    public void init() {
        try {
            // The null check makes repeated init calls reuse the first thread and handler instead
            // of starting new ones.
            if (mThread == null) {
                mThread = new HandlerThread("Queue-Thread");
                mThread.setDaemon(true);
                mThread.start();
                // The handler is bound to the new thread's looper, so every posted Runnable runs
                // on that thread in posting order.
                mHandler = new Handler(mThread.getLooper());
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void post(Runnable r) {
        try {
            mHandler.post(r);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void postDelayed(Runnable r, long delay) {
        try {
            mHandler.postDelayed(r, delay);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void remove(Runnable r) {
        try {
            mHandler.removeCallbacks(r);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
