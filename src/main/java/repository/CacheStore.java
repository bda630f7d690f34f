package repository;

/**
 * Makes the CacheKeys of one protocol (JSON, WUP or protobuf).
 */
public abstract class CacheStore {
    /** The version a key gets when its caller names none. */
    public static final int DEFAULT_VERSION = 1;

    public abstract CacheKey createCache(Class type, String key, int cacheVersion);

    @SuppressWarnings("unchecked")
    public <T> CacheKey<T> create(Class<T> type, String key) {
        return (CacheKey<T>) createCache(type, key, DEFAULT_VERSION);
    }

    public <T> CacheKey<T> cacheKey(Class<T> type, String key) {
        return create(type, key);
    }
}
