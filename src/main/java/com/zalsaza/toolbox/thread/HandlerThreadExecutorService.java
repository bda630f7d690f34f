/*
 * Starts its own HandlerThread and posts each task to that looper, so tasks run one by one on that
 * thread until shutdown.
 */
package com.zalsaza.toolbox.thread;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.Executor;

/**
 * An executor over one named HandlerThread: tasks run one at a time, in order.
 */
public class HandlerThreadExecutorService implements Executor {

    private final HandlerThread mThread;
    private final Handler mHandler;

    private HandlerThreadExecutorService(String name) {
        mThread = new HandlerThread(name);
        mThread.start();
        // getLooper waits until the started thread has prepared its looper, so start must come
        // first.
        mHandler = new Handler(mThread.getLooper());
    }

    public static HandlerThreadExecutorService getBackgroundExecutor(String name) {
        return new HandlerThreadExecutorService(name);
    }

    @Override
    public void execute(Runnable command) {
        mHandler.post(command);
    }

    public Handler getHandler() {
        return mHandler;
    }

    public void shutdown() {
        // quitSafely still runs tasks already due and drops later posts.
        mThread.quitSafely();
    }
}
