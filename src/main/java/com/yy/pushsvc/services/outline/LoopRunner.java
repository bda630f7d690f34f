/*
 * Runs delayed tasks on one background thread of its own. Once onStop clears the handler and quits
 * the thread, later postDelay calls are dropped. Both methods lock on the runner, so a post cannot
 * run halfway through a shutdown.
 */
package com.yy.pushsvc.services.outline;

import android.os.Handler;
import android.os.HandlerThread;

class LoopRunner {
    private Handler handler;
    HandlerThread handlerThread;

    public LoopRunner() {
        handlerThread = new HandlerThread("fetch_outline_msg_thread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    public synchronized void onStop() {
        handler = null;
        handlerThread.quit();
    }

    public synchronized void postDelay(Runnable r, long ms) {
        // 已停止后不再投递任务
        if (handler == null) {
            return;
        }
        handler.postDelayed(r, ms);
    }
}
