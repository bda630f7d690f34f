package com.platform.riskcontrol.sdk.core.ui;

import com.platform.riskcontrol.sdk.core.common.IResult;

import model.SmsRequest;
import model.SmsResult;

//这是native验证的验证接口

public interface INativeVerify {

    //1.从Native获取手机号
    void getMobileNumber(SmsRequest context, String permission, IResult<SmsResult> result);

    //2.发送短信给手机号
    void sendSms(SmsRequest context, String mobileNumber, IResult<SmsResult> result);

    //3.验证短信
    void verifySms(SmsRequest context,String mobileNumber, String code,  IResult<SmsResult> result);
}
