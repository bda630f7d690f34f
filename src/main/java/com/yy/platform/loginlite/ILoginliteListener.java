package com.yy.platform.loginlite;

import java.util.Map;

/** Listeners the host hands to the sign-in SDK. */
public interface ILoginliteListener {

    /** The host's statistics channel: sign-in events, counters and return codes. */
    interface ILoginliteWellatoMetricsStatisApi {
        void reportStatisticContentTemporary(String act, Map intFields, Map longFields, Map stringFields);

        void reportCount(int scode, String uri, String countName, long count);

        void reportCount(int scode, String uri, String countName, long count, int times);

        void reportReturnCode(int scode, String uri, long timeConsumption, String code);
    }
}
