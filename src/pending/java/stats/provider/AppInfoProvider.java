/*
 * Lazily builds one AppInfoImpl from the context of the first config it is given, and returns that
 * same instance for every later config. The null check is repeated under the lock, so concurrent
 * first calls still create only one.
 */
package stats.provider;

import com.marki.hiidostatis.message.AppInfo;
import com.marki.hiidostatis.message.sender.AppInfoImpl;
import com.marki.hiidostatis.provider.Provider;
import config.StatisConfig;

public class AppInfoProvider
  implements Provider<AppInfo> {
  public AppInfo appInfo = null;

  @Override
  public AppInfo generate(StatisConfig config) {
    if (appInfo != null) {
      return appInfo;
    }
    synchronized (this) {
      if (appInfo == null)
      {
        appInfo = new AppInfoImpl(config.getContext());
      }

      return appInfo;
    }
  }
}
