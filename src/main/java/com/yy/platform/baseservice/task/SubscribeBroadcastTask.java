/*
 * Sends a revision string, an action byte and a list of BroadcastSubscription entries, and reads
 * the answer as a result code and message. The channel then calls onResponseSuccess or
 * onResponseFail, and both report through ResponseTask.post to the one callback given.
 */
package com.yy.platform.baseservice.task;

import android.os.Bundle;
import android.os.Handler;

import com.yy.platform.baseservice.IRPCChannel;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import v5.BroadcastSubscription;

/** Subscribes (action 1) or unsubscribes (action 0) numeric (group type, group id) broadcast groups. */
public class SubscribeBroadcastTask extends ResponseTask<SubscribeBroadcastTask.BroadcastResponse> {
    public static final long URI = 4;

    private final BroadcastRequest request;

    public SubscribeBroadcastTask(int taskId, BroadcastRequest request, IRPCChannel.RPCCallback<BroadcastResponse> callback, Bundle options, Handler handler) {
        super(URI, taskId, callback, options, handler);
        this.request = request;
    }

    public BroadcastRequest getRequest() {
        return request;
    }

    @Override
    public byte[] marshall() {
        return marshall(request);
    }

    @Override
    public void unmarshall(byte[] bytes) {
        super.unmarshall(bytes);
        response = (BroadcastResponse) popMarshallable(BroadcastResponse.class);
    }

    @Override
    public void onResponseSuccess(int id, int seq) {
        post(true, id, 0, 0, null);
    }

    @Override
    public void onResponseFail(int errUri, int errCode) {
        // Without an unmarshalled response, the failure carries result code 0 and a null message.
        post(false, errUri, errCode, response != null ? response.mResCode : 0, response != null ? response.mResMsg : null);
    }

    public static class BroadcastRequest extends Marshal.Marshallable {
        public final String rev;
        public final ArrayList<BroadcastSubscription> topics;
        public final byte action;

        public BroadcastRequest(String rev, ArrayList<BroadcastSubscription> topics, byte action) {
            this.rev = rev;
            this.topics = topics;
            this.action = action;
        }

        @Override
        public void marshall(ByteBuffer bs) {
            super.marshall(bs);
            // Layout: rev as a 16-bit-length string (null is sent as empty), then the action byte,
            // then a 4-byte count and each entry in list order. pushValue casts each entry to
            // Marshallable, so it writes its own fields.
            pushString16(rev);
            pushByte(action);
            pushCollection(topics, BroadcastSubscription.class);
        }
    }

    public static class BroadcastResponse extends ResultResponse {
    }
}
