/*
 * Follows the same flow as the numeric broadcast task, but the groups are a Set of
 * StrBroadcastSubscription entries. The revision, the action byte and the entries are marshalled
 * after the task options, and the answer is read as a result code and message for
 * ResponseTask.post.
 */
package com.yy.platform.baseservice.task;

import android.os.Bundle;
import android.os.Handler;

import com.yy.platform.baseservice.IRPCChannel;

import java.nio.ByteBuffer;
import java.util.Set;

import v5.StrBroadcastSubscription;

/** Subscribes (action 1) or unsubscribes (action 0) string broadcast groups. */
public class SubscribeStrBroadcastTask extends ResponseTask<SubscribeStrBroadcastTask.StrBroadcastResponse> {
    public static final long URI = 5;

    private final StrBroadcastRequest request;

    public SubscribeStrBroadcastTask(int taskId, StrBroadcastRequest request, IRPCChannel.RPCCallback<StrBroadcastResponse> callback, Bundle options, Handler handler) {
        super(URI, taskId, callback, options, handler);
        this.request = request;
    }

    public StrBroadcastRequest getRequest() {
        return request;
    }

    @Override
    public byte[] marshall() {
        return marshall(request);
    }

    @Override
    public void unmarshall(byte[] bytes) {
        super.unmarshall(bytes);
        response = (StrBroadcastResponse) popMarshallable(StrBroadcastResponse.class);
    }

    @Override
    public void onResponseSuccess(int id, int seq) {
        post(true, id, 0, 0, null);
    }

    @Override
    public void onResponseFail(int errUri, int errCode) {
        // With no unmarshalled response, the failure reports result code 0 and a null message.
        post(false, errUri, errCode, response != null ? response.mResCode : 0, response != null ? response.mResMsg : null);
    }

    public static class StrBroadcastRequest extends Marshal.Marshallable {
        public final String rev;
        public final Set<StrBroadcastSubscription> topics;
        public final byte action;

        public StrBroadcastRequest(String rev, Set<StrBroadcastSubscription> topics, byte action) {
            this.rev = rev;
            this.topics = topics;
            this.action = action;
        }

        @Override
        public void marshall(ByteBuffer bs) {
            super.marshall(bs);
            pushString16(rev);
            pushByte(action);
            // Entries are written in the set's iteration order after a 4-byte count. Each is cast
            // to Marshallable and writes itself, so the element class has to extend it.
            pushCollection(topics, StrBroadcastSubscription.class);
        }
    }

    public static class StrBroadcastResponse extends ResultResponse {
    }
}
