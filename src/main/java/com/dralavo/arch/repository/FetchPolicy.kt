package com.dralavo.arch.repository

/**
 * Where a repository fetch takes its data from: the network only, the cache only, or the cache
 * first (when it holds something) and then the network.
 */
enum class FetchPolicy {
    ONLY_NET,
    ONLY_CACHE,
    CACHE_NET
}
