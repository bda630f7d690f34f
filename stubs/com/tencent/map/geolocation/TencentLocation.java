// Stand-in for the Tencent location SDK (not served): a fix as the SDK hands it to its listener.
package com.tencent.map.geolocation;

public interface TencentLocation {
    double getLatitude();

    double getLongitude();

    double getAltitude();

    float getAccuracy();

    String getAddress();

    /** When the fix was made (elapsed realtime, ms). */
    long getTime();
}
