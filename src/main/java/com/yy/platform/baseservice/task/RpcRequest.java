/*
 * Wraps an RPC payload as a ResponseTask. marshall() serializes the request body with the task's
 * own data. unmarshall() decodes the base task fields and then an RpcResponse. The success and
 * failure hooks post that decoded response to the caller's callback on the given Handler. Both
 * hooks read the response, so it must be unmarshalled before either one runs.
 */
package com.yy.platform.baseservice.task;

import android.os.Bundle;
import android.os.Handler;

import com.yy.platform.baseservice.IRPCChannel;

import java.nio.ByteBuffer;

public class RpcRequest extends ResponseTask<RpcRequest.RpcResponse> {

    public static final long URI = 12;

    /**
     * Request payload; it is pushed into the outgoing data each time marshall() runs.
     */
    private RpcRequestBody body;

    public RpcRequest(int taskid, RpcRequestBody body, IRPCChannel.RPCCallback<RpcResponse> callback, Bundle options, Handler handler){
        super(RpcRequest.URI, taskid, callback, options, handler);
        this.body = body;
    }

    @Override
    public void onResponseFail(final int errUri, final int errCode){
        // Runs the callback on the Handler's thread and passes the server's result code and
        // message from the decoded response along with the transport error URI and code.
        handler.post(new Runnable() {
            @Override
            public void run() {
                RpcRequest.this.callback.onFail(errUri, errCode, response.mResCode,
                        new Exception(response.mResMsg));
            }
        });
    }

    @Override
    public void onResponseSuccess(final int id, final int seq){
        handler.post(new Runnable() {
            @Override
            public void run() {
                RpcRequest.this.callback.onSuccess(id, RpcRequest.this.response);
            }
        });
    }

    @Override
    public byte[] marshall(){
        // The body is pushed before super.marshall() builds the byte array, so the body is part of
        // the returned bytes.
        this.pushMarshallable(this.body);
        return super.marshall();
    }

    @Override
    public void unmarshall(byte[] bytes){
        // The base class reads its fields first, and the RpcResponse is then popped from the
        // remaining data, so this order must match the sender's layout.
        super.unmarshall(bytes);
        this.response = (RpcResponse)this.popMarshallable(RpcResponse.class);
    }

    public static class RpcRequestBody extends Marshal.Marshallable{

        private String content;
        private long value;

        public RpcRequestBody(String content, long value) {
            // A null content becomes the empty string so that getBytes() below has something to
            // encode.
            if (content == null) {
                content = "";
            }
            this.content = content;
            this.value = value;
        }

        @Override
        public void marshall(ByteBuffer bs) {
            super.marshall(bs);
            // String.getBytes() with no argument uses the platform default charset, while the
            // response side decodes its strings as UTF-8.
            this.pushBytes(this.content.getBytes());
            this.pushInt64(this.value);
        }

    }

    public static class RpcResponse extends Marshal.Marshallable{
        public String mContext;

        public int mResCode;
        public String mResMsg;

        @Override
        public void unmarshall(ByteBuffer buffer){
            super.unmarshall(buffer);
            // Fields are read in a fixed order (context, result code, message), and both strings
            // are decoded as UTF-8.
            mContext = this.popString16("UTF-8");
            mResCode = this.popInt();
            mResMsg = this.popString16("UTF-8");
        }
    }
}
