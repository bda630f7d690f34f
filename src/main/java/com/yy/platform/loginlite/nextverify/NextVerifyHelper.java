/*
 * Runs the verification dialog. doJsVerify registers a one-shot listener on the shared Event
 * instance and then starts DialogActivity with the dynVer in the "function" extra. The dialog's
 * reply becomes onSuccess with a non-empty dynCode, or onFail with code 4 for any failure. The two
 * listener interfaces are how callers receive these results.
 */
package com.yy.platform.loginlite.nextverify;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.yy.platform.loginlite.DialogActivity;
import com.yy.platform.loginlite.Event;
import com.yy.platform.loginlite.LoginLog;
import com.yy.platform.loginlite.NextVerify;

public class NextVerifyHelper {

    public static void doJsVerify(Context context, NextVerify nextVerify, int requestId,
                                  OnJsVerifyListener onJsVerifyListener) {
        // With no dynVer no dialog is opened, and the failure is reported the same way as a failed
        // verification.
        if (nextVerify == null || TextUtils.isEmpty(nextVerify.mDynVer)) {
            onJsVerifyListener.onFail(requestId, 4);
            return;
        }

        // one-shot listener: removes itself after the dialog reports back
        final Event.IVerifyListener verifyListener = new Event.IVerifyListener() {

            @Override
            public void onResponse(Event.Inform inform) {
                LoginLog.i("doJsVerify resultCode: " + inform.code);
                if (inform.isFail()) {
                    onJsVerifyListener.onFail(requestId, 4);
                } else {
                    // A successful inform is expected to carry a VerifyBean; an empty dynCode
                    // still counts as failure.
                    Event.VerifyBean verifyBean = (Event.VerifyBean) inform.data;
                    String dynCode = verifyBean.dynCode;
                    if (!TextUtils.isEmpty(dynCode)) {
                        onJsVerifyListener.onSuccess(requestId, verifyBean.dynCode);
                    } else {
                        onJsVerifyListener.onFail(requestId, 4);
                    }
                }
                Event.getInstance().unRegisterVerifyListener(this);
            }
        };
        // The listener is registered before the activity starts so the dialog's reply cannot
        // arrive unheard.
        Event.getInstance().registerVerifyListener(verifyListener);
        Intent intent = new Intent(context, DialogActivity.class);
        intent.putExtra("function", nextVerify.mDynVer);
        // Android needs this flag to start an activity from a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public interface OnJsVerifyListener {
        void onSuccess(int requestId, String dynCode);

        void onFail(int requestId, int resultCode);
    }

    /**
     * Reports the uid and credit from a bind-phone result, used by UrlVerifyBindPhoneListener.
     */
    public interface OnUrlVerifyListener {
        void onSuccess(int requestId, long uid, String credit);

        void onFail(int requestId, int resultCode);
    }
}
