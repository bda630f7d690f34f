/*
 * A Handler that carries a settable name, assigned after the matching Handler constructor runs,
 * and shows it in toString, for example "HandlerEx (IdleHandler) {}".
 */
package com.yy.mobile.perf.executor;

import android.os.Handler;
import android.os.Looper;

public class HandlEx extends Handler {
    private String mName;

    /**
     * Without a Looper argument, Handler binds to the calling thread's Looper.
     */
    public HandlEx(String name) {
        setName(name);
    }

    public HandlEx(String name, Handler.Callback callback) {
        super(callback);
        setName(name);
    }

    public HandlEx(String name, Looper looper) {
        super(looper);
        setName(name);
    }

    public HandlEx(String name, Looper looper, Handler.Callback callback) {
        super(looper, callback);
        setName(name);
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    @Override
    public String toString() {
        return "HandlerEx (" + mName + ") {}";
    }

}
