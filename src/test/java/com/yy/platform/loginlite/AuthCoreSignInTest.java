/*
 * Runs AuthCore's SMS-code, credit, second-check and third-party sign-in paths against
 * LoginGatewayStandIn, which is registered on a LoopbackMidaTo used as the service channel. core()
 * builds the channel, the gateway and the core once and keeps them in static fields, so all flows
 * share one core. signInFlows calls the flows in a fixed order and clears events between them.
 * Callbacks record colon-joined strings in events, and idle() drains the main looper before any
 * assertion reads them.
 */
package com.yy.platform.loginlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.midato.LoopbackMidaTo;
import com.yy.platform.loginlite.gateway.LoginGatewayStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Sign-in through AuthCore over the service channel, against the gateway stand-in. AuthCore is a
 * process-wide singleton that the app's start also makes: the extra instrumented package gives this
 * test its own class loader, so the core it starts is its own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = "com.yy.platform.loginlite.validation")
public class AuthCoreSignInTest {
    private static final String PHONE = "8613800000001";
    private static LoopbackMidaTo midaTo;
    private static LoginGatewayStandIn gateway;
    private static IAuthCore core;
    private final List<String> events = new ArrayList<>();

    /**
     * Repeats the idle five times, so callbacks that arrive in several steps through the main
     * looper have all run before events is read.
     */
    private void idle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Builds everything on first use. The gateway is registered on the channel before
     * AuthCore.init. The config selects the SERVICE request type with midaTo as its RPC service,
     * and the logger passed to init discards everything.
     */
    private IAuthCore core() {
        if (core == null) {
            midaTo = new LoopbackMidaTo();
            gateway = new LoginGatewayStandIn().register(midaTo);
            AuthConfig config = new AuthConfig.AuthConfigBuilder().setRequestType(LoginRequestType.SERVICE)
                    .setRpcService(midaTo).setSdkAccomplish(true).build();
            Application app = RuntimeEnvironment.getApplication();
            core = AuthCore.init(app, "1001", "en", "marki_anti", "hdid-1", config, (tag, msg) -> { }, new HashMap<>());
        }
        return core;
    }

    /**
     * Shared by the flows. On success it records ok:uid:credit, so a flow can split the entry and
     * compare the credit with what AuthInfo stored.
     */
    private final ISmsLoginCallback loginCallback = new ISmsLoginCallback() {
        @Override
        public void onSuccess(int requestId, YYInfo info) {
            events.add("ok:" + info.mUid + ":" + info.mCredit);
        }

        @Override
        public void onFail(int requestId, int codeType, int resCode, String resDesc) {
            events.add("fail:" + codeType + ":" + resCode);
        }

        @Override
        public void onNext(int requestId, int authCode, String authDesc, NextVerify nextVerify) {
            events.add("next");
        }
    };

    /**
     * AuthCore is a process-wide singleton bound to the application it was started with, so the
     * flows run in one test, in order.
     */
    @Test
    public void signInFlows() {
        phoneSignInWithSmsCodeThenAutoSignInWithCredit();
        events.clear();
        wrongSmsCodeIsRefusedByTheGateway();
        events.clear();
        secondCheckRunsInTheVerificationPageAndSignInCompletes();
        events.clear();
        thirdPartySignInThenLogout();
    }

    private void thirdPartySignInThenLogout() {
        IThirdLoginCallback third = new IThirdLoginCallback() {
            @Override
            public void onSuccess(int requestId, ThirdInfo info) {
                events.add("third:" + info.mUid + ":" + info.mIsNewUser + ":" + info.mThirdInfo);
            }

            @Override
            public void onFail(int requestId, int codeType, int resCode, String resDesc, String stoken) {
                events.add("thirdfail:" + resCode);
            }
        };
        core().thirdLogin("google", "g-token", 1, "g-openid-7", "", "", false, third);
        idle();
        core().thirdLogin("google", "g-token-2", 1, "g-openid-7", "", "", false, third);
        idle();
        // The split is limited to four parts, so everything after the third colon of the thirdInfo
        // text stays together in first[3].
        String[] first = events.get(0).split(":", 4);
        // The first sign-in with this openid creates a new user; the second, with another token,
        // does not.
        assertEquals("true", first[2]);
        assertTrue(first[3].contains("g-openid-7"));
        // The same openid signs in to the same account.
        String[] second = events.get(1).split(":", 4);
        assertEquals(first[1], second[1]);
        assertEquals("false", second[2]);
        long uid = Long.parseLong(first[1]);
        assertTrue(AuthInfo.getCredit(uid).length() > 0);

        // logout(false) also drops the stored credit, so the next start does not sign in again.
        core().logout(false);
        assertEquals("", AuthInfo.getCredit(uid));
    }

