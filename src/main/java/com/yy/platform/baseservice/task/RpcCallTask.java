/*
 * Carries one call of a named function on a named server, with its payload, proto type, route
 * args, headers and trace id, and turns the answer into an RpcResponse. Marshalling, unmarshalling
 * and the success and failure hooks follow the same path as the other ResponseTask subclasses. The
 * constructor decides which callback hears the result: a plain RPCCallback through
 * ResponseTask.post, or a trace callback held here that is also given a trace id.
 */
package com.yy.platform.baseservice.task;

import android.os.Bundle;
import android.os.Handler;

import com.yy.platform.baseservice.IRPCChannel;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

/** One rpc call of a service function over the channel. */
public class RpcCallTask extends ResponseTask<RpcCallTask.RpcResponse> {
    public static final long URI = 3;

    private final RpcRequest request;
    private final IRPCChannel.RPCCallbackWithTrace<RpcResponse> traceCallback;

    public RpcCallTask(int taskId, RpcRequest request, IRPCChannel.RPCCallback<RpcResponse> callback, Bundle options, Handler handler) {
        super(URI, taskId, callback, options, handler);
        this.request = request;
        this.traceCallback = null;
    }

    public RpcCallTask(int taskId, RpcRequest request, IRPCChannel.RPCCallbackWithTrace<RpcResponse> callback, Bundle options, Handler handler) {
        // Null goes to the base, so post returns at once and only the trace callback is told.
        super(URI, taskId, null, options, handler);
        this.request = request;
        this.traceCallback = callback;
    }

    public RpcRequest getRequest() {
        return request;
    }

    @Override
    public byte[] marshall() {
        return marshall(request);
    }

    @Override
    public void unmarshall(byte[] bytes) {
        super.unmarshall(bytes);
        response = (RpcResponse) popMarshallable(RpcResponse.class);
    }

    @Override
    public void onResponseSuccess(final int id, int seq) {
        if (traceCallback != null) {
            // On success the trace id comes from the server's answer.
            handler.post(() -> traceCallback.onSuccess(id, response.mTraceId, response));
        }
        post(true, id, 0, 0, null);
    }

    @Override
    public void onResponseFail(final int errUri, final int errCode) {
        final int resCode = response != null ? response.mResCode : 0;
        final String resMsg = response != null ? response.mResMsg : null;
        if (traceCallback != null) {
            // On failure the trace id comes from the request, because response may be null when no
            // answer arrived; the result code then falls back to 0 and the message to null.
            handler.post(() -> traceCallback.onFail(errUri, request.mTraceId, errCode, resCode,
                    new Exception(resMsg)));
        }
        post(false, errUri, errCode, resCode, resMsg);
    }

    public static class RpcRequest extends Marshal.Marshallable {
        public final String mContext;
        public final String mServerName;
        public final String mFuncName;
        public final byte[] mData;
        public final String mProtoType;
        public final Map<String, String> mRouteArgs;
        public final Map<String, String> mHeaders;
        public final String mTraceId;

        /**
         * A null context, data, proto type, trace id or map is replaced by an empty value so
         * marshall can write it. The server and function names are kept as given, and a null one
         * is written as an empty string.
         */
        public RpcRequest(String context, String serverName, String funcName, byte[] data, String protoType,
                          Map<String, String> routeArgs, Map<String, String> headers, String traceId) {
            mContext = context == null ? "" : context;
            mServerName = serverName;
            mFuncName = funcName;
            mData = data == null ? new byte[0] : data;
            mProtoType = protoType == null ? "" : protoType;
            mRouteArgs = routeArgs == null ? Collections.<String, String>emptyMap() : routeArgs;
            mHeaders = headers == null ? Collections.<String, String>emptyMap() : headers;
            mTraceId = traceId == null ? "" : traceId;
        }

        @Override
        public void marshall(ByteBuffer bs) {
            super.marshall(bs);
            // The order is the wire layout. With an empty context, proto type, trace id and maps,
            // server svc, function Get and 10 data bytes, the body is 2 + 5 + 5 + 14 + 2 + 4 + 4 +
            // 2 = 38 bytes.
            pushString16(mContext);
            pushString16(mServerName);
            pushString16(mFuncName);
            pushBytes(mData);
            pushString16(mProtoType);
            pushMap(mRouteArgs, String.class);
            pushMap(mHeaders, String.class);
            pushString16(mTraceId);
        }
    }

    /** context, result code and message, server and function, payload, proto type, trace id, headers. */
    public static class RpcResponse extends Marshal.Marshallable {
        public String mBusinessContext;
        public int mResCode;
        public String mResMsg;
        public String mServerName;
        public String mFuncName;
        public byte[] mResponseData;
        public String mProtoType;
        public String mTraceId;
        public Map<String, String> mServerHeaders;

        @Override
        public void unmarshall(ByteBuffer bs) {
            super.unmarshall(bs);
            // The read order must match the server's layout field for field; if the answer is
            // shorter than that, a later pop throws BufferUnderflowException.
            mBusinessContext = popString16("UTF-8");
            mResCode = popInt();
            mResMsg = popString16("UTF-8");
            mServerName = popString16("UTF-8");
            mFuncName = popString16("UTF-8");
            mResponseData = popBytes();
            mProtoType = popString16("UTF-8");
            mTraceId = popString16("UTF-8");
            mServerHeaders = popStringMap();
        }
    }
}
