/*
 * Bundles the callback interfaces a channel takes: a per-uid token source, status and
 * token-verification results, unicast, numeric-group and string-group broadcast delivery,
 * forced-unbind and bind-error notices, and packet-error and metrics reporting.
 */
package com.yy.platform.baseservice;

import java.util.Map;

/** The listeners and providers the channel calls back. */
public interface IChannelListener {

    interface ITokenProvider {
        byte[] getToken(long uid);
    }

    interface IChannelStatusNotify {
        void onStatus(int status);
    }

    interface IServiceUnicastNotify {
        /**
         * Delivers one message for uid, with the service and function names and the proto type
         * that describe the raw payload bytes.
         */
        void onUnicast(long uid, String serviceName, String functionName, String protoType, byte[] message);
    }

    interface IServiceBroadcastNotify {
        void onBroadCast(long uid, long groupType, long groupId, String serviceName, String functionName,
                         String protoType, byte[] message);
    }

    interface IServiceStrGroupBroadcastNotify {
        /**
         * Carries the same payload as onBroadCast, but the group is named by a string instead of a
         * numeric type and id.
         */
        void onBroadCastFromStrGroup(long uid, String group, String serviceName, String functionName,
                                     String protoType, byte[] message);
    }

    interface IForceUnBindNotify {
        void onForceOut(long uid, int code, String reason);
    }

    interface IReportPktApi {
        void reportPktError(int code, String uri, String errMsg);
    }

    interface ITokenVerifyNotify {
        void onVerifyResult(long trans, int res);
    }

    interface IBindVerifyErrNotify {
        void onBindVerifyError(long uid, int code, String reason);
    }

    interface IServiceWellatoMetricsStatisApi {
        void reportCount(int scode, String uri, String countName, long count);

        /**
         * This times overload mirrors the one in IRiskBaseReporter.
         */
        void reportCount(int scode, String uri, String countName, long count, int times);

        void reportReturnCode(int scode, String uri, long timeConsumption, String code);

        /**
         * Statistics under one act, split by value type into number, long and string maps.
         */
        void reportStatisticContentTemporary(String act, Map<String, Number> intFields,
                                             Map<String, Long> longFields, Map<String, String> stringFields);
    }
}
