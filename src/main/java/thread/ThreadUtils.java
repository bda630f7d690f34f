/*
 * Provides a main-thread handler and one shared worker thread for running tasks. init creates
 * both. Before init, or after quitWorkThread, post and postDelayed start a new thread for each
 * task. postDelayed still needs mainHandler from init to time the delay.
 */
package thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public abstract class ThreadUtils {
    public static Handler mainHandler;
    public static HandlerThread workThread;
    public static Handler workHandler;

    public static synchronized void quitWorkThread() {
        // quitSafely runs messages that are already due and drops later delayed ones, so pending
        // postDelayed tasks on the worker are discarded.
        workThread.quitSafely();
        workThread = null;
        workHandler = null;
    }

    public static synchronized void runInBackground(final Runnable task) {
        new Thread(task).start();
    }

    // Without a worker thread the delay runs on the main looper and the task on a new thread.
    public static synchronized void postDelayed(final Runnable task, long delayMillis) {
        if (workHandler == null) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    new Thread(task).start();
                }
            }, delayMillis);
        } else {
            workHandler.postDelayed(task, delayMillis);
        }
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static synchronized void post(final Runnable task) {
        if (workHandler == null) {
            new Thread(task).start();
        } else {
            // Worker tasks run one at a time, in the order they were posted.
            workHandler.post(task);
        }
    }

    public static synchronized void init() {
        mainHandler = new Handler(Looper.getMainLooper());
        workThread = new HandlerThread("ServiceSDKThread");
        workThread.start();
        workHandler = new Handler(workThread.getLooper());
    }
}
