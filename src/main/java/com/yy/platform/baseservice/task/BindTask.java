/*
 * Sends a uid, token and token type to bind a user to the channel, and turns the answer into a
 * BindResponse. marshall writes the BindRequest through ResponseTask.marshall, unmarshall reads
 * the answer body, and the channel then calls onResponseSuccess or onResponseFail, which post the
 * outcome through the handler. The constructor fixes which callback hears it: a plain RPCCallback
 * goes through ResponseTask.post, while a headers callback is kept here and on failure is also
 * given the server headers.
 */
package com.yy.platform.baseservice.task;

import android.os.Bundle;
import android.os.Handler;

import com.yy.platform.baseservice.IRPCChannel;

import java.nio.ByteBuffer;
import java.util.Map;

/** Binds a user (uid and token) to the channel. */
public class BindTask extends ResponseTask<BindTask.BindResponse> {
    public static final long URI = 1;

    private final BindRequest request;
    private final IRPCChannel.RPCCallbackRespHeaders<BindResponse> headersCallback;

    public BindTask(int taskId, BindRequest request, IRPCChannel.RPCCallback<BindResponse> callback, Bundle options, Handler handler) {
        super(URI, taskId, callback, options, handler);
        this.request = request;
        this.headersCallback = null;
    }

    public BindTask(int taskId, BindRequest request, IRPCChannel.RPCCallbackRespHeaders<BindResponse> callback, Bundle options, Handler handler) {
        // The base gets a null callback, so its post returns at once and only the headers callback
        // is told.
        super(URI, taskId, null, options, handler);
        this.request = request;
        this.headersCallback = callback;
    }

    public BindRequest getRequest() {
        return request;
    }

    @Override
    public byte[] marshall() {
        return marshall(request);
    }

    @Override
    public void unmarshall(byte[] bytes) {
        super.unmarshall(bytes);
        // The body is popped only after super.unmarshall(bytes) has run, so it is read from the
        // position that call leaves.
        response = (BindResponse) popMarshallable(BindResponse.class);
    }

    @Override
    public void onResponseSuccess(final int id, int seq) {
        if (headersCallback != null) {
            handler.post(() -> headersCallback.onSuccess(id, response));
        }
        post(true, id, 0, 0, null);
    }

    @Override
    public void onResponseFail(final int errUri, final int errCode) {
        // response is null when no answer was unmarshalled, so the result code falls back to 0 and
        // the message and headers to null.
        final int resCode = response != null ? response.mResCode : 0;
        final String resMsg = response != null ? response.mResMsg : null;
        final Map<String, String> serverHeaders = response != null ? response.mServerHeaders : null;
        if (headersCallback != null) {
            handler.post(() -> headersCallback.onFail(errUri, errCode, resCode,
                    serverHeaders, new Exception(resMsg)));
        }
        post(false, errUri, errCode, resCode, resMsg);
    }

    public static class BindRequest extends Marshal.Marshallable {
        public final long uid;
        public final byte[] token;
        public final int tokenType;
        /**
         * Not set by the constructor: it goes out as 0 unless setSeqId runs before marshall.
         */
        private int seqId;

        public BindRequest(long uid, byte[] token, int tokenType) {
            this.uid = uid;
            this.token = token;
            this.tokenType = tokenType;
        }

        public void setSeqId(int seqId) {
            this.seqId = seqId;
        }

        @Override
        public void marshall(ByteBuffer bs) {
            super.marshall(bs);
            // The field order is the wire layout: an 8-byte uid, a 4-byte length with the token
            // bytes, then the token type and the seq id; a 16-byte token gives 8 + 4 + 16 + 4 + 4
            // = 36 bytes.
            pushInt64(uid);
            pushBytes(token);
            pushInt(tokenType);
            pushInt(seqId);
        }
    }

    /** context, result code, result message, server headers. */
    public static class BindResponse extends Marshal.Marshallable {
        public String mContext;
        public int mResCode;
        public String mResMsg;
        public Map<String, String> mServerHeaders;

        @Override
        public void unmarshall(ByteBuffer bs) {
            super.unmarshall(bs);
            mContext = popString16("UTF-8");
            mResCode = popInt();
            mResMsg = popString16("UTF-8");
            mServerHeaders = popStringMap();
        }
    }
}
