/*
 * A single shared instance that forwards reports to whatever metrics api is currently set. Count
 * and return-code packets pass straight through. Statistics are expanded row by row with the
 * stored context added. Configuration fields are written under the object's lock, while the report
 * methods read them without it.
 */
package report;

import com.yy.platform.baseservice.IChannelListener;
import com.yy.platform.baseservice.YYServiceCore;

import java.util.HashMap;
import java.util.Map;

import packet.ReportCountPacket;
import packet.ReportTimesCountPacket;
import packet.ReportReturnCodePacket;
import packet.StatisEntry;
import packet.StatisInfo;

/**
 * The channel's reports: statistics and packet counts go to the metrics api the app sets; with
 * none set they are dropped. Network type, region and versions go with every statistic.
 */
public class ReportManager {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final ReportManager INSTANCE = new ReportManager();

    /**
     * Volatile, and each report method copies it into a local once, so a concurrent release
     * between the null check and the call cannot make the call fail.
     */
    private volatile IChannelListener.IServiceWellatoMetricsStatisApi metricsApi;
    private volatile long uid;
    private int abTest;
    private String region = "";
    private String appVersion = "";
    private String sdkVersion = "";
    private YYServiceCore.NetworkMonitor monitor;

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    /**
     * Versions are set after initFromNative; calling initFromNative alone leaves the previous
     * versions in place.
     */
    public synchronized void init(int abTest, String region, YYServiceCore.NetworkMonitor monitor,
                                  String appVersion, String sdkVersion) {
        initFromNative(abTest, region, monitor);
        this.appVersion = appVersion;
        this.sdkVersion = sdkVersion;
    }

    public synchronized void initFromNative(int abTest, String region, YYServiceCore.NetworkMonitor monitor) {
        this.abTest = abTest;
        this.region = region;
        this.monitor = monitor;
    }

    /**
     * Afterwards every report is dropped until setMetricsApi is called again; abTest, region,
     * versions and uid are kept.
     */
    public synchronized void release() {
        monitor = null;
        metricsApi = null;
    }

    /** The user the channel is bound for; statistics carry it as "uid". */
    public void setAppId(long uid) {
        // Stores the argument as uid, which reportStatis adds to every row.
        this.uid = uid;
    }

    public long getUid() {
        return uid;
    }

    public void setMetricsApi(IChannelListener.IServiceWellatoMetricsStatisApi api) {
        metricsApi = api;
    }

    /**
     * Sends one report per row under the statistic's name, so three rows mean three calls. Nothing
     * is sent when no api is set or the info or its rows are null.
     */
    public void reportStatis(StatisInfo info) {
        IChannelListener.IServiceWellatoMetricsStatisApi api = metricsApi;
        if (api == null || info == null || info.entries == null) {
            return;
        }
        for (StatisEntry entry : info.entries) {
            // Each map is copied, so the row's own maps are never changed. Added keys overwrite
            // same-named row fields: a row {"cost":12} goes out as
            // {"cost":12,"abtest":abTest,"net":type}.
            Map<String, Number> ints = new HashMap<>(entry.intFields);
            ints.put("abtest", abTest);
            Map<String, Long> delayed = new HashMap<>(entry.delayedFields);
            delayed.put("uid", uid);
            Map<String, String> strs = new HashMap<>(entry.strFields);
            strs.put("region", region);
            strs.put("appv", appVersion);
            strs.put("sdkv", sdkVersion);
            // "net" is added only while a monitor is set, so it is missing before init and after
            // release.
            YYServiceCore.NetworkMonitor m = monitor;
            if (m != null) {
                ints.put("net", m.getNetworkType());
            }
            api.reportStatisticContentTemporary(info.name, ints, delayed, strs);
        }
    }

    public void reportCount(ReportCountPacket p) {
        IChannelListener.IServiceWellatoMetricsStatisApi api = metricsApi;
        if (api != null) {
            api.reportCount(p.scode, p.uri, p.name, p.count);
        }
    }

    public void reportReturnCode(ReportReturnCodePacket p) {
        IChannelListener.IServiceWellatoMetricsStatisApi api = metricsApi;
        if (api != null) {
            api.reportReturnCode(p.scode, p.uri, p.cost, p.code);
        }
    }

    public void reportTimesCount(ReportTimesCountPacket p) {
        IChannelListener.IServiceWellatoMetricsStatisApi api = metricsApi;
        if (api != null) {
            // The five-argument reportCount carries times on top of the plain count report.
            api.reportCount(p.scode, p.uri, p.name, p.count, p.times);
        }
    }
}
