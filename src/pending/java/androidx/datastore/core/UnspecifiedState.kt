/*
 * Single state with no data. As DataStoreState<Nothing> it fits every T.
 */
package androidx.datastore.core

internal object UnspecifiedState : DataStoreState<Nothing>()
