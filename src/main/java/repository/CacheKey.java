package repository;

/**
 * One cached value: where it is kept (key) and how it is read back and written (load/save), in the
 * format of the protocol that produced it.
 */
public abstract class CacheKey<T> {
    public final String key;
    public final int cacheVersion;

    public CacheKey(String key, int cacheVersion) {
        this.key = key;
        this.cacheVersion = cacheVersion;
    }

    /** The cached value, or null when there is none or it cannot be read. */
    public abstract T load();

    public abstract void save(T data);
}
