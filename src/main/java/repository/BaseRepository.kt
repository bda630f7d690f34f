package repository

import com.dralavo.arch.repository.FetchPolicy
import io.reactivex.Observable

/**
 * Joins a network call with its cache entry by a [FetchPolicy]. A network answer is saved under
 * the key; a network failure is handed on as a result with the error, not as a stream error.
 */
open class BaseRepository {

    fun <T> fetch(fetchPolicy: FetchPolicy, dataMapper: CacheKey<T>?, loadFromRemote: Observable<T>): Observable<FetchResult<T>> {
        val key = dataMapper?.key
        val fromCache: Observable<FetchResult<T>> = Observable.defer {
            val cached = dataMapper?.load()
            if (cached != null) Observable.just(FetchResult<T>(cached, null, key, FetchResult.From.CACHE)) else Observable.empty()
        }
        val fromNet: Observable<FetchResult<T>> = loadFromRemote
            .map { data ->
                dataMapper?.save(data)
                FetchResult<T>(data, null, key, FetchResult.From.NET)
            }
            .onErrorReturn { FetchResult<T>(null, it, key, FetchResult.From.NET) }
        return when (fetchPolicy) {
            FetchPolicy.ONLY_NET -> fromNet
            FetchPolicy.ONLY_CACHE -> fromCache.defaultIfEmpty(FetchResult<T>(null, null, key, FetchResult.From.CACHE))
            FetchPolicy.CACHE_NET -> Observable.concat(fromCache, fromNet)
        }
    }
}
