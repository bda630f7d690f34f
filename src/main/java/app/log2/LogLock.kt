package app.log2

import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

/**
 * The lock LogWriteThread waits on while its queue is empty; whoever queues a LogEntry signals
 * the condition under the lock to wake it.
 */
object LogLock {
    private val lock = ReentrantLock()
    private val condition: Condition = lock.newCondition()

    fun getLock(): ReentrantLock = lock

    fun getCondition(): Condition = condition
}
