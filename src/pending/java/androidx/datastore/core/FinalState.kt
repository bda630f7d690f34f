/*
 * State holding a final throwable as finalException. T only places it in the hierarchy.
 */
package androidx.datastore.core

internal class FinalState<T>(val finalException: Throwable) : DataStoreState<T>()
