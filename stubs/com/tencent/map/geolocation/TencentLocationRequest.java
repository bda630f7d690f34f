// Stand-in for the Tencent location SDK (not served): the settings of an update request.
package com.tencent.map.geolocation;

public class TencentLocationRequest {
    private long interval = 10_000L;
    private int requestLevel;
    private boolean allowGPS;
    private boolean indoorLocationMode;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public long getInterval() { return interval; }

    public TencentLocationRequest setInterval(long interval) { this.interval = interval; return this; }

    public int getRequestLevel() { return requestLevel; }

    public TencentLocationRequest setRequestLevel(int requestLevel) { this.requestLevel = requestLevel; return this; }

    public boolean isAllowGPS() { return allowGPS; }

    public TencentLocationRequest setAllowGPS(boolean allowGPS) { this.allowGPS = allowGPS; return this; }

    public boolean isIndoorLocationMode() { return indoorLocationMode; }

    public TencentLocationRequest setIndoorLocationMode(boolean indoorLocationMode) { this.indoorLocationMode = indoorLocationMode; return this; }
}
