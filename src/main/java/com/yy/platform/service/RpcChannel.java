/*
 * Adapts login requests to the MidaTo RPC service. send copies a ServiceRequest's routing, headers
 * and body into an RpcRequest and issues it, then turns the success or failure callback into a
 * Response2 or ChannelFailure plus a one-element timing status list. Both outcomes are posted to
 * the main thread before the caller's Callback runs. The channel keeps no per-request state,
 * because each start time lives in its send call and is captured by the callbacks. init and
 * destroy do nothing, and isChangeChannel always answers false.
 */
package com.yy.platform.service;

import android.text.TextUtils;

import com.midato.MidaTo;
import com.midato.Message;
import com.midato.ResultCode;
import com.midato.RpcRequest;
import com.midato.ServiceId;
import com.yy.platform.base.Callback;
import com.yy.platform.base.ChannelType;
import com.yy.platform.base.IBaseLog;
import com.yy.platform.base.IYYLoginLiteChannel;
import com.yy.platform.base.MainThreadHelper;
import com.yy.platform.base.Response2;
import com.yy.platform.base.ThreadAwareLogger;
import com.yy.platform.base.YYLoginStatus;
import channel.ChannelFailure;
import request.Request;
import request.Retry;
import request.ServiceRequest;

import java.util.ArrayList;
import java.util.List;

class RpcChannel implements IYYLoginLiteChannel {

    public final MidaTo rpcService;
    /**
     * Wraps the supplied IBaseLog; send logs through it with ServiceChannelSetup's channel name as
     * the tag.
     */
    public final ThreadAwareLogger logger;

    public RpcChannel(MidaTo rpcService, IBaseLog baseLog) {
        this.rpcService = rpcService;
        logger = new ThreadAwareLogger(baseLog);
    }

    @Override
    public long getAlignmentServerTS() {
        return this.rpcService.getAlignmentServerTS();
    }

    @Override
    public ChannelType getChannelType() {
        return ChannelType.SERVICE;
    }

    @Override
    public long getServerTimeStampDiff() {
        return this.rpcService.getServerTimeStampDiff();
    }

    @Override
    public long send(final Request request, final Callback callback) {
        if (request == null || callback == null) {
            logger.error(ServiceChannelSetup.getChannelName(), "request or callback maybe is null");
            return -1;
        }
        if (request.getServiceRequest() == null) {
            logger.error(ServiceChannelSetup.getChannelName(), "request or callback maybe is null");
            return -1;
        }
        // Taken before the request is built, so the reported timing spans building plus the RPC
        // until a callback fires.
        final long startTime = System.currentTimeMillis();
        final ServiceRequest serviceRequest = request.getServiceRequest();
        RpcRequest.RpcRequestBuilder builder = new RpcRequest.RpcRequestBuilder(serviceRequest.getServerName())
                .withTraceId(serviceRequest.getTraceId())
                .withFunctionName(serviceRequest.getFuncName())
                .withBody(request.getData())
                .withExtras(serviceRequest.getRouteArgs())
                .withHeaders(serviceRequest.getClientHeaders())
                .withChannel(serviceRequest.getBusinessContext());
        // Protocol is set only when the request names one; otherwise the builder gets no protocol
        // call.
        if (!TextUtils.isEmpty(serviceRequest.getProtoType())) {
            builder.withProtocol(serviceRequest.getProtoType());
        }

        // Without a Retry neither timeout nor sequence number is set; with one, its time becomes
        // the timeout and its count the sequence number.
        Retry retry = request.getRetry();
        if (retry != null) {
            builder.withTimeout(retry.getTime());
            builder.withSeqNo(retry.getCount());
        }
        return rpcService.rpc(builder.build(), new MidaTo.IRPCSuccess() {
            @Override
            public void onCallback(long sequenceId, ServiceId destination, Message response) {
                final long endTime = System.currentTimeMillis();
                YYLoginStatus status = YYLoginStatus.createSuccess(ChannelType.SERVICE,
                        startTime, endTime);
                final List<YYLoginStatus> list = new ArrayList<YYLoginStatus>();
                list.add(status);
                final Response2 response2 = new Response2();
                response2.setType(ChannelType.SERVICE);
                response2.setRequestId(sequenceId);
                // The trace id comes from the response's destination, not from the
                // ServiceRequest's own trace id.
                response2.setTraceId(response.getDestination());
                response2.setData(response.getBody().getData());
                // The response is built on the RPC callback thread and only the user callback
                // moves to the main thread, which is why the captured locals are final.
                MainThreadHelper.runOnMain(new Runnable() {

                    @Override
                    public void run() {
                        callback.onSuccess(ChannelType.SERVICE, response2, list);
                    }
                });
            }
        }, new MidaTo.IRPCFailed() {
            @Override
            public void onCallback(long sequenceId, ServiceId destination, ResultCode code, Message response) {
                final long endTime = System.currentTimeMillis();
                final ChannelFailure failure = new ChannelFailure();
                failure.setRequestId(sequenceId);
                failure.setTraceId(response.getDestination());
                failure.setResultCode(code.getValue());
                failure.setResultDesc(code.getDesc());
                // Non-positive result codes get fail type 1 and positive ones type 2; for example,
                // -1 gives 1 and 500 gives 2.
                failure.setFailType(code.getValue() <= 0 ? 1 : 2);
                YYLoginStatus status = YYLoginStatus.createFailure(ChannelType.SERVICE,
                        failure.getResultCode(), failure.getResultDesc(),
                        startTime, endTime);
                final List<YYLoginStatus> list = new ArrayList<YYLoginStatus>();
                list.add(status);
                MainThreadHelper.runOnMain(new Runnable() {

                    @Override
                    public void run() {
                        // A failure carries no Response2, so the third argument is null.
                        callback.onFail(ChannelType.SERVICE, failure, null, list);
                    }
                });
            }
        });
    }

    @Override
    public void init() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public boolean isChangeChannel(int reqType) {
        return false;
    }
}
