/*
 * Remembers the thread that constructed it; checkThread throws IllegalStateException, naming both
 * threads, when called from any other thread.
 */
package com.galvolia.ink.utils

class ThreadChecker {

    private val mCreatorThread = Thread.currentThread()

    val isCreatorThread: Boolean
        get() = Thread.currentThread() == mCreatorThread

    fun checkThread() {
        if (!isCreatorThread) {
            throw IllegalStateException(
                "Must be called on creator thread. Created on: " + mCreatorThread.name + ", called on: " + Thread.currentThread().name
            )
        }
    }

}
