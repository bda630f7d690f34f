/*
 * Lazily creates one MessageMonitorImpl from the config passed on the first call; later calls
 * return it whatever config they pass.
 */
package stats.provider;

import com.marki.hiidostatis.message.MessageMonitor;
import com.marki.hiidostatis.message.monitor.MessageMonitorImpl;
import com.marki.hiidostatis.provider.Provider;
import config.StatisConfig;

public class MessageMonitorProvider implements Provider<MessageMonitor> {
    public MessageMonitor messageMonitor;

    @Override
    public MessageMonitor generate(StatisConfig config) {
        if (messageMonitor != null) {
            return messageMonitor;
        }

        synchronized (this) {
            // This is rechecked under the lock, since another thread may have set the monitor
            // after the unlocked check.
            if (messageMonitor == null) {
                messageMonitor = new MessageMonitorImpl(config);
            }

            return messageMonitor;
        }
    }
}
