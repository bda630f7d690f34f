package tv.athena.util.taskexecutor

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.klog.api.KLog

/**
 * A background task over kotlinx coroutines, set up as a chain and started by run() or runDelay().
 * heavyFunction runs on the runOn dispatcher (IO unless set); its result goes to onResponse, or
 * what it throws to onError, on the resultOn dispatcher (the main thread unless set). A failure
 * with no onError set is logged. Each start hands back a JobHolder with the started Job.
 */
class CoroutinesTask<T>(private val heavyFunction: CoroutineScope.() -> T) {

    companion object {
        private const val TAG = "CoroutinesTask"

        /** For blocking work such as file and log I/O. */
        val IO: CoroutineDispatcher = Dispatchers.IO

        // Tasks outlive their callers; one failing task does not cancel the others.
        private val scope = CoroutineScope(SupervisorJob())
    }

    private var runDispatcher: CoroutineDispatcher = IO
    private var resultDispatcher: CoroutineDispatcher = Dispatchers.Main
    private var responseCallback: ((T) -> Unit)? = null
    private var errorCallback: ((Throwable) -> Unit)? = null

    fun runOn(dispatcher: CoroutineDispatcher): CoroutinesTask<T> = apply { runDispatcher = dispatcher }

    fun resultOn(dispatcher: CoroutineDispatcher): CoroutinesTask<T> = apply { resultDispatcher = dispatcher }

    fun onResponse(callback: (T) -> Unit): CoroutinesTask<T> = apply { responseCallback = callback }

    fun onError(callback: (Throwable) -> Unit): CoroutinesTask<T> = apply { errorCallback = callback }

    fun run(): JobHolder = runDelay(0)

    /** Starts the task after delayMillis milliseconds. */
    fun runDelay(delayMillis: Int): JobHolder {
        val job = scope.launch(runDispatcher) {
            if (delayMillis > 0) {
                delay(delayMillis.toLong())
            }
            val result = try {
                heavyFunction()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                val onError = errorCallback
                if (onError == null) {
                    KLog.e(TAG, "task failed", e)
                } else {
                    withContext(resultDispatcher) { onError(e) }
                }
                return@launch
            }
            responseCallback?.let { onResponse -> withContext(resultDispatcher) { onResponse(result) } }
        }
        return JobHolder(job)
    }
}
