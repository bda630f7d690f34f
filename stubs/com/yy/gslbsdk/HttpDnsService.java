// Stand-in for the GSLB HTTP-DNS SDK (com.yy.gslbsdk), which no registry serves. The real service
// asks the vendor's load balancer over the network; this one sends nothing and answers every host
// with the address of the system property "gslb.resolve.ip" (default: this machine, 127.0.0.1),
// so that the fixed hosts the SDK names are never reached.
package com.yy.gslbsdk;

import android.content.Context;

import java.util.ArrayList;

public class HttpDnsService {
    private static HttpDnsService sService;

    public static synchronized HttpDnsService getService() {
        return sService;
    }

    public static synchronized HttpDnsService getService(Context context, String appId,
            Object executor, String devId, String countryCode) {
        if (sService == null) {
            sService = new HttpDnsService();
        }
        return sService;
    }

    /** Every host is answered at once, so there is nothing to resolve ahead. */
    public void setPreResolveHosts(ArrayList hosts) {
    }

    public DnsResultInfo getIpsByHost(String host) {
        DnsResultInfo info = new DnsResultInfo();
        if (host == null || host.isEmpty()) {
            info.mErrorCode = 1;
            return info;
        }
        info.mIps = new String[]{System.getProperty("gslb.resolve.ip", "127.0.0.1")};
        return info;
    }

    public DnsResultInfo getIpsByHostAsync(String host) {
        return getIpsByHost(host);
    }
}
