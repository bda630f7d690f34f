/*
 * Shows a WebView in a dialog-style activity that closes on an outside touch. It runs in one of
 * two modes picked from intent extras: a function extra fills the bundled validation HTML and
 * loads it locally, and a url extra loads a remote page. Pages report back through JsBridge, which
 * sends an Event.Inform and finishes the activity. onDestroy always broadcasts a failure inform
 * and then tears the WebView down.
 */
package com.yy.platform.loginlite;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.yy.platform.loginlite.utils.DensityUtil;
import com.yy.platform.outudb.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONObject;

public class DialogActivity extends Activity {
    private WebView mWebView;
    /**
     * Links that start with this prefix are swallowed by the WebViewClient, so the WebView never
     * navigates to them.
     */
    private String tag = "native://webview?";
    public static String getNativeScheme(DialogActivity dialog) {
        return dialog.tag;
    }
    /**
     * True only in the local validation mode; the url branch resets it to false.
     */
    private boolean isVerify = false;
    private Handler mHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFinishOnTouchOutside(true);
        setContentView(R.layout.activity_dialog);
        this.isVerify = false;
        Intent intent = getIntent();
        mWebView = (WebView) findViewById(R.id.webview_verify);
        mWebView.setBackgroundColor(0);

        // The height is set to half the window when it is known, e.g. a 1920-pixel window gives
        // 960; with 0 or less, the layout height from the XML stays.
        int height = DensityUtil.getWindowHeight(this);
        if (height > 0){
            LinearLayout.LayoutParams layout = (LinearLayout.LayoutParams) mWebView.getLayoutParams();
            layout.height = height/2;
            layout.width = ViewGroup.LayoutParams.MATCH_PARENT;
            mWebView.setLayoutParams(layout);
        }

        // If the asset cannot be read, html stays empty and the function mode loads a blank page.
        String html = "";
        try {
            InputStream is = DialogActivity.this.getAssets().open("yy_login_h5_validation.html");
            StringBuilder sb = new StringBuilder();
            String line = null;
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            while ((line = reader.readLine()) != null) {
                sb.append(line).append("\n");
            }
            html = sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true cancels the load; all other URLs get the default handling.
                if (url.startsWith(DialogActivity.getNativeScheme(DialogActivity.this))) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        mWebView.getSettings().setSupportZoom(true);          //支持缩放
        mWebView.getSettings().setJavaScriptEnabled(true);    //支持JavaScript
        mWebView.getSettings().setBuiltInZoomControls(false); //设置是否显示缩放按钮，默认为false
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        if (intent != null) {
            String jsFunction = intent.getStringExtra("function");
            LoginLog.i("jsFunction: " + jsFunction);
            if (!TextUtils.isEmpty(jsFunction)) {
                isVerify = true; // 验证
                // Every %s in the asset is replaced by the function name.
                html = html.replace("%s", jsFunction);
                mWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                mWebView.addJavascriptInterface(new JsBridge(), "jsi");
            }

            // This is checked after the function extra, so with both extras present the remote URL
            // replaces the local page, isVerify ends false, and both bridges are registered.
            final String url = intent.getStringExtra("url");
            LoginLog.i("url: " + url);
            if (!TextUtils.isEmpty(url)) {
                isVerify = false;
                // Replaces the transparent background set earlier with white for remote pages.
                mWebView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                mWebView.addJavascriptInterface(new JsBridge(), "AndroidJSInterfaceV2");
                mWebView.loadUrl(url);
            }
        }
    }

    /**
     * These methods run on a WebView background thread, not the UI thread. Each success path
     * finishes the activity, which then also runs the failure broadcast in onDestroy.
     */
    public final class JsBridge {
        @JavascriptInterface
        public void invoke(String module, String funcName, String jsonStr, String callbackId) {
            LoginLog.i("module: " + module + ",funcName" + funcName + ",jsonStr:" + jsonStr);
            // Only the ui module's lgnBindMobileSuccess call is handled. JSON without uid or
            // credit makes getString throw, which is logged, and empty values are ignored without
            // closing the dialog.
            if (module.equals("ui") && funcName.equals("lgnBindMobileSuccess")) {
                try {
                    JSONObject obj = new JSONObject(jsonStr);
                    String uid = obj.getString("uid");
                    String credit = obj.getString("credit");
                    if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(credit)) {
                        // Code 10 carries the uid, the credit and the raw JSON in a BindPhoneBean.
                        Event.Inform msg = new Event.Inform();
                        msg.code = 10; //绑定成功
                        Event.BindPhoneBean bean = new Event.BindPhoneBean();
                        bean.uid = uid;
                        bean.credit = credit;
                        bean.json = jsonStr;
                        msg.data = bean;
                        Event.getInstance().send(msg);
                        DialogActivity.this.finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LoginLog.i("exception: " + e.getMessage());
                }
            }
        }

        @JavascriptInterface
        public void verifyCallback(String code) {
            LoginLog.i("verifyCallback: " + code);
            // An empty code leaves the dialog open; otherwise the code goes out as dynCode under
            // code 0.
            if (!TextUtils.isEmpty(code)) {
                Event.Inform msg = new Event.Inform();
                msg.code = 0; //验证成功 0
                Event.VerifyBean bean = new Event.VerifyBean();
                bean.dynCode = code;
                msg.data = bean;
                Event.getInstance().send(msg);
                DialogActivity.this.finish();
            }
        }
    }


    @Override
    public void onDestroy() {
        // Runs on every destroy, even after a success message, and reaches all listeners through
        // sendAll.
        Event.Inform msg = Event.Inform.failOf();
        Event.getInstance().sendAll(msg);
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        // Detaches the WebView from its parent before destroying it; destroy sits in a try block
        // so that any Throwable it throws is only logged.
        ViewGroup parent = (ViewGroup) mWebView.getParent();
        if (parent != null)
            parent.removeView(mWebView);
        mWebView.stopLoading();
        mWebView.getSettings().setJavaScriptEnabled(false);
        mWebView.clearHistory();
        mWebView.clearView();
        mWebView.removeAllViews();
        mWebView.setTag(null);
        mWebView.destroyDrawingCache();
        try {
            mWebView.destroy();
            mWebView = null;
        } catch (Throwable e) {
            LoginLog.i(e.getMessage());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mWebView.onPause();
        // pauseTimers and resumeTimers act on all WebViews in the process, not just this one.
        mWebView.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
        mWebView.resumeTimers();
    }

}
