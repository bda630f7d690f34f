/*
 * Runs a small SMS verification dialog. It reads the caller's ResultReceiver, phone number, user
 * id and app id from the launching Intent and builds one SmsRequest, which is passed to the shared
 * INativeVerify on every step. The send button asks for the mobile number and then for an SMS, and
 * the verify button submits the typed code. A verification that returns a non-empty code sends
 * result code 0 with that code to the receiver and closes the screen. If the activity is destroyed
 * before that, including by a tap outside the window, onDestroy sends result code -1 instead.
 */
package com.platform.riskcontrol.sdk.core.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.platform.riskcontrol.sdk.core.common.IResult;

import constants.PlatformConstants;
import app.info.DisplayUtils;
import app.info.DeviceInfo;
import model.SmsRequest;
import model.SmsResult;

public class NativeActivity extends Activity {

    public Button sendButton;
    public Button verifyButton;
    public EditText codeEditText;
    public TextView mobileText;
    /**
     * The "" default is overwritten in loadIntentData by getStringExtra, which gives null when the
     * extra is absent; a null here makes all three do* methods do nothing.
     */
    public String phoneNumber = "";
    /**
     * This is the only channel back to the caller. While it is null, no request is made and
     * onDestroy reports nothing.
     */
    public ResultReceiver resultReceiver;
    /**
     * Stays true until verification passes; while true, onDestroy reports a cancel to the caller.
     */
    public boolean cancelOnDestroy = true;
    public INativeVerify verifier;
    public SmsRequest verifyRequest;
    public long yyUid;
    public String appId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置Activity在屏幕外点击可以关闭
        setFinishOnTouchOutside(true);
        // 设置内容布局
        setContentView(com.platform.riskcontrol.sdk.core.R.layout.activity_native);
        // Listeners are attached before the intent is read. That works because clicks are handled
        // on the main thread only after onCreate returns, and by then loadIntentData has set
        // verifier and verifyRequest.
        initViews();
        loadIntentData();
    }

    public final void initViews() {
        // 设置窗口大小
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The window is sized in dp and converted to pixels: 300 by 200 dp. The changed attributes
        // take effect only once they are written back with setAttributes.
        params.width = DisplayUtils.dpToPx(this, 300);
        params.height = DisplayUtils.dpToPx(this, 200);
        getWindow().setAttributes(params);
        // 查找并初始化视图组件
        sendButton = findViewById(com.platform.riskcontrol.sdk.core.R.id.button_getsms);
        verifyButton = findViewById(com.platform.riskcontrol.sdk.core.R.id.button_verify);
        mobileText = findViewById(com.platform.riskcontrol.sdk.core.R.id.mobile_text);
        codeEditText = findViewById(com.platform.riskcontrol.sdk.core.R.id.edit_code);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both requests go out on the same click, with the number lookup first; this code
                // does not wait for the first callback before issuing the second.
                doFetchMobileNumber();
                doSendSms();
            }
        });
        verifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doVerifySms();
            }
        });
    }

    public final void loadIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            resultReceiver = intent.getParcelableExtra(
                    PlatformConstants.Extras.RESULT_RECEIVER);
            phoneNumber = intent.getStringExtra(
                    PlatformConstants.Extras.PHONE_NUMBER);
            // A missing extra gives 0 here, which becomes the uid "0" below.
            yyUid = intent.getLongExtra("yyuid", 0L);
            appId = intent.getStringExtra("appid");
        }
        // The application context is passed, so the process-wide singleton, which keeps the first
        // context it receives, does not hold on to this activity.
        verifier = NativeVerifyImpl.getInstance(getApplicationContext());
        verifyRequest = new SmsRequest();
        verifyRequest.appId = appId;
        verifyRequest.type = "1";
        verifyRequest.bizName = "cademotest";
        verifyRequest.region = "CN";
        verifyRequest.deviceInfo = DeviceInfo.getDeviceInfo(getApplicationContext());
        verifyRequest.uid = yyUid + "";
    }

    public final void doFetchMobileNumber() {
        // If any of the four values is null, the click is silently ignored and the user gets no
        // feedback.
        if (verifier != null&& verifyRequest!= null&& phoneNumber!= null&& resultReceiver != null) {
            verifier.getMobileNumber(verifyRequest, phoneNumber,new IResult<SmsResult>() {
                @Override
                public void onSuccess(SmsResult smsResult) {
                    Log.e("xiaoming","Native:reMsg: " + smsResult.reMsg + "-resCode:" + smsResult.resCode);
                    if (smsResult.mobile != null) {
                        // The label changes only when the result carries a mobile number;
                        // otherwise it keeps its text.
                        mobileText.setText("短信已经发送到："+smsResult.mobile);
                    }
                }
                @Override
                public void onFail(int i, String s) {
                    Log.e("xiaoming","Native:reMsg: " + s + "-resCode:" + i);
                }
            });
            
        }
    }

    public final void doSendSms() {
        if (verifier != null&& verifyRequest!= null&& phoneNumber!= null&& resultReceiver != null) {
            verifier.sendSms(verifyRequest, phoneNumber,new IResult<SmsResult>() {
                @Override
                public void onSuccess(SmsResult smsResult) {
                    Log.e("xiaoming","Native:reMsg: " + smsResult.reMsg + "-resCode:" + smsResult.resCode);
                }
                @Override
                public void onFail(int i, String s) {
                    Log.e("xiaoming","Native:reMsg: " + s + "-resCode:" + i);
                }
            });
            
        }
    }

    public final void doVerifySms() {
        // Cleared only once verification passes, so closing the screen before then still
        // reports a cancel.
        if (verifier != null&& verifyRequest!= null&& phoneNumber!= null&& resultReceiver != null) {
            // Surrounding spaces are trimmed from the typed code, so " 123456 " is sent as
            // "123456".
            verifier.verifySms(verifyRequest, phoneNumber,codeEditText.getText().toString().trim(),new IResult<SmsResult>() {
                @Override
                public void onSuccess(SmsResult smsResult) {
                    Bundle bundle = new Bundle();
                    if (smsResult != null&& smsResult.verifyCode != null) {
                        bundle.putString(PlatformConstants.Extras.VERIFY_CODE, smsResult.verifyCode);
                    }
                    // Example: a verifyCode of "" passes the null check above and is put in the
                    // bundle, but it lands in this branch, so nothing is sent and the screen stays
                    // open for another try.
                    if(smsResult == null || smsResult.verifyCode == null || smsResult.verifyCode.equals("")){
                        bundle.putString("webcallback", "获取verifycode为空");
                        Log.e("xiaoming","获取verifycode为空,verifyCallback:" + (smsResult != null ? smsResult.verifyCode : null));
                    }else{
                        bundle.putString("webcallback", "验证通过");
                        // Cleared before finish() so that the onDestroy it triggers does not send
                        // a second, cancelling result after this code 0.
                        cancelOnDestroy = false;
                        resultReceiver.send(0, bundle);
                        Log.e("xiaoming","验证通过,verifyCallback:" + smsResult.verifyCode);
                        // 弹出 Toast 提示
                        Toast.makeText(getApplicationContext(), "验证通过", Toast.LENGTH_SHORT).show();
                        // 关闭 Activity
                        finish();
                    }
                }
                @Override
                public void onFail(int i, String s) {
                    Log.e("xiaoming","Native:reMsg: " + s + "-resCode:" + i);
                }
            });
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancel path: an empty code and result code -1, sent only while verification has not yet
        // passed.
        if (cancelOnDestroy && resultReceiver != null) {
            Bundle bundle = new Bundle();
            bundle.putString("verifycode","");
            bundle.putString("webcallback", "用户取消");
            // 发送取消结果给调用者
            resultReceiver.send(-1, bundle);
        }
    }
}
