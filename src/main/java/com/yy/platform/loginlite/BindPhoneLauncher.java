/*
 * Handles a login response that asks for a phone to be bound. It registers a one-shot bind-phone
 * listener on the Event singleton, then opens DialogActivity on a URL taken from the response. The
 * listener is registered before the activity starts. When the listener receives code 10, it turns
 * the returned uid and credit into a credit login through AuthCore, and reports the outcome on the
 * original login callback under the caller's requestId. Any other code, and any credit-login
 * onNext or onFail, is reported as errType 4 with values from the original response.
 */
package com.yy.platform.loginlite;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.yy.platform.loginlite.proto.PwdLoginRsp;
import com.yy.platform.loginlite.proto.ThirdloginRsp;
import com.yy.platform.loginlite.utils.CodeUtils;

import org.json.JSONObject;

class BindPhoneLauncher {

    /**
     * The third-party rescode that starts the bind flow, and the resCode reported whenever that
     * flow fails.
     */
    private static final int ERROR_BIND_PHONE = -16;

    public static void toPasswordLoginBindActivity(final AuthCore authCore, final Context context, final int requestId, String lang, final PwdLoginRsp res, final IPasswordLoginCallback callback) {
        Event.getInstance().registerBindPhoneListener(new Event.IBindPhoneListener() {
            @Override
            public void onResponse(Event.Inform<Event.BindPhoneBean> inform) {
                LoginLog.i("passwordLogin bind phone Code: " + inform.code);
                // Only code 10 goes on to a credit login. Every other code fails at once with the
                // password-login response's errcode and description.
                if (inform.code == 10) {
                    String uid = inform.data.uid;
                    String credit = inform.data.credit;
                    // A uid that cannot be parsed becomes -1, and that value is still passed to
                    // creditLogin.
                    long yyid = CodeUtils.parseLongCode(uid, -1);
                    authCore.creditLogin(yyid, credit, new ICreditLoginCallback() {
                        @Override
                        public void onSuccess(int reqId, YYInfo info) {
                            // Success and failure paths both return the caller's requestId, not
                            // the creditLogin reqId.
                            callback.onSuccess(requestId, info);
                        }

                        @Override
                        public void onNext(int reqId, NextVerify yyResCode) {
                            // A further verification step is treated as a failure. It reports the
                            // original password-login errcode, not anything from the credit login.
                            callback.onFail(requestId, 4, res.getErrcodeValue(), res.getDescription());
                        }

                        @Override
                        public void onFail(int reqId, int errType, int resCode, String resDesc) {
                            callback.onFail(requestId, 4, res.getErrcodeValue(), res.getDescription());
                        }
                    });
                } else {
                    callback.onFail(requestId, 4, res.getErrcodeValue(), res.getDescription());
                }

                // The listener removes itself right after starting creditLogin, so each
                // registration handles one bind result. The credit-login callbacks still arrive
                // later.
                Event.getInstance().unRegisterBindPhoneListener(this);
            }
        });

        // The language is appended with "&", so dynVer is expected to already carry a query
        // string.
        String bindPhoneUrl = res.getDynVer() + "&lang=" + lang;
        LoginLog.i("url:" + bindPhoneUrl);
        Intent intent = new Intent(context, DialogActivity.class);
        intent.putExtra("url", bindPhoneUrl);
        // Needed because context may not be an Activity, and Android rejects a startActivity from
        // such a context without NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void toThirdLoginBindActivity(final AuthCore authCore, final Context context, final int requestId, String lang, final String channel, final ThirdloginRsp res, final IThirdLoginCallback callback) {
        final String rescode = res.getRescode();
        // 99 is the fallback when rescode does not parse. For example, rescode "-16" gives -16 and
        // enters the bind flow, while "5" skips straight to onFail with code 5.
        int code = CodeUtils.parseCode(rescode, 99);
        if (!TextUtils.isEmpty(rescode) && code == ERROR_BIND_PHONE) {
            Event.getInstance().registerBindPhoneListener(new Event.IBindPhoneListener() {
                @Override
                public void onResponse(Event.Inform<Event.BindPhoneBean> bean) {
                    LoginLog.i("thirdLogin bind phone Code: " + bean.code);
                    if (bean.code == 10) {
                        String uid = bean.data.uid;
                        final String credit = bean.data.credit;
                        final long yyid = CodeUtils.parseLongCode(uid, -1);
                        authCore.creditLogin(yyid, credit, new ICreditLoginCallback() {
                            @Override
                            public void onSuccess(int reqId, YYInfo info) {
                                // The third-party JSON comes from the bind result captured by the
                                // listener, not from the credit-login response.
                                String thirdInfo = bean.data.json;
                                ThirdInfo yyThird = new ThirdInfo();
                                yyThird.mChannel = channel;
                                yyThird.mCredit = credit;
                                yyThird.mUid = yyid;
                                try {
                                    JSONObject thirdJson = new JSONObject(thirdInfo);
                                    // The user counts as new only when user_status is exactly "0".
                                    // A missing key throws and leaves the default.
                                    yyThird.mIsNewUser = thirdJson.getString("user_status").equals("0");
                                    yyThird.mThirdInfo = thirdJson.getJSONObject("thirdData").toString();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    LoginLog.i("exception: " + e.getMessage());
                                } finally {
                                    // In finally so that a successful credit login always reports
                                    // success, even when the JSON could not be read.
                                    callback.onSuccess(requestId, yyThird);
                                }
                            }

                            @Override
                            public void onNext(int reqId, NextVerify yyResCode) {
                                callback.onFail(requestId, 4, ERROR_BIND_PHONE, res.getMessage(), res.getStoken());
                            }

                            @Override
                            public void onFail(int reqId, int errType, int resCode, String resDesc) {
                                callback.onFail(requestId, 4, ERROR_BIND_PHONE, res.getMessage(), res.getStoken());
                            }
                        });
                    } else {
                        callback.onFail(requestId, 4, ERROR_BIND_PHONE, res.getMessage(), res.getStoken());
                    }

                    Event.getInstance().unRegisterBindPhoneListener(this);
                }
            });

            // In this flow the response's message is the base of the bind URL.
            String bindPhoneUrl = res.getMessage() + "&lang=" + lang;
            LoginLog.i("url:" + bindPhoneUrl);

            Intent intent = new Intent(context, DialogActivity.class);
            intent.putExtra("url", bindPhoneUrl);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            // Any rescode other than -16, or an empty one, fails with errType 4 and the parsed
            // code.
            callback.onFail(requestId, 4, code, res.getMessage(), res.getStoken());
        }
    }
}
