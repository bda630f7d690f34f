/*
 * Lazily creates one StatisticsCore from the first caller's context and app key, plus a
 * MessageMonitor from GlobalProvider, and returns it to every caller after that. A later config
 * with a different app key still receives this core.
 */
package stats.provider;

import com.marki.hiidostatis.inner.implementation.StatisticsCore;
import com.marki.hiidostatis.message.MessageMonitor;
import com.marki.hiidostatis.provider.GlobalProvider;
import com.marki.hiidostatis.provider.Provider;
import config.StatisConfig;

public class StatisticsCoreProvider implements Provider<StatisticsCore> {
    public StatisticsCore core;

    @Override
    public StatisticsCore generate(StatisConfig statisContext) {
        // This is the fast path without the lock; the check is repeated inside the synchronized
        // block before creating.
        if (core != null)
            return core;
        synchronized (this) {
            if (core == null) {
                MessageMonitor messageMonitor = GlobalProvider.instance.get(MessageMonitor.class, statisContext);
                core = new StatisticsCore(statisContext.getContext(), statisContext.getAppKey(), messageMonitor);
            }
            return core;
        }
    }
}
