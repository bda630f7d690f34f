package com.yy.platform.loginlite.utils;

import android.content.Context;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/** This device's own address, and whether it is IPv6 (the gateway gets the client IP). */
public final class IpUtils {
    private IpUtils() {
    }

    public static final class IpAddress {
        public String ip = "";
        public boolean isIPv6;
    }

    /** The first non-loopback address; IPv4 preferred. */
    public static IpAddress getIPAddress(Context context) {
        IpAddress result = new IpAddress();
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress addr : Collections.list(nif.getInetAddresses())) {
                    if (addr.isLoopbackAddress()) {
                        continue;
                    }
                    boolean v6 = addr instanceof Inet6Address;
                    if (result.ip.isEmpty() || (result.isIPv6 && !v6)) {
                        result.ip = addr.getHostAddress();
                        result.isIPv6 = v6;
                    }
                }
            }
        } catch (Exception e) {
            // No interfaces readable: empty address.
        }
        return result;
    }
}
