package androidx.datastore.core

/**
 * Contains the state and current known hash code of the contained state
 * to detect violations of immutability in T.
 */
internal class DataState<T>(val data: T?, val dataHash: Int) :
    DataStoreState<T>() {
    /**
     * Null data hashes to 0, so a null state must carry dataHash 0.
     */
    fun verifyNotMutated() = check((data?.hashCode() ?: 0) == dataHash) {
        "Data in DataStore was " +
                "mutated but DataStore is only compatible with Immutable types."
    }
}
