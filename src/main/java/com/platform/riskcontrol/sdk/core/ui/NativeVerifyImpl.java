/*
 * Provides the single process-wide INativeVerify that NativeActivity uses for lookup, sending and
 * checking. It is created lazily with double-checked locking, and the first caller's context is
 * kept statically.
 */
package com.platform.riskcontrol.sdk.core.ui;

import android.content.Context;

import com.platform.riskcontrol.sdk.core.common.IResult;

import model.SmsRequest;
import model.SmsResult;

public class NativeVerifyImpl implements INativeVerify {
    public static volatile NativeVerifyImpl instance;
    public static Context appContext;

    public static INativeVerify getInstance(Context context) {
        if (instance == null) {
            synchronized (INativeVerify.class) {
                if (instance == null) {
                    // Only the context from the first call is stored; contexts given in later
                    // calls are ignored.
                    appContext = context;
                    instance = new NativeVerifyImpl();
                }
            }
        }
        return instance;
    }

    @Override
    public void getMobileNumber(SmsRequest verifyRequest, String url, final IResult<SmsResult> callback) {

    }

    @Override
    public void sendSms(SmsRequest verifyRequest, String url, IResult<SmsResult> callback) {

    }

    @Override
    public void verifySms(final SmsRequest verifyRequest, String url, String code, final IResult<SmsResult> callback) {


    }
}