    private void phoneSignInWithSmsCodeThenAutoSignInWithCredit() {
        IAuthCore auth = core();
        // The gateway keeps the code it sent for this phone. The test reads it back with
        // lastSmsCode and expects six characters.
        auth.getSms(PHONE, "0", "6", "", new IGetCodeCallback() {
            @Override
            public void onSuccess(int requestId) {
                events.add("sms");
            }

            @Override
            public void onFail(int requestId, int codeType, int resCode, String resDesc) {
                events.add("smsfail:" + resCode + ":" + resDesc);
            }

            @Override
            public void onNext(int requestId, int authCode, String authDesc, NextVerify nextVerify) {
                events.add("smsnext");
            }
        });
        idle();
        assertEquals(List.of("sms"), events);
        String code = gateway.lastSmsCode(PHONE);
        assertNotNull(code);
        assertEquals(6, code.length());

        auth.smsLogin(PHONE, code, "", loginCallback);
        idle();
        // Index 1 is the sign-in result; index 0 holds the sms entry.
        String[] ok = events.get(1).split(":");
        assertEquals("ok", ok[0]);
        long uid = Long.parseLong(ok[1]);
        assertTrue(uid > 0);
        // The credit is kept for the next start, and signs the user in again.
        assertEquals(ok[2], AuthInfo.getCredit(uid));

        auth.creditLogin(uid, new ICreditLoginCallback() {
            @Override
            public void onSuccess(int requestId, YYInfo info) {
                events.add("credit:" + info.mUid);
            }

            @Override
            public void onFail(int requestId, int codeType, int resCode, String resDesc) {
                events.add("creditfail:" + resCode);
            }

            @Override
            public void onNext(int requestId, NextVerify nextVerify) {
                events.add("creditnext");
            }
        });
        idle();
        // Index 2 follows sms and ok; the credit sign-in must report the same uid.
        assertEquals("credit:" + uid, events.get(2));
    }

    private void secondCheckRunsInTheVerificationPageAndSignInCompletes() {
        IAuthCore auth = core();
        String phone = "8613800000003";
        // After requireSecondCheck for this phone, smsLogin is expected to leave events empty and
        // start DialogActivity instead.
        gateway.requireSecondCheck(phone);
        // The callbacks are left empty because only the code kept by the gateway is needed.
        auth.getSms(phone, "0", "6", "", new IGetCodeCallback() {
            public void onSuccess(int requestId) { }
            public void onFail(int requestId, int codeType, int resCode, String resDesc) { }
            public void onNext(int requestId, int authCode, String authDesc, NextVerify nextVerify) { }
        });
        idle();
        auth.smsLogin(phone, gateway.lastSmsCode(phone), "", loginCallback);
        idle();
        assertTrue(events.isEmpty());
        android.content.Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DialogActivity.class.getName(), intent.getComponent().getClassName());
        // The intent's function extra carries the script, which must appear in the HTML data
        // loaded into the webview_verify WebView.
        String script = intent.getStringExtra("function");
        DialogActivity page = org.robolectric.Robolectric.buildActivity(DialogActivity.class, intent).setup().get();
        android.webkit.WebView web = page.findViewById(com.yy.platform.outudb.R.id.webview_verify);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(script));
        // The page's button hands the script's token to the bridge; the sign-in is sent again with it.
        String token = script.replaceAll("(?s).*done\\('([0-9a-f]+)'\\).*", "$1");
        // The token is the hex argument of the script's done('...') call, taken out with a DOTALL
        // regex. After the bridge call, exactly one ok event and a finishing page are expected.
        page.new JsBridge().verifyCallback(token);
        idle();
        assertEquals(1, events.size());
        assertTrue(events.get(0), events.get(0).startsWith("ok:"));
        assertTrue(page.isFinishing());
    }

    private void wrongSmsCodeIsRefusedByTheGateway() {
        IAuthCore auth = core();
        // No code was sent for this phone, so "000000" is refused through onFail.
        auth.smsLogin("8613800000002", "000000", "", loginCallback);
        idle();
        assertEquals(1, events.size());
        assertTrue(events.get(0), events.get(0).startsWith("fail:"));
        // A call the gateway does not answer (no password sign-in here) fails on the service
        // channel: code type 1 (server side) with the channel's result code.
        core().passwordLogin("someone", "secret", "", new IPasswordLoginCallback() {
            @Override
            public void onSuccess(int requestId, YYInfo info) {
                events.add("pwd-ok");
            }

            @Override
            public void onFail(int requestId, int codeType, int resCode, String resDesc) {
                events.add("pwd:" + codeType + ":" + resCode);
            }

            @Override
            public void onNext(int requestId, int authCode, String authDesc, NextVerify nextVerify) {
                events.add("pwd-next");
            }
        });
        idle();
        // Index 1 follows the refused SMS sign-in at index 0.
        assertEquals("pwd:1:404", events.get(1));
    }
}
