/*
 * Lazily creates a single HostManagerImpl and hands it to every caller; the config argument is
 * never used. The null check is repeated inside the lock, so two threads that both pass the first
 * check still build only one instance.
 */
package stats.provider;

import com.marki.hiidostatis.message.HostManager;
import com.marki.hiidostatis.message.sender.HostManagerImpl;
import com.marki.hiidostatis.provider.Provider;
import config.StatisConfig;

public class HostManagerProvider implements Provider<HostManager> {

    public HostManagerImpl hostManager;

    @Override
    public HostManager generate(StatisConfig config) {
        if (hostManager != null) {
            return hostManager;
        }
        synchronized (this) {
            if (hostManager == null) {
                hostManager = new HostManagerImpl();
            }
        }
        return hostManager;
    }
}
