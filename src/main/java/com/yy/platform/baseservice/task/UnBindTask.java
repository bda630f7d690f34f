/*
 * Sends a context string and a uid to unbind the user, reads the answer as a result code and
 * message, and reports through ResponseTask.post to the callback given.
 */
package com.yy.platform.baseservice.task;

import android.os.Bundle;
import android.os.Handler;

import com.yy.platform.baseservice.IRPCChannel;

import java.nio.ByteBuffer;

/** Unbinds the user from the channel. */
public class UnBindTask extends ResponseTask<UnBindTask.UnBindResponse> {
    public static final long URI = 2;

    private final UnBindRequest request;

    public UnBindTask(int taskId, UnBindRequest request, IRPCChannel.RPCCallback<UnBindResponse> callback, Bundle options, Handler handler) {
        super(URI, taskId, callback, options, handler);
        this.request = request;
    }

    @Override
    public byte[] marshall() {
        return marshall(request);
    }

    @Override
    public void unmarshall(byte[] bytes) {
        super.unmarshall(bytes);
        response = (UnBindResponse) popMarshallable(UnBindResponse.class);
    }

    @Override
    public void onResponseSuccess(int id, int seq) {
        post(true, id, 0, 0, null);
    }

    @Override
    public void onResponseFail(int errUri, int errCode) {
        // The result code and message come from the answer when one was unmarshalled, and are 0
        // and null otherwise.
        post(false, errUri, errCode, response != null ? response.mResCode : 0, response != null ? response.mResMsg : null);
    }

    public static class UnBindRequest extends Marshal.Marshallable {
        private final String context;
        private final long uid;

        public UnBindRequest(String context, long uid) {
            this.context = context;
            this.uid = uid;
        }

        @Override
        public void marshall(ByteBuffer bs) {
            super.marshall(bs);
            // Layout: the context as a 16-bit-length string, sent as empty when null, then the
            // 8-byte little-endian uid.
            pushString16(context);
            pushInt64(uid);
        }
    }

    public static class UnBindResponse extends ResultResponse {
    }
}
