/*
 * Handles a server reply that asks for an extra verification step before an email code, SMS code,
 * password login, SMS login or passport registration can go on. Each public method wraps the
 * reply's dynVer in a new NextVerify and then does one of three things: passes it to the caller
 * through onNext, offers it to a richer callback subclass through onNextVerify, or runs
 * NextVerifyHelper.doJsVerify itself. For SMS code and both logins, private helpers supply the
 * listener that repeats the original AuthCore call with the returned dynCode, or reports failure
 * with the reply's own error code and description. isJsStrategySwitchOpen only matters when the
 * callback is not that subclass.
 */
package com.yy.platform.loginlite;

import android.content.Context;

import com.yy.platform.loginlite.callback.GetCodeCallback;
import com.yy.platform.loginlite.callback.PassportRegisterCallback;
import com.yy.platform.loginlite.callback.PasswordLoginCallback;
import com.yy.platform.loginlite.callback.SmsLoginCallback;
import com.yy.platform.loginlite.nextverify.NextVerifyHelper;
import com.yy.platform.loginlite.proto.PwdLoginRsp;
import com.yy.platform.loginlite.proto.RegisterByCodeRsp;
import com.yy.platform.loginlite.proto.SendEmailRsp;
import com.yy.platform.loginlite.proto.SendSmsRsp;
import com.yy.platform.loginlite.proto.SendSmsRsp2;
import com.yy.platform.loginlite.proto.SmsLoginRsp;
import com.yy.platform.loginlite.utils.LocaleUtils;

class NextVerifyFlows {

    /**
     * Holds only static methods, so it is never instantiated.
     */
    private NextVerifyFlows() {

    }

    /**
     * A verifyType of "url" always goes straight to onNext, whatever the callback type or switch.
     * Otherwise, for example, with a plain IGetCodeCallback, the switch off and verifyType "js",
     * the caller also gets onNext; with the switch on, the dialog runs instead.
     */
    public static void getEmailVerifyCodeOnNextVerify(Context context, int requestId, SendEmailRsp res,
                                                      String verifyType, IGetCodeCallback callback, boolean isJsStrategySwitchOpen,
                                                      NextVerifyHelper.OnJsVerifyListener onJsVerifyListener) {
        // A new NextVerify is built for each reply; if dynVer is null or empty, doJsVerify fails
        // at once with code 4.
        NextVerify nextVerify = new NextVerify();
        nextVerify.mDynVer = res.getDynVer();
        if ("url".equals(verifyType)) {
            callback.onNext(requestId, res.getErrcodeValue(), res.getDescription(), nextVerify);

        } else {
            if (callback instanceof GetCodeCallback) {
                GetCodeCallback getCodeCallback = (GetCodeCallback) callback;
                // A true return means the caller has taken over the step; only false makes the SDK
                // run the verification itself.
                if (!getCodeCallback.onNextVerify(requestId, res.getErrcodeValue(), res.getDescription(), nextVerify)) {
                    // The caller's listener gets the outcome, so any retry after success happens
                    // outside this class.
                    NextVerifyHelper.doJsVerify(context, nextVerify, requestId, onJsVerifyListener);
                }
            } else {
                if (isJsStrategySwitchOpen) {
                    NextVerifyHelper.doJsVerify(context, nextVerify, requestId, onJsVerifyListener);
                } else {
                    callback.onNext(requestId, res.getErrcodeValue(), res.getDescription(), nextVerify);
                }
            }
        }
    }

    /**
     * On success the SMS request is sent again with the same phone, type and length plus the
     * dynCode; on failure the verification result code is reported together with the first reply's
     * error code and description.
     */
    private static void getSms(AuthCore authCore, Context context, int requestId, NextVerify nextVerify, SendSmsRsp res, String userPhoneNumber,
                               String smsType, String smsLength, IGetCodeCallback callback) {
        NextVerifyHelper.doJsVerify(context, nextVerify, requestId, new NextVerifyHelper.OnJsVerifyListener() {
            @Override
            public void onSuccess(int requestId, String dynCode) {
                authCore.getSms(userPhoneNumber, smsType, smsLength, dynCode, callback);
            }

            @Override
            public void onFail(int requestId, int resultCode) {
                callback.onFail(requestId, resultCode, res.getErrcodeValue(), res.getDescription());
            }
        });
    }

