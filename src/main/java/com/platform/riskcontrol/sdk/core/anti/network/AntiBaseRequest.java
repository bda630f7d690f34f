/*
 * Base class for the anti-risk network requests. sendRequest logs the call, then on the PcidUtil
 * executor asks the subclass to build a message with buildRequest and hands it to send. send fills
 * RequestParams from the subclass's tag, service name and function name, then picks an RPC or HTTP
 * sender. The object itself is passed as the IDataParse, so subclasses supply both the message and
 * its encoding and decoding. Build failures go to handleError, and sender outcomes go straight to
 * the caller's IAntiResponse. Settings are public fields that are read when the task runs.
 */
package com.platform.riskcontrol.sdk.core.anti.network;

import com.dw.android.itna.DwItna;
import com.google.protobuf.UninitializedMessageException;
import com.midato.MidaTo;
import com.platform.riskcontrol.sdk.core.anti.PcidUtil;
import com.platform.riskcontrol.sdk.core.anti.network.sender.IDataParse;
import com.platform.riskcontrol.sdk.core.anti.network.sender.ISendRequest;
import com.platform.riskcontrol.sdk.core.anti.network.sender.ISendResult;

import app.log3.RiskLogger;

import network.sender.HttpSender;
import network.sender.RequestParams;
import network.sender.RpcSender;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;

public abstract class AntiBaseRequest<T, P> implements IDataParse<T, P>, IAntiRequest<P> {

    public boolean testEnv = false;
    /**
     * The value 1 selects the RPC sender in send; the default 0 and any other value select HTTP.
     */
    public int senderType = 0;
    public String appId;
    public String itnaKey;
    /**
     * Needed only when senderType is 1; send throws if it is still null then.
     */
    public MidaTo rpcService;

    public AntiBaseRequest(String appId, String itnaKey) {
        this.appId = appId;
        this.itnaKey = itnaKey;
    }

    public AntiBaseRequest setTestEnv(boolean isTest) {
        this.testEnv = isTest;
        return this;
    }

    public IAntiRequest setRpcSender(MidaTo rpcService) {
        this.rpcService = rpcService;
        return this;
    }

    @Override
    public IAntiRequest setSenderType(int senderType) {
        this.senderType = senderType;
        return this;
    }

    @Override
    public void sendRequest(final long uid, @NotNull final String code, @NotNull final IAntiResponse response) {
        // This log runs on the caller's thread, and everything after it runs on the executor, so
        // sendRequest returns before the request is even built.
        RiskLogger.logInfo(getTag(), "<Anti> request " +code + ", isTest:" + testEnv);

        final AntiBaseRequest target = this;
        PcidUtil.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                T req;
                // Build errors map to result codes: JSONException gives 20103, protobuf
                // UninitializedMessageException gives 20101, and anything else gives 20900. The
                // timestamp 0 makes handleError use the current time.
                try {
                    req = buildRequest(uid, code);
                } catch (JSONException e) {
                    target.handleError(e, 20103, 0, response);
                    return;
                } catch (UninitializedMessageException e) {
                    target.handleError(e, 20101, 0, response);
                    return;
                } catch (Exception e) {
                    target.handleError(e, 20900, 0, response);
                    return;
                }
                send(req, uid, response);
            }
        });
    }

    public abstract String getServiceName(boolean isTestEnv);

    public abstract String getFunctionName(boolean isTestEnv);

    public abstract String getTag();

    public abstract T buildRequest(long uid, String code) throws JSONException;

    public final void send(T req, long uid, final IAntiResponse response) {
        // testEnv is read here on the executor thread, so the names follow its value at the moment
        // the task runs, not at the call to sendRequest.
        String serviceName = getServiceName(testEnv);
        String functionName = getFunctionName(testEnv);

        //Itna配置
        DwItna.f(uid + "");
        // Just above, the uid goes to DwItna as its decimal string, so 12345 becomes "12345". The
        // key call is skipped when itnaKey is null.
        if (itnaKey != null) {
            DwItna.e(itnaKey);
        }

        RequestParams params = new RequestParams();
        params.setAppId(appId);
        params.setUid(uid);
        params.setTag(getTag());
        params.setHost("https://risksdk.example/");
        params.setBackupHost("https://riskglobal.example/");
        params.setServiceName(serviceName);
        params.setFunctionName(functionName);
        // Retry count 3 and timeout 10 * 1000 = 10000 are the same for every subclass.
        params.setRetryCount(3);
        params.setTimeout(10 * 1000);

        ISendRequest<T, P> sender;
        // sender type 1 goes over RPC, everything else over HTTP
        if (senderType == 1) {
            // This throws before anything is sent, so senderType 1 requires setRpcSender to be
            // called first.
            if (rpcService == null) {
                throw new RuntimeException("RpcService must not be null!!!");
            }
            sender = new RpcSender<>(rpcService);
        } else {
            sender = new HttpSender<>();
        }

        // this is passed as the IDataParse, so the sender encodes and decodes through the
        // subclass; both outcomes are forwarded unchanged to response.
        sender.sendReq(req, params, this, new ISendResult<P>() {
            @Override
            public void onFail(int errorCode, String msg, long time) {
                response.onFail(errorCode, msg, time);
            }

            @Override
            public void onSuccess(int retCode, String msg, P responseData, long time) {
                response.onSuccess(retCode, msg, responseData, time);
            }
        });
    }

    public final void handleError(Exception e, int resultCode, long timestamp, IAntiResponse response) {
        String msg = e.getMessage();
        // Example: sendRequest passes 0, so time becomes System.currentTimeMillis() at the
        // failure. The caller is notified before the stack trace and the log.
        long time = timestamp == 0 ? System.currentTimeMillis() : timestamp;
        response.onFail(resultCode, msg, time);
        e.printStackTrace();
        RiskLogger.logError(getTag(), msg);
    }
}
