/*
 * Resolves host names for OkHttp. It tries HttpDnsService first and falls back to system DNS. If
 * that still yields nothing, it uses a fixed backup IP for the host. lookup() rethrows the lookup
 * error only when no backup IP could be used. It sets usedBackup when a backup address was
 * returned, and RetryingCall reports that flag in its statistics.
 */
package com.yy.platform.http;

import android.text.TextUtils;

import com.yy.gslbsdk.DnsResultInfo;
import com.yy.gslbsdk.HttpDnsService;
import com.yy.platform.base.ThreadAwareLogger;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.Dns;

/**
 * 自定义的DNS解析，从{@link HttpDnsService}解析域名，并提供了灾备IP的能力。详情见{@link Dns}的注释文档。
 */
public final class HttpDnsResolver implements Dns {
    public final ThreadAwareLogger logger;
    public final Map backupIps;
    /**
     * Set once any lookup uses a backup IP; nothing here clears it, and it is shared by every
     * request through this resolver.
     */
    public boolean usedBackup = false;

    public HttpDnsResolver(ThreadAwareLogger logger, Map backupIps) {
        this.logger = logger;
        this.backupIps = backupIps;
    }

    public boolean isUsedBackup() {
        return usedBackup;
    }

    @Override
    public List lookup(String hostname) throws UnknownHostException {
        List ins = null;

        UnknownHostException exception = null;

        try {
            ins = lookupGslb(hostname);
        } catch (UnknownHostException e) {
            exception = e;
        }

        // A failed or empty lookup for a non-empty host name tries the backup map. The exception
        // is kept so it can still be thrown if there is no backup.
        if ((ins == null || ins.isEmpty()) && !TextUtils.isEmpty(hostname)) {
            String backupIp = (String) backupIps.get(hostname);
            if (!TextUtils.isEmpty(backupIp)) {
                logger.debug(HttpChannelHelper.getTag(), "Has backup IP: " + backupIp);
                usedBackup = true;

                // For an IP literal, getByName only parses the address and makes no DNS query.
                ins = Arrays.asList(InetAddress.getByName(backupIp));
            }
        }

        // If no path produced addresses, the saved exception is rethrown; without one, an empty
        // list is returned instead of null.
        if ((ins == null || ins.isEmpty()) && exception != null) {
            throw exception;
        } else {
            return ins != null ? ins : new ArrayList();
        }
    }

    /**
     * 解析HttpDns并返回与给定的主机名的可能的IP地址。
     *
     * @throws UnknownHostException 如果没有方法被用来确定主机的结果，即至少有抛出一个异常
     */
    public final List lookupGslb(String hostname) throws UnknownHostException {
        // Without a service, even a null hostname goes to Dns.SYSTEM.
        HttpDnsService service = HttpDnsService.getService();
        if (service == null) {
            return Dns.SYSTEM.lookup(hostname);
        }

        if (hostname == null) {
            throw new UnknownHostException("hostname == null");
        }

        List inetAddresses = new ArrayList();
        try {
            // Each non-empty entry of mIps is converted. A malformed entry throws
            // UnknownHostException from getByName, which passes straight through.
            DnsResultInfo dnsResultInfo = service.getIpsByHost(hostname);
            logger.debug(HttpChannelHelper.getTag(), "GslbHttpDns result errorCode: " + dnsResultInfo.mErrorCode + ", ips: " + Arrays.toString(dnsResultInfo.mIps) + "， usercfg： " + dnsResultInfo.usercfg);
            String[] ips = dnsResultInfo.mIps;
            int count = ips.length;

            for (int index = 0; index < count; ++index) {
                String ip = ips[index];
                if (!TextUtils.isEmpty(ip)) {
                    inetAddresses.add(InetAddress.getByName(ip));
                }
            }

            // When HttpDns returns no usable IPs, resolution continues with system DNS below.
            if (!inetAddresses.isEmpty()) {
                return inetAddresses;
            }
        } catch (NullPointerException | IllegalArgumentException e) {
            UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of " + hostname);
            unknownHostException.initCause(e);
            throw unknownHostException;
        }

        return Dns.SYSTEM.lookup(hostname);
    }
}
