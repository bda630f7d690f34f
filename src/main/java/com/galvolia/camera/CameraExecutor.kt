/*
 * Runs each submitted task on the looper of dispatchThread. Any throwable is caught and logged
 * instead of propagating out of the handler.
 */
package com.galvolia.camera

import android.os.Handler
import com.galvolia.glcore.utils.LogDispatcher
import java.util.concurrent.Executor

object CameraExecutor : Executor {
	private val handler = Handler(dispatchThread.looper)

	private fun Runnable.runSafely() {
		runCatching {
			run()
		}.onFailure {
			LogDispatcher.error("CameraExecutor", "execute task fail", it)
		}
	}

	override fun execute(command: Runnable) {
		handler.post { command.runSafely() }
	}
}
