/*
 * Runs work on the main looper through one shared Handler. runOnMain runs inline when already on
 * the main thread and otherwise posts ahead of queued messages; null tasks are ignored.
 */
package com.yy.platform.base;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHelper {
	public static Handler mainHandler = new Handler(Looper.getMainLooper());

	public static void postDelayed(Runnable task, long delay) {
		if (task == null) {
			return;
		}
		mainHandler.postDelayed(task, delay);
	}


	public static void runOnMain(Runnable action) {
		if (action == null) {
			return;
		}

		if (Looper.myLooper() == Looper.getMainLooper()) {
			action.run();
		} else {
			mainHandler.postAtFrontOfQueue(action);
		}
	}

	public static void cancel(Runnable runnable) {
		if (runnable == null) {
			return;
		}

		mainHandler.removeCallbacks(runnable);
	}
}
