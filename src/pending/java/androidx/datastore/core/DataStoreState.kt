/*
 * Sealed root of the store states. Covariant T lets UnspecifiedState fit any type.
 */
package androidx.datastore.core

internal sealed class DataStoreState<out T>
