/*
 * Keeps one MessageStoreImpl per config key. Each is built on the first request for its key, from
 * the config's context and a StatisticsCore fetched through GlobalProvider. Repeat calls are
 * served from the map without locking; only a miss takes the lock.
 */
package stats.provider;

import com.marki.hiidostatis.inner.implementation.StatisticsCore;
import com.marki.hiidostatis.message.MessageStore;
import com.marki.hiidostatis.message.storage.MessageStoreImpl;
import com.marki.hiidostatis.provider.GlobalProvider;
import com.marki.hiidostatis.provider.Provider;
import config.StatisConfig;

import java.util.concurrent.ConcurrentHashMap;

public class MessageStoreProvider implements Provider<MessageStore> {

    public ConcurrentHashMap<String, MessageStore> storeCache = new ConcurrentHashMap<String, MessageStore>();

    @Override
    public MessageStore generate(StatisConfig config) {
        // ConcurrentHashMap rejects null keys, so getConfigKey must not return null, or this get
        // throws NullPointerException.
        MessageStore messageStore = storeCache.get(config.getConfigKey());
        if (messageStore != null) {
            return messageStore;
        }

        synchronized (this) {
            // This is looked up again under the lock. Otherwise two threads that both miss key "a"
            // would each build and put a store, and the first caller would keep an instance that
            // is no longer in the cache.
            messageStore = storeCache.get(config.getConfigKey());
            if (messageStore == null) {
                StatisticsCore core = GlobalProvider.instance.get(StatisticsCore.class, config);
                messageStore = new MessageStoreImpl(config.getContext(), core);
                storeCache.put(config.getConfigKey(), messageStore);
            }
            return messageStore;
        }
    }
}
