/*
 * Sends an args type and a string map as its body, written by an anonymous Marshallable after the
 * task options through ResponseTask.marshall.
 */
package com.yy.platform.baseservice.task;

import android.os.Bundle;
import android.os.Handler;

import com.yy.platform.baseservice.IRPCChannel;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * Hands the channel default arguments sent with every rpc: type 1 route args, type 2 headers.
 * Nothing answers it.
 */
public class SetDefaultArgsTask extends ResponseTask<Object> {
    public static final long URI = 6;

    private final int type;
    private final Map<String, String> args;

    public SetDefaultArgsTask(int taskId, IRPCChannel.RPCCallback<Object> callback, Bundle options, Handler handler,
                              int type, Map<String, String> args) {
        super(URI, taskId, callback, options, handler);
        this.type = type;
        this.args = args;
    }

    public int getType() {
        return type;
    }

    public Map<String, String> getArgs() {
        return args;
    }

    @Override
    public byte[] marshall() {
        // Body layout: the type as a 4-byte int, then a 4-byte count, then each key and value as a
        // string with a 16-bit length.
        return marshall(new Marshal.Marshallable() {
            @Override
            public void marshall(ByteBuffer bs) {
                super.marshall(bs);
                pushInt(type);
                pushMap(args, String.class);
            }
        });
    }

    /**
     * Both hooks are empty, so this class never invokes the callback passed in.
     */
    @Override
    public void onResponseSuccess(int id, int seq) {
    }

    @Override
    public void onResponseFail(int errUri, int errCode) {
    }
}
