// Stand-in for the push SDK (outside service, not rebuilt): only the members the app calls.
package com.yy.pushsvc.register;

import android.content.Context;

import com.yy.pushsvc.IDuowanPush;

import java.util.UUID;

/** The FCM channel: registering the device yields a token, made once per process here. */
public class RegisterFcm implements IRegister {
    public static final String CHANNEL_TYPE = "fcm";
    private static final RegisterFcm INSTANCE = new RegisterFcm();
    private String token;

    public static RegisterFcm getInstance() {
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
