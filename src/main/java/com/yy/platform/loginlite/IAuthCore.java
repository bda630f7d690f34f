/*
 * Declares the login SDK's public operations: registration by SMS code or email, sending SMS and
 * email codes, and password, SMS, third-party, credit and anonymous login. It also covers QR-code
 * scan confirmation, phone binding and password change, plus getters for OTP, service and device
 * identifiers. Every method that takes a callback returns an int, while the token getters return
 * byte arrays directly. GetSmsWithBusiTypeRPC calls getSmsWithBusiType and getBusinessOtpToken by
 * these names on AuthCore when it re-issues an SMS request after a verification step.
 */
package com.yy.platform.loginlite;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public interface IAuthCore {

    /***
     * 注册 - 用户名密码 - 短信验证
     */

     int registerByVerifyCode(final String phoneNum, final String verifyCode, final String uid, final String pwd, final IAuthInfoCallBack callback);
     /**
      * Same as registerByVerifyCode plus an ext map that may be null.
      */
     int registerByVerifyCodeWithExt(final String phoneNum, final String verifyCode, final String uid, final String pwd, final IAuthInfoCallBack callback, final @Nullable Map<String, String> ext);

    /***
     * 注册 - 邮箱密码 - 邮箱验证
     */

     int registerByPassport(final String emailAddr, final String emailVerifyCode, final String pwdMd5, final String thirdLoginWay, final String thirdLoginAuthorCode, final IPassportRegisterCallback callback);
     /**
      * Same as registerByPassport plus an ext map that may be null.
      */
     int registerByPassportWithExt(final String emailAddr, final String emailVerifyCode, final String pwdMd5, final String thirdLoginWay, final String thirdLoginAuthorCode, final IPassportRegisterCallback callback, final @Nullable Map<String, String> ext);

    /***
     *  Auth2.0rpc 注册时需要发送短信验证码请求
     */

     int getSms(String phoneNum, String smsType, String smsLen, String provideToken, IGetCodeCallback callback);

    /***
     *  GetSmsWithBusiType 获取短信验证码(推荐使用该接口)
     * 使用businessType 区分发短信第三方传递的不同场景（注册，绑定，注册绑定,修改密码）
     */

     int getSmsWithBusiType(String phoneNum,String smsType,String smsLen ,int  businessType,String otpToken,String extData,IGetCodeCallback callback);

    /***
     *  获取票据
     */

     @Deprecated
     byte[] getOtp(String token_type);

    /***
     *  getAcrossBusiOtp 获取另外一个业务方的otp 只有允许跨应用才可以
     */

     @Deprecated
     byte[] getOtp(long another_bus_id, String token_type);

    /***
     *  getAcrossBusiAcessOtpTokenWithBid 获取另外一个业务方的otp 只有允许跨应用授权，只有通过AppCenter 敌营中的跨应用授权
     */

     byte[] getAcrossBusinessAcessOtpToken(String accesstoken);
     /**
      * Overload that also names the other business by id.
      */
     byte[] getAcrossBusinessAcessOtpToken(long another_bus_id, String accesstoken);

    /***
     *  开启短信登录
     */

     int smsLogin(String account, String password, String extInfo, ISmsLoginCallback iSmsLoginCallback);

    /***
     *  开启用户名密码
     */

     int passwordLoginWithExt(String account, String password, String expireTs, boolean isToken, boolean isRd, IPasswordLoginCallback cb, @Nullable Map<String, String> ext);

     /**
      * Same call without the ext map.
      */
     int passwordLogin(String account, String password, String expireTs, boolean isToken, boolean isRd, IPasswordLoginCallback cb);

     /**
      * Leaves out isToken and isRd but keeps the nullable ext map; the overload below drops the
      * map as well.
      */
     int passwordLoginWithExt(String account, String password, String expireTs, IPasswordLoginCallback cb, @Nullable Map<String, String> ext);

     int passwordLogin(String account, String password, String expireTs, IPasswordLoginCallback cb);

     void logout(boolean cleanYYUid);

     RiskManager getRisk();

    /***
     *  开启三方登录
     */

     int thirdLogin(String accessToken, String openId, int vendor, String extend, String thirdUserName, String avator, IThirdLoginCallback callback);

    /***
     *   需要使用 initSdk 第二个参数 yymobile 类型
     */

     int thirdLogin(String accessToken, String openId, int vendor, String extend, String thirdUserName, String avator, boolean isNextVerify, IThirdLoginCallback callback);

     /**
      * Deprecated, with the same parameters as the first thirdLogin overload.
      */
     @Deprecated
     int thirdLoginWithBindPhone(String accessToken, String openId, int vendor, String extend, String thirdUserName, String avator, IThirdLoginCallback callback);

     int bindThirdToken(String mobileNo, String smsCode, int vendor, String extend,String thirdUserName, String avator, String extInfo, String checkSum, IThirdLoginCallback callback);

     /**
      * The extend map here has no nullability annotation, unlike the ext maps of the WithExt
      * methods.
      */
     int quickBindLogin(String phone, String smsCode, String pToken, String openId, String thirdUsername, String head, String expires_in, Map<String, String> extend, IThirdLoginCallback callback);


     /**
      * Reports through IBaseCallBack rather than the IThirdLoginCallback that quickBindLogin uses,
      * and also takes the uid.
      */
     int quickBindMobile(String phone, long yyuid, String smsCode, String pToken, String openId, String expires_in, String refreshToken, String thirdType, Map<String, String> extend, IBaseCallBack callBack);



     /**
      * Overload of creditLogin with an extra string argument.
      */
     int creditLogin(long uid, String other, ICreditLoginCallback callback);

    /***
     *  开启自动登录
     */

     int creditLogin(long uid, ICreditLoginCallback callback);


     /**
      * The three QR methods take the same ts and cookie pair and differ only in their callback
      * type.
      */
     int qrScan(long ts, String cookie, IQrScanCallback callback);


     int qrAuthConfirm(long ts, String cookie, IQrConfirmCallback callback);


     int qrAuthCancel(long ts, String cookie, IQrCancelCallback callback);


     int anonymousLogin(long yyuid, IAnonymousLoginCallback callback);

     /**
      * GetSmsWithBusiTypeRPC decodes this token into a String with the platform charset and passes
      * it as otpToken when it re-issues getSmsWithBusiType after a passed verification.
      */
     byte[] getBusinessOtpToken();

     /**
      * Overloads that return a service token as bytes, either for another business id or for the
      * current one.
      */
     byte[] getServiceToken(long another_bus_id);

     byte[] getServiceToken();

     byte[] getBusinessOtpToken(long another_bus_id);

     @NonNull
     String getDeviceId();

     /**
      * WellatoReport's own setter takes this same type. While it holds null, every report there is
      * dropped.
      */
     void setWellatoMetricsApi(ILoginliteListener.ILoginliteWellatoMetricsStatisApi api);


     int modifyPwdByVerifyCode(final String phoneNum,final String newpwd,final String smsCode, final String extdata, final String extraInfo, final IBaseCallBack callback);

     /**
      * smsCodeType is an int here, while getSms and getSmsWithBusiType take the SMS type as text.
      */
     int verifySmsCode(final String phoneNum, final String verifyCode,final int smsCodeType, final String extdata, final String extraInfo, IBaseCallBack callback);


     /**
      * Takes the uid explicitly, as quickBindMobile does.
      */
     int bindMobilePhone(final String phoneNum, long yyuid, final String verifyCode, final IBindMobilePhoneCallback callBack);

    /***
     * 获取邮箱验证码
     */

     int getEmailVerifyCode(String email, String token_type, int type, String extData, String thirdType, IGetCodeCallback callback);

    /***
     * 验证邮箱验证码
     */

     int verifyEmailCode(String email, String code, int smsCodeType, String extData, String extraInfo, IBaseCallBack callback);
}
