/*
 * Caches one PackerImpl per config key, created on the first request for that key from the config
 * and a MessageMonitor fetched through GlobalProvider. Hits are served from the ConcurrentHashMap
 * without locking, and a miss is rechecked under the lock, so each key gets a single packer.
 */
package stats.provider;

import com.marki.hiidostatis.message.MessageMonitor;
import com.marki.hiidostatis.message.Packer;
import com.marki.hiidostatis.message.hiidoapi.PackerImpl;
import com.marki.hiidostatis.provider.GlobalProvider;
import com.marki.hiidostatis.provider.Provider;
import config.StatisConfig;

import java.util.concurrent.ConcurrentHashMap;

public class PackerProvider implements Provider<Packer> {

    public ConcurrentHashMap<String, Packer> packerCache = new ConcurrentHashMap<String, Packer>();

    @Override
    public Packer generate(StatisConfig config) {
        Packer packer = packerCache.get(config.getConfigKey());
        if (packer != null) {
            return packer;
        }
        synchronized (this) {
            packer = packerCache.get(config.getConfigKey());
            if (packer == null) {
                // The monitor is fetched only on a miss, so this lookup runs once per distinct
                // key.
                MessageMonitor messageMonitor = GlobalProvider.instance.get(MessageMonitor.class, config);
                packer = new PackerImpl(config, messageMonitor);
                packerCache.put(config.getConfigKey(), packer);
            }
            return packer;
        }
    }
}
