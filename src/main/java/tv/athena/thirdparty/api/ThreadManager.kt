package tv.athena.thirdparty.api

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object ThreadManager {
  private var NUM: Int
  private var CORE: Int
  internal var NETWORK_EXECUTOR: Executor? = null
  private var mManinHandler: Handler

  init {
    NUM = 2
    CORE = 1
    mManinHandler = Handler(Looper.getMainLooper())
  }

  private fun initNetworkExecutor(): Executor {
    // The queue is unbounded, so the pool never grows past CORE: tasks run one at a time, in
    // order.
    return ThreadPoolExecutor(CORE, NUM, 0L, TimeUnit.SECONDS, LinkedBlockingQueue<Runnable>())
  }

  /**
   * Execute this task on the main thread.
   * 在主线程上执行此任务。
   */
  fun executeOnMainThread(run: Runnable?) {
    if (run == null) {
      return
    }
    // Jumps ahead of already queued main-thread messages. It is posted even when called from the
    // main thread.
    mManinHandler.postAtFrontOfQueue(run)
  }

  /**
   * Execute this task on the worker thread, similar to asynctask, but can be executed serially.
   * 在工作线程上执行此任务，类似于异步任务，但可以串联执行。
   * @param run 需要执行的线程任务
   */
  @Synchronized
  fun executeOnNetWorkThread(run: Runnable?) {
    if (run == null) {
      return
    }
    try {
      if (NETWORK_EXECUTOR == null) {
        NETWORK_EXECUTOR = initNetworkExecutor()
      }
      NETWORK_EXECUTOR!!.execute(run)
    } catch (ex: RejectedExecutionException) {
      ex.printStackTrace()
    }
  }

  /**
   * Execute this task on a newly started work thread.
   * 在新启动的工作线程上执行此任务。
   */
  fun executeOnSubThread(run: Runnable?) {
    if (run == null) {
      return
    }
    val thread = Thread(run)
    thread.start()
  }

  /**
   * Execute this task on a newly started worker thread after a specified delay.
   * 在指定延迟后，在新启动的工作线程上执行此任务。
   */
  fun executeOnSubThread(run: Runnable?, delay: Long) {
    if (run == null) {
      return
    }
    // The delay is counted on the main looper, so the new thread starts only once the main thread
    // handles this message.
    mManinHandler.postDelayed ({
       Thread(run).start()
    }, delay)
  }

}
