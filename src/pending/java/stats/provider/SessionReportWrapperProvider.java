/*
 * Caches one SessionReportWrapperImpl per config key, each wrapping the SessionReport that
 * GlobalProvider returns for the same config. For example, calls with keys "a", "a" and "b" build
 * two wrappers, and the second "a" call gets the first wrapper back.
 */
package stats.provider;

import com.marki.hiidostatis.message.SessionReport;
import com.marki.hiidostatis.message.SessionReportWrapper;
import com.marki.hiidostatis.message.module.sessionreport.SessionReportWrapperImpl;
import com.marki.hiidostatis.provider.GlobalProvider;
import com.marki.hiidostatis.provider.Provider;
import config.StatisConfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SessionReportWrapperProvider implements Provider<SessionReportWrapper> {

    public Map<String, SessionReportWrapper> wrapperCache = new ConcurrentHashMap<String, SessionReportWrapper>();

    @Override
    public SessionReportWrapper generate(StatisConfig config) {
        // The map is a ConcurrentHashMap, so a null config key makes this get throw
        // NullPointerException.
        SessionReportWrapper wrapper = wrapperCache.get(config.getConfigKey());
        if (wrapper == null) {
            SessionReport report = GlobalProvider.instance.get(SessionReport.class, config);
            wrapper = new SessionReportWrapperImpl(report);
            wrapperCache.put(config.getConfigKey(), wrapper);
        }
        return wrapper;
    }
}
