// Stand-in for the vendor's sign-in gateway (a sign-in service, not rebuilt). It answers the
// sign-in SDK's calls over the long-connection stand-in (LoopbackMidaTo) in the SDK's own
// protobuf messages, keeping its state in memory: SMS codes it has "sent" (readable through
// lastSmsCode, as a phone would show them), one account per phone number or third-party openid,
// the credit (stored sign-in ticket) of each account, and the second checks it asks of numbers
// flagged with requireSecondCheck: the answer is a script (dynVer) for the verification page whose
// button hands back a one-time token. A signed-in account binds a phone number with an SMS code
// (BindMobile): a number and an account are bound one to one, and the bound number is handed to
// the app's backend stand-in (UserEndpoint.boundPhones), which the app's server would ask.
package com.yy.platform.loginlite.gateway;

import com.ai.marki.backend.UserEndpoint;
import com.google.protobuf.InvalidProtocolBufferException;
import com.midato.LoopbackMidaTo;
import com.yy.platform.loginlite.proto.BindMobileReq;
import com.yy.platform.loginlite.proto.BindMobileRsp;
import com.yy.platform.loginlite.proto.ClientRegisterErr;
import com.yy.platform.loginlite.proto.CreditLoginReq;
import com.yy.platform.loginlite.proto.CreditLoginRsp;
import com.yy.platform.loginlite.proto.Errcode;
import com.yy.platform.loginlite.proto.ProtoUserData;
import com.yy.platform.loginlite.proto.SendSmsReq;
import com.yy.platform.loginlite.proto.SendSmsRsp;
import com.yy.platform.loginlite.proto.SmsLoginReq;
import com.yy.platform.loginlite.proto.SmsLoginRsp;
import com.yy.platform.loginlite.proto.ThirdloginReq;
import com.yy.platform.loginlite.proto.ThirdloginRsp;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class LoginGatewayStandIn {
    static final String LOGIN = "UdbApp.LoginServer.LoginObj";
    static final String THIRD = "UdbApp.ThirdloginServer.ThirdloginObj";
    static final String REGISTER = "UdbApp.RegisterServer.RegisterObj";
    /** Answer to a wrong credit (a plain refusal, not a request for a second check). */
    static final int WRONG_CODE = 3;
    /** Answer to a wrong SMS code: the server's "SMS code error" (the app reads it as 400011). */
    static final int WRONG_SMS_CODE = 11;
    /** Bind answers, which reach the app as they are: a wrong SMS code, a number bound to another account. */
    static final int BIND_WRONG_SMS_CODE = 400011;
    static final int BIND_PHONE_TAKEN = 1900003;
    /** Bind answer when the account already has a number of its own. */
    static final int BIND_REFUSED = 400005;

    /** The one gateway of this process: a server outlives an app start (the sign-in core binds once). */
    public static final LoginGatewayStandIn SERVER = new LoginGatewayStandIn();

    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Long> uidByAccount = new HashMap<>();
    private final Map<Long, String> creditByUid = new HashMap<>();
    private final Map<String, String> secondCheck = new HashMap<>();
    private final Map<Long, String> phoneByUid = new HashMap<>();
    private long nextUid = 100000L;

    public LoginGatewayStandIn register(LoopbackMidaTo midaTo) {
        midaTo.register(LOGIN, "LoginSendSms", req -> sendSms(SendSmsReq.parseFrom(req.body)).toByteArray());
        midaTo.register(LOGIN, "LoginBySms", req -> smsLogin(SmsLoginReq.parseFrom(req.body)).toByteArray());
        midaTo.register(LOGIN, "LoginByCredit", req -> creditLogin(CreditLoginReq.parseFrom(req.body)).toByteArray());
        midaTo.register(THIRD, "Thirdlogin", req -> thirdLogin(ThirdloginReq.parseFrom(req.body)).toByteArray());
        midaTo.register(REGISTER, "BindMobile", req -> bindMobile(BindMobileReq.parseFrom(req.body)).toByteArray());
        return this;
    }

    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The next SMS sign-ins of this number must also pass a second check. */
    public synchronized void requireSecondCheck(String phone) {
        secondCheck.put(phone, "");
    }

    synchronized SendSmsRsp sendSms(SendSmsReq req) {
        int length = parseLength(req.getCodelength());
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) {
            code.append(random.nextInt(10));
        }
        smsCodes.put(req.getUser(), code.toString());
        return SendSmsRsp.newBuilder().setErrcode(Errcode.SUCCESS).setDescription("sent").build();
    }

    synchronized SmsLoginRsp smsLogin(SmsLoginReq req) {
        String expected = smsCodes.get(req.getUser());
        if (expected == null || !expected.equals(req.getSmscode())) {
            return SmsLoginRsp.newBuilder().setErrcodeValue(WRONG_SMS_CODE).setDescription("wrong sms code").build();
        }
        String token = secondCheck.get(req.getUser());
        if (token != null && (token.isEmpty() || !token.equals(req.getDynCode()))) {
            token = Long.toHexString(random.nextLong());
            secondCheck.put(req.getUser(), token);
            String script = "function(done){var b=document.createElement('button');b.textContent='Verify';"
                    + "b.onclick=function(){done('" + token + "');};document.body.appendChild(b);}";
            return SmsLoginRsp.newBuilder().setErrcode(Errcode.NEXT_VER).setDescription("second check")
                    .setDynVer(script).build();
        }
        smsCodes.remove(req.getUser());
        boolean isNew = !uidByAccount.containsKey("phone:" + req.getUser());
        long uid = account("phone:" + req.getUser());
        return SmsLoginRsp.newBuilder().setErrcode(Errcode.SUCCESS).setDescription("ok")
                .setUserData(userData(uid)).setServerTime(now()).setIsnewuser(isNew ? 1 : 0).build();
    }

    synchronized CreditLoginRsp creditLogin(CreditLoginReq req) {
        long uid = Long.parseLong(req.getUser());
        String credit = creditByUid.get(uid);
        if (credit == null || !credit.equals(req.getCredit())) {
            return CreditLoginRsp.newBuilder().setErrcodeValue(WRONG_CODE).build();
        }
        return CreditLoginRsp.newBuilder().setErrcode(Errcode.SUCCESS).setUserData(userData(uid))
                .setServerTime(now()).build();
    }

    synchronized ThirdloginRsp thirdLogin(ThirdloginReq req) throws LoopbackMidaTo.RpcFailure {
        if (req.getToken().isEmpty() || req.getOpenid().isEmpty()) {
            return ThirdloginRsp.newBuilder().setRescode("1").setMessage("no token").build();
        }
        String key = "third:" + req.getChannel() + ":" + req.getOpenid();
        boolean isNew = !uidByAccount.containsKey(key);
        long uid = account(key);
        try {
            JSONObject data = new JSONObject().put("uid", uid).put("credit", creditByUid.get(uid))
                    .put("ts", now()).put("isnewuser", isNew ? 1 : 0).put("channel", req.getChannel())
                    .put("thirdinfo", new JSONObject().put("openid", req.getOpenid()).toString());
            return ThirdloginRsp.newBuilder().setRescode("0").setMessage("ok").setData(data.toString()).build();
        } catch (JSONException e) {
            throw new LoopbackMidaTo.RpcFailure(500, e.getMessage());
        }
    }

    synchronized BindMobileRsp bindMobile(BindMobileReq req) {
        String phone = req.getMobile();
        String expected = smsCodes.get(phone);
        if (expected == null || !expected.equals(req.getSmscode())) {
            return BindMobileRsp.newBuilder().setErrcodeValue(BIND_WRONG_SMS_CODE).setDescription("wrong sms code").build();
        }
        long uid = Long.parseLong(req.getUser());
        Long owner = uidByAccount.get("phone:" + phone);
        if (owner != null && owner != uid) {
            return BindMobileRsp.newBuilder().setErrcodeValue(BIND_PHONE_TAKEN).setDescription("phone bound to another account").build();
        }
        if (phoneByUid.containsKey(uid) && !phoneByUid.get(uid).equals(phone)) {
            return BindMobileRsp.newBuilder().setErrcodeValue(BIND_REFUSED).setDescription("account has a phone").build();
        }
        smsCodes.remove(phone);
        uidByAccount.put("phone:" + phone, uid);
        phoneByUid.put(uid, phone);
        // The backend keeps numbers without the international prefix "00".
        UserEndpoint.INSTANCE.getBoundPhones().put(uid, phone.startsWith("00") ? phone.substring(2) : phone);
        return BindMobileRsp.newBuilder().setErrcode(ClientRegisterErr.CSUCCESS).setDescription("bound").setServerTime(now()).build();
    }

    private long account(String key) {
        Long uid = uidByAccount.get(key);
        if (uid == null) {
            uid = nextUid++;
            uidByAccount.put(key, uid);
        }
        // A fresh credit each sign-in; the old one no longer works.
        creditByUid.put(uid, UUID.randomUUID().toString());
        return uid;
    }

    private ProtoUserData userData(long uid) {
        return ProtoUserData.newBuilder().setUid(uid).setCredit(creditByUid.get(uid)).build();
    }

    private static int now() {
        return (int) (System.currentTimeMillis() / 1000L);
    }

    private static int parseLength(String s) {
        try {
            int n = Integer.parseInt(s);
            return n > 0 && n <= 12 ? n : 6;
        } catch (NumberFormatException e) {
            return 6;
        }
    }
}
