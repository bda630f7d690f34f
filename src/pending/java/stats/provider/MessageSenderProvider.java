/*
 * Lazily creates one MessageSenderImpl shared by all configs. It is built from a HostManager and
 * an AppInfo that are fetched through GlobalProvider with the first caller's config.
 */
package stats.provider;

import com.marki.hiidostatis.message.AppInfo;
import com.marki.hiidostatis.message.HostManager;
import com.marki.hiidostatis.message.MessageSender;
import com.marki.hiidostatis.message.sender.MessageSenderImpl;
import com.marki.hiidostatis.provider.GlobalProvider;
import com.marki.hiidostatis.provider.Provider;
import config.StatisConfig;

public class MessageSenderProvider implements Provider<MessageSender> {

    public MessageSender messageSender;

    @Override
    public MessageSender generate(StatisConfig config) {
        if (messageSender != null) {
            return messageSender;
        }
        synchronized (this) {
            if (messageSender == null) {
                // Both dependencies are resolved only on this first build, inside the lock; later
                // calls return the cached sender without consulting GlobalProvider again.
                HostManager hostManager = GlobalProvider.instance.get(HostManager.class, config);
                AppInfo appInfo = GlobalProvider.instance.get(AppInfo.class, config);
                messageSender = new MessageSenderImpl(hostManager, appInfo);
            }
            return messageSender;
        }
    }
  }
