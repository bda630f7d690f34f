package repository

/**
 * One answer of a repository fetch: the data (null when there is none), the error of a failed
 * network call, the cache key, and where the data came from.
 */
class FetchResult<T>(
    @JvmField val data: T?,
    @JvmField val error: Throwable?,
    @JvmField val key: String?,
    @JvmField val from: From
) {
    enum class From { CACHE, NET }
}
