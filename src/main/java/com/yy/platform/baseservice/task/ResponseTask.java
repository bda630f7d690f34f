package com.yy.platform.baseservice.task;

import android.os.Bundle;
import android.os.Handler;

import com.yy.platform.baseservice.IRPCChannel;

import java.nio.ByteBuffer;

import request.RequestBase;

/**
 * A request that waits for its answer: the channel unmarshalls the answer into it and calls
 * onResponseSuccess or onResponseFail; the result reaches the callback through the handler.
 */
public abstract class ResponseTask<T> extends RequestBase {
    protected final IRPCChannel.RPCCallback<T> callback;
    protected final Bundle options;
    protected final Handler handler;
    protected T response;

    protected ResponseTask(long uri, int taskId, IRPCChannel.RPCCallback<T> callback, Bundle options, Handler handler) {
        super(uri, taskId);
        this.callback = callback;
        this.options = options;
        this.handler = handler;
    }

    public T getResponse() {
        return response;
    }

    public abstract void onResponseSuccess(int id, int seq);

    public abstract void onResponseFail(int errUri, int errCode);

    /** Posts the answer to an RPCCallback: success with the response, failure with its code and message. */
    protected void post(final boolean success, final int id, final int errType, final int resCode, final String resMsg) {
        if (callback == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    callback.onSuccess(id, response);
                } else {
                    callback.onFail(id, errType, resCode, new Exception(resMsg));
                }
            }
        });
    }

    /** Marshalls the request body and the task options after the uri and task id. */
    protected byte[] marshall(Marshal.Marshallable body) {
        pushMarshallable(body);
        pushMarshallable(new TaskOptions.TaskBundleParams(options));
        return super.marshall();
    }

    /** context, result code, result message: the answer of the subscribe and unbind tasks. */
    public static class ResultResponse extends Marshal.Marshallable {
        public String mContext;
        public int mResCode;
        public String mResMsg;

        @Override
        public void unmarshall(ByteBuffer bs) {
            super.unmarshall(bs);
            mContext = popString16("UTF-8");
            mResCode = popInt();
            mResMsg = popString16("UTF-8");
        }
    }
}
