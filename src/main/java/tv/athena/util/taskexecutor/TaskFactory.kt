/*
 * createTask only passes the CoroutineScope-receiver block to the CoroutinesTask constructor and
 * returns the result.
 */
package tv.athena.util.taskexecutor

import kotlinx.coroutines.CoroutineScope

fun <T> createTask(heavyFunction: CoroutineScope.() -> T): CoroutinesTask<T> {
    return CoroutinesTask(heavyFunction)
}
