/*
 * Sends RPC calls through the channel registry and turns each outcome into RpcCallback calls.
 * rpcCall takes a new id from a shared counter and wraps the RpcRequest's body, retry setting and
 * routing fields in a Request. That Request carries a POST HttpRequest to serviceName/functionName
 * and is handed to sendDefault. The channel's Callback then either maps a failure into an
 * RpcError, choosing service or HTTP fields by channel type, or parses a success into an
 * RpcResponse. newOptions builds the Bundle whose retry list rpcCall reads.
 */
package com.yy.platform.loginlite.rpc;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.platform.base.Callback;
import com.yy.platform.base.ChannelType;
import com.yy.platform.base.IYYLoginLiteChannel;
import com.yy.platform.base.LoginChannelRegistry;
import com.yy.platform.base.Response2;
import com.yy.platform.base.error.HttpError;
import com.yy.platform.base.request.HttpRequest;
import com.yy.platform.loginlite.AuthInfo;
import com.yy.platform.loginlite.LoginLog;

import channel.ChannelFailure;
import request.Request;
import request.Retry;
import request.ServiceRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Single enum constant, so every caller shares one instance along with the static id counter.
 */
public enum RpcClient {
    INSTANCE;

    /**
     * Shared by all calls; incrementAndGet gives unique ids across threads, starting at 1, and
     * wraps to negative values after Integer.MAX_VALUE.
     */
    private static final AtomicInteger ID = new AtomicInteger();
    private static final String OPT_NEVERBIND = "neverbind";
    private static final String OPT_RETRYSTRATEGY = "retrystrategy";

    /**
     * Static wrappers around the private conversions; the Callback in rpcCall calls them with
     * RpcClient.this.
     */
    public static int convertHttpCode(RpcClient client, HttpError error) {
        return client.conversionHttpCodeType(error);
    }

    public static int convertServiceCode(RpcClient client, ChannelFailure channelFailure) {
        return client.conversionServiceCodeType(channelFailure);
    }

    /**
     * Builds a Retry from the retry list in options: count is the list size and time is its first
     * element. So [500, 1000, 2000] gives count 3 and time 500, and the later elements are
     * ignored. A null bundle, or a missing or empty list, returns null.
     */
    @Nullable
    private Retry createRetry(Bundle options) {
        if (options != null) {
            ArrayList stretry = options.getIntegerArrayList(OPT_RETRYSTRATEGY);
            if (stretry != null && !stretry.isEmpty()) {
                Retry retry = new Retry();
                retry.setCount(stretry.size());
                retry.setTime(((Integer)stretry.get(0)).intValue());
                return retry;
            }
        }
        return null;
    }

    /**
     * Returns the SERVICE channel's server time difference, or 0 when no such channel is
     * registered.
     */
    public long getServerTimeStampDiff() {
        IYYLoginLiteChannel channel = LoginChannelRegistry.getInstance().getChannelByType(ChannelType.SERVICE);
        if (channel != null) {
            return channel.getServerTimeStampDiff();
        }
        return 0L;
    }

