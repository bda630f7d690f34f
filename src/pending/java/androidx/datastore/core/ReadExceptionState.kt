/*
 * State holding the throwable from a failed read as readException.
 */
package androidx.datastore.core

internal class ReadExceptionState<T>(val readException: Throwable) : DataStoreState<T>()
