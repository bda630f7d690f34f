package com.dralavo.commonutil.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's shared threads: one Handler on the main thread, one background HandlerThread whose
 * Handler and Looper run queued work one task at a time, and a thread pool for one-off background
 * tasks. The short names (i, c, e, g, h) are the same members under the names some callers use.
 */
public class TaskExecutor {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final ExecutorService pool = Executors.newCachedThreadPool();

    /**
     * The background thread starts on first use, so callers that only need the main thread never
     * create it.
     */
    private static class Background {
        static final HandlerThread thread = startThread();
        static final Handler handler = new Handler(thread.getLooper());

        private static HandlerThread startThread() {
            HandlerThread thread = new HandlerThread("TaskExecutor-background");
            thread.start();
            return thread;
        }
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static Handler mainHandler() {
        return mainHandler;
    }

    public static Handler getUiHandler() {
        return mainHandler;
    }

    public static Handler getHandler() {
        return mainHandler;
    }

    public static Handler getInstance() {
        return mainHandler;
    }

    public static Handler ioHandler() {
        return Background.handler;
    }

    public static Looper getBackgroundLooper() {
        return Background.thread.getLooper();
    }

    public static Looper getLooper() {
        return getBackgroundLooper();
    }

    public static void execute(Runnable task) {
        pool.execute(task);
    }

    public static void global(Runnable task) {
        execute(task);
    }

    /**
     * Always queued on the main thread, even when called from it.
     */
    public static void post(Runnable task) {
        mainHandler.post(task);
    }

    /**
     * Runs at once when already on the main thread, otherwise queued there.
     */
    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }

    public static void runOnUiThreadDelayed(Runnable task, long delayMillis) {
        mainHandler.postDelayed(task, delayMillis);
    }
}
