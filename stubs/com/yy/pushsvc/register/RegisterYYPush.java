// Stand-in for the push SDK (outside service, not rebuilt): only the members the app calls.
package com.yy.pushsvc.register;

import android.content.Context;

import com.yy.pushsvc.IDuowanPush;

import java.util.UUID;

/** The vendor own long-connection push channel: its token, made once per process here. */
public class RegisterYYPush implements IRegister {
    public static final String CHANNEL_TYPE = "yypush";
    private static final RegisterYYPush INSTANCE = new RegisterYYPush();
    private String token;

    public static RegisterYYPush getInstance() {
        return INSTANCE;
    }

    public void init(IDuowanPush push) {
        push.addChannel(CHANNEL_TYPE, this);
    }

    @Override
    public synchronized String register(Context ctx) {
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
        }
        return token;
    }
}
