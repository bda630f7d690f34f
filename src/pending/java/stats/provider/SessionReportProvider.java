/*
 * Keeps one SessionReportImpl per config key, built from the config and the Packer that
 * GlobalProvider returns for that config.
 */
package stats.provider;

import com.marki.hiidostatis.message.Packer;
import com.marki.hiidostatis.message.SessionReport;
import com.marki.hiidostatis.message.module.sessionreport.SessionReportImpl;
import com.marki.hiidostatis.provider.GlobalProvider;
import com.marki.hiidostatis.provider.Provider;
import config.StatisConfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SessionReportProvider implements Provider<SessionReport> {

    public Map<String, SessionReport> reportCache = new ConcurrentHashMap<String, SessionReport>();

    @Override
    public synchronized SessionReport generate(StatisConfig config) {
        SessionReport report = this.reportCache.get(config.getConfigKey());
        if (report == null) {
            Packer packer = GlobalProvider.instance.get(Packer.class, config);
            report = new SessionReportImpl(config, packer);
            this.reportCache.put(config.getConfigKey(), report);
        }
        return report;
    }
}
