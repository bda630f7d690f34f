package com.yy.platform.baseservice;

import android.os.Bundle;
import android.os.Handler;

import com.yy.platform.baseservice.task.RpcCallTask;

import java.util.Map;

/**
 * 描述：rpc接口
 */
public interface IRPCChannel {

    /**
     * Both methods receive the seqId, so one callback object can tell several calls apart.
     */
    interface RPCCallback<T> {
        void onSuccess(int seqId, T data);

        /**
         * @param errType      ErrorType
         * @param errCode      ErrorCode
         * @param e            exception object
         *                     注意：不要使用e.getMessage()输出数据
         */
        void onFail(int seqId, int errType, int errCode, Exception e);
    }

    /**
     * Same as RPCCallback, except that onFail also gets the response headers.
     */
    interface RPCCallbackRespHeaders<T> {
        void onSuccess(int seqId, T data);

        /**
         * @param errType      ErrorType
         * @param errCode      ErrorCode
         * @param respHeaders http头
         * @param e            exception object
         *                     注意：不要使用e.getMessage()输出数据
         */
        void onFail(int seqId, int errType, int errCode, Map<String, String> respHeaders, Exception e);
    }

    /**
     * Same as RPCCallback, except that the traceId is passed on success and on failure.
     */
    interface RPCCallbackWithTrace<T> {
        void onSuccess(int seqId, String traceId, T data);

        /**
         * @param errType      ErrorType
         * @param errCode      ErrorCode
         * @param e            exception object
         *                     注意：不要使用e.getMessage()输出数据
         */
        void onFail(int seqId, String traceId, int errType, int errCode, Exception e);
    }

    void setDefaultHeaders(Map<String, String> defaultHeaders);
    void setDefaultRouteArgs(Map<String, String> defaultRouteArgs);

    /**
     * The rpcCall overloads differ by callback type and by whether a Handler is given.
     */
    int rpcCall(RpcCallTask.RpcRequest request, Bundle attr, Handler handler, RPCCallbackWithTrace<RpcCallTask.RpcResponse> callback);

    int rpcCall(RpcCallTask.RpcRequest request, Bundle attr, Handler handler, RPCCallback<RpcCallTask.RpcResponse> callback);

    int rpcCall(RpcCallTask.RpcRequest request, Bundle attr, RPCCallback<RpcCallTask.RpcResponse> ttCb);
}
