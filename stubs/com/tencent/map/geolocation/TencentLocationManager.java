// Stand-in for the Tencent location SDK (not served). The SDK locates through Tencent's own
// positioning servers, which cannot be reached here: requests are kept (a status update tells the
// listener the service is unavailable) and no fix is ever delivered, so the app takes its
// "no tencent location" path.
package com.tencent.map.geolocation;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

public class TencentLocationManager {
    private static TencentLocationManager instance;
    private final CopyOnWriteArrayList<TencentLocationListener> listeners = new CopyOnWriteArrayList<>();

    private TencentLocationManager() {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    /** Returns 0 (accepted), as the SDK does for a registered request. */
    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        listener.onStatusUpdate("network", 0, "positioning service not reachable");
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        listeners.remove(listener);
    }
}
