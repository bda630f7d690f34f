/*
 * Drives risk challenges through RiskImpl under Robolectric and checks what the caller's callback
 * receives. Each test builds a challenge string with challenge(). It hands that string to
 * showVerifyViewWithInfoString, or pushes it through the LoopbackMidaTo. It then uses
 * nextStarted() to find the H5Activity intent, builds that activity, and acts on its WebView or
 * its bridge. Callbacks append "token:code" strings to results, so each assertion compares the
 * whole list in call order.
 */
package com.platform.riskcontrol.sdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.midato.LoopbackMidaTo;
import com.platform.riskcontrol.sdk.core.ui.H5Activity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RiskChallengeTest {
    /**
     * Holds the callback outputs in the order they arrive. JUnit makes a new test object for each
     * test method, so the list starts empty in every test.
     */
    private final List<String> results = new ArrayList<>();
    private LoopbackMidaTo midaTo;
    private RiskImpl risk;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        midaTo = new LoopbackMidaTo();
        risk = (RiskImpl) RiskImpl.getInstance();
        // Both lists are emptied before init, so the checks on pendingList and on refused repeats
        // depend only on calls made in the current test.
        risk.pendingList.clear();
        risk.challengeTimes.clear();
        risk.init(RiskConfig.Builder.newBuilder().setContext(app).setSourceId("1001")
                .setRpcService(midaTo).setEnabled(true).build());
    }

    /**
     * cainfo is nested as a JSON string, not as an object, and its h5modeval field carries the
     * page url; rid tells challenges apart. For example, challenge("", 5) gives an empty
     * h5modeval, which the no-page test expects to be answered with -3.
     */
    private static String challenge(String url, int rid) throws Exception {
        JSONObject cainfo = new JSONObject().put("h5mode", "h5").put("methods", 1)
                .put("h5modeval", url).put("type", "captcha").put("reqstate", "1");
        return new JSONObject().put("cainfo", cainfo.toString()).put("extjson", "")
                .put("uiheight", 300).put("uiwidth", 300).put("rid", rid).toString();
    }

    /**
     * Idles the main looper first, so any start posted there has happened before the next started
     * intent is taken. It returns null when nothing was started, which the last test relies on.
     */
    private Intent nextStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void challengeOpensPageAndBridgeVerdictReachesCaller() throws Exception {
        risk.showVerifyViewWithInfoString(challenge("https://captcha.example/c?id=7", 7),
                (token, code) -> results.add(token + ":" + code));
        Intent intent = nextStarted();
        assertNotNull(intent);
        assertEquals(H5Activity.class.getName(), intent.getComponent().getClassName());

        ActivityController<H5Activity> controller = Robolectric.buildActivity(H5Activity.class, intent).setup();
        H5Activity page = controller.get();
        // The page arrives as HTML data loaded with a base URL rather than by navigating to it, so
        // the check looks for the challenge url inside that data.
        String loaded = shadowOf(page.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(loaded.contains("https://captcha.example/c?id=7"));
        // The bridge is registered under the name jsi; the test then calls JsBridge directly
        // instead of going through JavaScript.
        assertNotNull(shadowOf(page.webView).getJavascriptInterface("jsi"));

        // verifyCallback("ticket-42", 0) plays the page's verdict. Idling afterwards lets any
        // posted delivery reach the callback. The page must then be finishing and pendingList must
        // be empty.
        page.new JsBridge().verifyCallback("ticket-42", 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("ticket-42:0"), results);
        assertTrue(page.isFinishing());
        assertTrue(risk.pendingList.isEmpty());
    }

    @Test
    public void tokenFromTheNativeUrlReachesCallerAsSuccess() throws Exception {
        risk.showVerifyViewWithInfoString(challenge("https://captcha.example/t?id=11", 11),
                (token, code) -> results.add(token + ":" + code));
        ActivityController<H5Activity> controller = Robolectric.buildActivity(H5Activity.class, nextStarted()).setup();
        H5Activity page = controller.get();
        shadowOf(page.webView).getWebViewClient().shouldOverrideUrlLoading(page.webView, "native://webview?token=tok-11");
        assertTrue(page.isFinishing());
        // The result is read only after destroy and idle. It is still "tok-11:0", so destroying a
        // page that already answered does not turn the result into a cancel.
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("tok-11:0"), results);
    }

    @Test
    public void challengeWithNoPageIsAnsweredAndTheNextOneOpens() throws Exception {
        // The empty page url is answered at once with -3. The second challenge still opens a page,
        // so the refused one does not block what follows.
        risk.showVerifyViewWithInfoString(challenge("", 5), (t, c) -> results.add("nopage:" + c));
        risk.showVerifyViewWithInfoString(challenge("https://captcha.example/n", 6), (t, c) -> results.add("next:" + c));
        assertEquals(List.of("nopage:-3"), results);
        assertNotNull(nextStarted());
    }

    @Test
    public void pushedChallengeFromServerOpensPage() throws Exception {
        // The challenge string travels under challenge_extension next to a uid, and is pushed as
        // UTF-8 bytes under the names riskmp and challenge.
        String body = new JSONObject().put("uid", "5").put("challenge_extension",
                challenge("https://captcha.example/p", 9)).toString();
        midaTo.push("riskmp", "challenge", body.getBytes(StandardCharsets.UTF_8));
        Intent intent = nextStarted();
        assertNotNull(intent);
        assertEquals(H5Activity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void badOrRepeatedChallengesAreRefused() throws Exception {
        // Expected here: an empty string gets -3, and a challenge equal to one still pending gets
        // -4. The first of the pair stays waiting with no callback yet.
        risk.showVerifyViewWithInfoString("", (t, c) -> results.add("empty:" + c));
        String same = challenge("https://captcha.example/r", 3);
        risk.showVerifyViewWithInfoString(same, (t, c) -> results.add("first:" + c));
        risk.showVerifyViewWithInfoString(same, (t, c) -> results.add("again:" + c));
        assertEquals(List.of("empty:-3", "again:-4"), results);
        // Cancelling the page answers the waiting caller with -2.
        Intent intent = nextStarted();
        Robolectric.buildActivity(H5Activity.class, intent).setup().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // Index 2 is the first caller's entry, after the two refusals. With nothing else queued,
        // no further activity is started.
        assertEquals("first:-2", results.get(2));
        assertNull(nextStarted());
    }
}