    /**
     * Unlike the email and bus-type variants there is no verifyType check, so "url" gets no
     * special handling here.
     */
    public static void getSmsOnNextVerify(AuthCore authCore, Context context, int requestId, SendSmsRsp res, String userPhoneNumber,
                                          String smsType, String smsLength, IGetCodeCallback callback, boolean isJsStrategySwitchOpen) {
        NextVerify nextVerify = new NextVerify();
        nextVerify.mDynVer = res.getDynVer();
        if (callback instanceof GetCodeCallback) {
            GetCodeCallback getCodeCallback = (GetCodeCallback) callback;
            if (!getCodeCallback.onNextVerify(requestId, res.getErrcodeValue(), res.getDescription(), nextVerify)) {
                getSms(authCore, context, requestId, nextVerify, res, userPhoneNumber, smsType, smsLength, callback);
            }

        } else {
            if (isJsStrategySwitchOpen) {
                getSms(authCore, context, requestId, nextVerify, res, userPhoneNumber, smsType, smsLength, callback);
            } else {
                callback.onNext(requestId, res.getErrcodeValue(), res.getDescription(), nextVerify);
            }
        }
    }

    /**
     * Same decision order as the email variant, applied to a SendSmsRsp2 reply.
     */
    public static void getSmsWithBusTypeOnNextVerify(Context context, int requestId, SendSmsRsp2 res,
                                                     String verifyType, IGetCodeCallback callback, boolean isJsStrategySwitchOpen,
                                                     NextVerifyHelper.OnJsVerifyListener onJsVerifyListener) {
        NextVerify nextVerify = new NextVerify();
        nextVerify.mDynVer = res.getDynVer();
        if ("url".equals(verifyType)) {
            callback.onNext(requestId, res.getErrcodeValue(), res.getDescription(), nextVerify);
        } else {
            if (callback instanceof GetCodeCallback) {
                GetCodeCallback getCodeCallback = (GetCodeCallback) callback;
                if (!getCodeCallback.onNextVerify(requestId, res.getErrcodeValue(), res.getDescription(), nextVerify)) {
                    NextVerifyHelper.doJsVerify(context, nextVerify, requestId, onJsVerifyListener);
                }
            } else {
                if (isJsStrategySwitchOpen) {
                    NextVerifyHelper.doJsVerify(context, nextVerify, requestId, onJsVerifyListener);
                } else {
                    callback.onNext(requestId, res.getErrcodeValue(), res.getDescription(), nextVerify);
                }
            }
        }
    }

    /**
     * Repeats the password login with the same credentials and flags, adding the dynCode from the
     * dialog; a failed verification reports the first reply's error code and description.
     */
    private static void passwordLogin(AuthCore authCore, Context context, int requestId, PwdLoginRsp resp, NextVerify nextVerify,
                                      String username, String password, boolean bindMobile,
                                      boolean isPasswordEncrypt, IPasswordLoginCallback callback) {
        NextVerifyHelper.doJsVerify(context, nextVerify, requestId, new NextVerifyHelper.OnJsVerifyListener() {
            @Override
            public void onSuccess(int requestId, String dynCode) {
                authCore.passwordLogin(username, password, dynCode, bindMobile, isPasswordEncrypt,
                        callback);
            }

            @Override
            public void onFail(int requestId, int resultCode) {
                callback.onFail(requestId, resultCode, resp.getErrcodeValue(), resp.getDescription());
            }
        });
    }