    /**
     * Builds the options Bundle for rpcCall; the retry key is set only when retryStrategy is
     * non-null, and otherwise createRetry returns null.
     */
    public Bundle newOptions(boolean neverBind, @Nullable ArrayList<Integer> retryStrategy) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(OPT_NEVERBIND, neverBind);
        if (retryStrategy != null) {
            bundle.putIntegerArrayList(OPT_RETRYSTRATEGY, retryStrategy);
        }
        return bundle;
    }

    /**
     * bundle may be null, which gives a null Retry; callback may be null, in which case results
     * are only logged. The returned id matches the reqId passed to the callback.
     */
    public int rpcCall(@NonNull final RpcRequest rpcRequest, Bundle bundle, @Nullable final RpcCallback callback) {
        final int requestId = ID.incrementAndGet();
        Request req = new Request();
        req.setData(rpcRequest.getBody());
        req.setRetry(createRetry(bundle));
        ServiceRequest serviceRequest = new ServiceRequest();
        serviceRequest.setRouteArgs(rpcRequest.getExtras());
        serviceRequest.setFuncName(rpcRequest.getFunctionName());
        serviceRequest.setServerName(rpcRequest.getServiceName());
        serviceRequest.setClientHeaders(rpcRequest.getOptions());
        serviceRequest.setBusinessContext(rpcRequest.getRouteKey());
        serviceRequest.setProtoType(rpcRequest.getScene());
        serviceRequest.setTraceId(rpcRequest.getTraceId());
        req.setServiceRequest(serviceRequest);
        final HttpRequest httpRequest = new HttpRequest();
        httpRequest.setMethod(HttpRequest.Method.POST);
        // The query path is the service name, then the function name, so service "svc" and
        // function "login" give "svc/login".
        final String urlPath = String.format("%s/%s", new Object[]{rpcRequest.getServiceName(), rpcRequest.getFunctionName()});
        httpRequest.setQuery(urlPath);
        // A null or empty override leaves the HttpRequest's base URL unset.
        if (!TextUtils.isEmpty(rpcRequest.getOverrideHost())) {
            httpRequest.setBaseUrl(rpcRequest.getOverrideHost());
        }
        Map headers = new HashMap<>();
        headers.put("Context", rpcRequest.getFunctionName());
        headers.put("AppId", AuthInfo.getAppId());
        headers.put("Uid", rpcRequest.getUid());
        headers.put("ServiceName", rpcRequest.getServiceName());
        headers.put("FunctionName", rpcRequest.getFunctionName());
        // Context, InstId and ServerId all carry the function name, the same value as
        // FunctionName.
        headers.put("InstId", rpcRequest.getFunctionName());
        headers.put("ServerId", rpcRequest.getFunctionName());
        httpRequest.setHeaders(headers);
        req.setHttpRequest(httpRequest);
        LoginChannelRegistry.getInstance().sendDefault(req, new Callback() {

            @Override
            public void onFail(ChannelType channelType, ChannelFailure channelFailure, HttpError httpError, List list) {
                if (callback == null) {
                    LoginLog.i("Rpc call onFail callback is null");
                } else if (channelType == ChannelType.SERVICE) {
                    RpcError rpcError = new RpcError(RpcClient.convertServiceCode(RpcClient.this, channelFailure), channelFailure.getResCode(), channelFailure.getResDesc());
                    // Offsets the report code by 10000 for service failures: resCode 5 reports as
                    // 10005, while getResCode still returns 5.
                    rpcError.setReportResCode(channelFailure.getResCode() + 10000);
                    callback.onFail(channelType, requestId, channelFailure.getTraceId(), rpcError, new RuntimeException(channelFailure.getResDesc()));
                } else {
                    RpcError error = new RpcError(RpcClient.convertHttpCode(RpcClient.this, httpError), httpError.getErrCode(), httpError.getErrDesc());
                    // HTTP failures are offset by 20000 instead, so errCode 404 reports as 20404;
                    // errType 1 gives codeType 6, and any other errType gives 7.
                    error.setReportResCode(httpError.getErrCode() + 20000);
                    callback.onFail(channelType, requestId, httpError.traceId, error, new RuntimeException(httpError.getErrDesc()));
                }
            }

            @Override
            public void onSuccess(ChannelType channelType, Response2 response, List list) {
                // With no callback, the reply is logged and dropped without being parsed.
                if (callback == null) {
                    LoginLog.i("Rpc call onSuccess callback is null");
                    return;
                }
                // A reply that callback.onSuccess cannot parse is passed to callback.onFail with
                // codeType 3 and resCode -10. Any RuntimeException, including one thrown by
                // callback.onSuccess, is only logged.
                try {
                    RpcResponse rpcResponse = RpcResponse.fromResponse(response);
                    callback.onSuccess(channelType, requestId, response.getTraceId(), rpcResponse);
                } catch (InvalidProtocolBufferException e) {
                    LoginLog.i("rpcCall fail serviceName: " + rpcRequest.getServiceName() + ", funcName: " + rpcRequest.getFunctionName() + ", exception: " + e.getMessage());
                    callback.onFail(channelType, requestId, response.getTraceId(), new RpcError(3, -10, e.getMessage()), e);
                } catch (RuntimeException e2) {
                    LoginLog.i("rpcCall fail serviceName: " + rpcRequest.getServiceName() + ", funcName: " + rpcRequest.getFunctionName() + ", exception: " + e2.getMessage());
                }
            }
        });
        return requestId;
    }

    private int conversionHttpCodeType(HttpError httpError) {
        return httpError.getErrType() == 1 ? 6 : 7;
    }

    private int conversionServiceCodeType(ChannelFailure channelFailure) {
        return channelFailure.getCodeType() == 1 ? 0 : 1;
    }

    /**
     * Always returns -1; no switch state is kept.
     */
    public int getNetOptimizeSwitch() {
        return -1;
    }
}
