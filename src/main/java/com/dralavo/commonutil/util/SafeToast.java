/*
 * Wraps a Handler so that any Throwable raised while the wrapped target dispatches a message is
 * logged, together with the info text, instead of propagating.
 */
package com.dralavo.commonutil.util;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class SafeToast {
    public static class SafeToastHandler extends Handler {
        public Handler target;
        public String info;

        @Override
        public void dispatchMessage(Message msg) {
            try {
                target.dispatchMessage(msg);
            } catch (Throwable tx) {
                Log.e("SafeToast", "SafeToastHandler dispatch Message Error! ### " + info, tx);
            }
        }
    }
}