    /**
     * Here verifyType is checked only after the SDK has decided to act, and "url" opens the
     * bind-phone screen instead of calling onNext; with a plain callback and the switch off,
     * onNext is called whatever the verifyType.
     */
    public static void passwordLoginOnNextVerify(AuthCore authCore, Context context, int requestId, PwdLoginRsp resp,
                                                 String username, String password, boolean bindMobile,
                                                 boolean isPasswordEncrypt, IPasswordLoginCallback callback,
                                                 boolean isJsStrategySwitchOpen, String verifyType) {
        NextVerify nextVerify = new NextVerify();
        nextVerify.mDynVer = resp.getDynVer();
        if (callback instanceof PasswordLoginCallback) {
            PasswordLoginCallback passwordLoginCallback = (PasswordLoginCallback) callback;
            if (!passwordLoginCallback.onNextVerify(requestId, resp.getErrcodeValue(), resp.getDescription(), nextVerify)) {
                if ("url".equals(verifyType)) {
                    // The bind-phone screen is given the device's system language.
                    BindPhoneLauncher.toPasswordLoginBindActivity(authCore, context, requestId, LocaleUtils.getSystemLanguage(), resp, callback);
                } else {
                    passwordLogin(authCore, context, requestId, resp, nextVerify, username, password,
                            bindMobile, isPasswordEncrypt, callback);
                }
            }
        } else {
            if (isJsStrategySwitchOpen) {
                if ("url".equals(verifyType)) {
                    BindPhoneLauncher.toPasswordLoginBindActivity(authCore, context, requestId, LocaleUtils.getSystemLanguage(), resp, callback);
                } else {
                    passwordLogin(authCore, context, requestId, resp, nextVerify, username, password,
                            bindMobile, isPasswordEncrypt, callback);
                }
            } else {
                callback.onNext(requestId, resp.getErrcodeValue(), resp.getDescription(), nextVerify);
            }
        }
    }

    /**
     * Follows the email variant: "url" goes to onNext, a PassportRegisterCallback may take over,
     * and otherwise the switch chooses between the dialog and onNext.
     */
    public static void registerByPassportOnNextVerify(Context context, int requestId, RegisterByCodeRsp res,
                                                      String verifyType, IPassportRegisterCallback callback, boolean isJsStrategySwitchOpen,
                                                      NextVerifyHelper.OnJsVerifyListener onJsVerifyListener) {
        NextVerify nextVerify = new NextVerify();
        nextVerify.mDynVer = res.getDynVer();
        if ("url".equals(verifyType)) {
            callback.onNext(requestId, res.getErrcodeValue(), res.getDescription(), nextVerify);
        } else if (callback instanceof PassportRegisterCallback) {
            PassportRegisterCallback passportRegisterCallback = (PassportRegisterCallback) callback;
            if (!passportRegisterCallback.onNextVerify(requestId, res.getErrcodeValue(), res.getDescription(), nextVerify)) {
                NextVerifyHelper.doJsVerify(context, nextVerify, requestId, onJsVerifyListener);
            }
        } else {
            if (isJsStrategySwitchOpen) {
                NextVerifyHelper.doJsVerify(context, nextVerify, requestId, onJsVerifyListener);
            } else {
                callback.onNext(requestId, res.getErrcodeValue(), res.getDescription(), nextVerify);
            }
        }
    }

    /**
     * Repeats the SMS login with the same phone and SMS code plus the dynCode; a failed
     * verification reports the first reply's error code and description.
     */
    private static void smsLogin(AuthCore authCore, Context context, int requestId, SmsLoginRsp resp,
                                 NextVerify nextVerify, String phone, String smsCode, ISmsLoginCallback callback) {
        NextVerifyHelper.doJsVerify(context, nextVerify, requestId, new NextVerifyHelper.OnJsVerifyListener() {
            @Override
            public void onSuccess(int requestId, String dynCode) {
                authCore.smsLogin(phone, smsCode, dynCode, callback);
            }

            @Override
            public void onFail(int requestId, int resultCode) {
                callback.onFail(requestId, resultCode, resp.getErrcodeValue(), resp.getDescription());
            }
        });
    }

    /**
     * Has no verifyType parameter, so the choice depends only on the callback type, its
     * onNextVerify result and the switch.
     */
    public static void smsLoginOnNextVerify(AuthCore authCore, Context context, int requestId, SmsLoginRsp resp,
                                            String phone, String smsCode, ISmsLoginCallback callback, boolean isJsStrategySwitchOpen) {
        NextVerify nextVerify = new NextVerify();
        nextVerify.mDynVer = resp.getDynVer();
        if (callback instanceof SmsLoginCallback) {
            SmsLoginCallback smsLoginCallback = (SmsLoginCallback) callback;
            if (!smsLoginCallback.onNextVerify(requestId, resp.getErrcodeValue(), resp.getDescription(), nextVerify)) {
                smsLogin(authCore, context, requestId, resp, nextVerify, phone, smsCode, callback);
            }
        } else {
            if (isJsStrategySwitchOpen) {
                smsLogin(authCore, context, requestId, resp, nextVerify, phone, smsCode, callback);
            } else {
                callback.onNext(requestId, resp.getErrcodeValue(), resp.getDescription(), nextVerify);
            }
        }
    }
}
