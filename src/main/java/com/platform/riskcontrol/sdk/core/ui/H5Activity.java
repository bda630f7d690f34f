/*
 * Shows the verification page in a WebView dialog and returns its outcome through the
 * ResultReceiver passed in the Intent. onCreate sets up the crash monitor and the WebView.
 * initFromIntent then fills an asset HTML template with the default URL and a token and loads it.
 * The page calls back through the "jsi" bridge: heartbeats feed CrashMonitor, other callbacks
 * update counters, error maps, load status and view size. Success, crash and cancel each go out
 * through sendResult, and cancelOnDestroy keeps onDestroy from adding a cancel after a result.
 */
package com.platform.riskcontrol.sdk.core.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.platform.riskcontrol.sdk.core.R;
import com.platform.riskcontrol.sdk.core.RiskImpl;
import com.platform.riskcontrol.sdk.core.common.IToken;

import constants.AppConstants;

import app.log3.RiskLogger;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * H5 验证页面
 */
public class H5Activity extends Activity {

    public WebView webView;

    public IToken tokenProvider;

    public ResultReceiver resultReceiver;
    public DisplayMetrics displayMetrics;
    public float density;
    public int viewWidth;
    public int viewHeight;

    /**
     * Navigations to URLs with this prefix are caught in shouldOverrideUrlLoading and read as
     * name=value instead of being loaded.
     */
    public String nativeUrlPrefix = "native://webview?";
    public String pageName = "yy_risk_web_validation.html";

    /**
     * Stays true until a result is sent, and onDestroy then reports a user cancel. Each result
     * path sets it false before finishing.
     */
    public boolean cancelOnDestroy = true;

    public String sessionTag;
    public CrashMonitor crashMonitor;

    public long startTime;
    public int updateCount = 0;
    public int failCount = 0;

    public String webStatus = "beforeload";
    /**
     * Name-to-message maps filled by the page's error callbacks and the crash path, where a
     * repeated name keeps only the latest message. buildErrorLogs flattens them into the three
     * strings below.
     */
    public Map runtimeErrors = new HashMap<String,String >();
    public Map syntaxErrors = new HashMap<String,String >();
    public Map pageErrors = new HashMap<String,String >();
    public String webLoadTime = "0";

    public String runtimeErrorLog = "";
    public String syntaxErrorLog = "";
    public String pageErrorLog = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Touching outside the dialog finishes the activity. That runs onDestroy, which reports a
        // cancel unless a result was already sent.
        this.setFinishOnTouchOutside(true);

        setContentView(R.layout.activity_dialog);

        crashMonitor = new CrashMonitor();
        // The crash path records a CrashError entry and marks the result as sent. It then reports
        // errCode -6 with resultCode -3 before finishing.
        crashMonitor.setListener(
                new CrashMonitor.OnCrashedListener() {
                    @Override
                    public void onCrashed() {
                        syntaxErrors.put("CrashError","H5 Page crash !");
                        H5Activity.this.cancelOnDestroy = false;
                        long challengeTimes = System.currentTimeMillis() - startTime;
                        H5Activity.this.sendResult("", -6, "challenge page crash!", sessionTag,
                                failCount,updateCount,challengeTimes, -3);
                        H5Activity.this.finish();
                    }
                }
        );

        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        density = displayMetrics.density;
        // initWebView must come first, because initFromIntent loads the page into webView and
        // scales viewHeight with the density read just above.
        this.initWebView();
        this.initFromIntent();
    }

    public final void initWebView() {
        webView= (WebView) findViewById(R.id.webview_verify);
        webView.setBackgroundColor(0); //透明色
        webView.setWebViewClient(
                new WebViewClient() {
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        Log.e("shouldUrl", url);
                        if (url.startsWith(nativeUrlPrefix)) {
                            String params = url.substring(nativeUrlPrefix.length());
                            String[] paramArr = params.split("=");
                            if(paramArr != null && paramArr.length == 2){
                                Log.e("shouldUrl", paramArr[0] + "=" + paramArr[1]);

                                String token = paramArr[1];
                                if(token  != null && !token.equals("-1")) {
                                    Toast.makeText(H5Activity.this, "get" + paramArr[1], Toast.LENGTH_LONG).show();
                                    Intent intent = new Intent();
                                    intent.putExtra("token", paramArr[1]);
                                    // The token goes both into the activity result and, through
                                    // sendResult, to the ResultReceiver with errCode 0 and
                                    // resultCode 0.
                                    H5Activity.this.setResult(Activity.RESULT_OK, intent);
                                    H5Activity.this.cancelOnDestroy = false;
                                    H5Activity.this.sendResult(token, 0, "challenge is success!", sessionTag,
                                            failCount, updateCount, System.currentTimeMillis() - startTime, 0);
                                    H5Activity.this.finish();
                                }
                            }
                            return true;//返回true，防止加载该url
                        }
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                }
        );

        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setBuiltInZoomControls(false);

        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDomStorageEnabled(true);

        // Mixed content is refused, so a page loaded over https cannot pull http resources.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

    }

    public final void sendResult(String ticket, int errCode, String errMsg,String sessionTag,
                            int failCount,int updateCount,long challengeTimes,int resultCode) {
        // Runs first so the three error log strings include every error collected so far.
        buildErrorLogs();
        Bundle bundle = new Bundle();
        bundle.putString(AppConstants.Extras.ticket, ticket);
        bundle.putInt(AppConstants.Extras.errorCode, errCode);
        bundle.putString(AppConstants.Extras.errorMsg, errMsg);
        bundle.putString(AppConstants.Extras.sessionTag, sessionTag);
        bundle.putInt(AppConstants.Extras.failCount,failCount);
        bundle.putInt(AppConstants.Extras.updateCount,updateCount);
        bundle.putString(AppConstants.Extras.webLoadTime,webLoadTime);
        bundle.putString(AppConstants.Extras.webStatus,webStatus);
        bundle.putString(AppConstants.Extras.runtimeError,runtimeErrorLog);
        bundle.putString(AppConstants.Extras.syntaxError,syntaxErrorLog);
        bundle.putString(AppConstants.Extras.crashError,pageErrorLog);
        bundle.putLong(AppConstants.Extras.challengeTime,challengeTimes);
        resultReceiver.send(resultCode, bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the monitor first keeps a late crash check from firing after destroy.
        crashMonitor.stop();
        if (cancelOnDestroy) {
            long challengeTimes = System.currentTimeMillis() - this.startTime;
            // A user cancel sends errCode -2 and resultCode -1, with the counts and elapsed time
            // so far.
            this.sendResult("", -2, "user cancel challenge!", this.sessionTag,
                    this.failCount,this.updateCount,challengeTimes,-1);
        }
    }

    /**
     * Each entry becomes "name:message--", so {"TypeError": "x is undefined"} adds "TypeError:x is
     * undefined--". Text is appended to what the strings already hold, and HashMap iteration
     * decides the order of entries.
     */
    public final void buildErrorLogs(){

        Iterator iterator = runtimeErrors.keySet().iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            runtimeErrorLog +=key+":"+(String) runtimeErrors.get(key)+"--";

        }

        iterator = syntaxErrors.keySet().iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            syntaxErrorLog +=key+":"+(String) syntaxErrors.get(key)+"--";
        }


        iterator = pageErrors.keySet().iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            pageErrorLog +=key+":"+(String) pageErrors.get(key)+"--";
        }
    }

    public final void initFromIntent(){
        this.tokenProvider = RiskImpl.getInstance().getRiskConfig().getTokenProvider();

        Intent intent = getIntent();
        // Counters and the start time restart here, so the challenge time counts from page setup.
        this.updateCount = 0 ;
        this.failCount = 0 ;
        this.startTime = System.currentTimeMillis() ;
        if (intent != null) {
            resultReceiver = intent.getParcelableExtra(AppConstants.Extras.receiver);
            sessionTag = intent.getStringExtra(AppConstants.Extras.sessionTag);
            viewHeight = intent.getIntExtra(AppConstants.Extras.viewHeight, 0);
            // Adds 10 to the requested height, then scales by density, so 300 at density 2.0 gives
            // (300+10)*2 = 620 px.
            viewHeight = (int) ((viewHeight + 10) * density);

            String html = "";
            // Each line is re-joined with "\n". If the asset cannot be read, html stays "" and the
            // loaded page is empty.
            try {
                InputStream is = this.getAssets().open(pageName);
                StringBuilder result = new StringBuilder();
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);
                String line;
                while ((line = br.readLine()) != null) {
                    result.append(line).append("\n");
                }
                html = result.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }

            String defaultUrl = intent.getStringExtra(AppConstants.Extras.defaultUrl);
            // Without a defaultUrl, nothing is loaded and no bridge is added, so the WebView stays
            // blank.
            if (!TextUtils.isEmpty(defaultUrl)) {
                // String.replace swaps every "%s". "%ticket" is replaced only when a token
                // provider exists and returns non-null; otherwise it stays in the page as written.
                String page = html.replace("%s", encodeUrlForPage(defaultUrl));
                if (tokenProvider != null) {
                    String ticket = tokenProvider.onUpdateToken();
                    RiskLogger.logInfo("H5Activity","ticket received:"+(ticket != null));
                    if (ticket != null) {
                        page = page.replace("%ticket",ticket);
                    }
                }
                webView.loadDataWithBaseURL(null, page, "text/html; charset=UTF-8", "utf-8", null);
                webView.addJavascriptInterface(new JsBridge(), "jsi");
            }
        }
    }

    /**
     * Percent-encodes control characters, DEL, space, quotes, angle brackets, backslash and
     * backtick, so none of them appears raw in the template. Every other character, including %
     * and non-ASCII, passes through. A space becomes "%20", and '\n' (0x0A) becomes "%0A", because
     * codes under 0x10 get a leading zero.
     */
    private static String encodeUrlForPage(String url) {
        StringBuilder sb = new StringBuilder(url.length());
        for (int i = 0; i < url.length(); i++) {
            char c = url.charAt(i);
            if (c < 0x20 || c == 0x7F || c == ' ' || c == '"' || c == '\'' || c == '<'
                    || c == '>' || c == '\\' || c == '`') {
                sb.append('%');
                if (c < 0x10) {
                    sb.append('0');
                }
                sb.append(Integer.toHexString(c).toUpperCase());
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * The page calls these methods through the "jsi" object. Android runs them on a WebView
     * background thread rather than the UI thread, which is why the resize work is posted with
     * runOnUiThread.
     */
    public final class JsBridge {

        @JavascriptInterface
        public void invoke(String moduleName, String opCode, String jsonObject, String callback) {
            // Only the ui/lgnBindMobileSuccess call is handled. With non-empty uid and credit, the
            // uid, the credit and the raw JSON are sent with code 0. Once the JSON parses, the
            // activity finishes either way. A missing key throws JSONException, which is caught
            // and leaves the activity open.
            if (moduleName.equals("ui") && opCode.equals("lgnBindMobileSuccess")) {
                try {
                    JSONObject json = new JSONObject(jsonObject);
                    String uid = json.getString("uid");
                    String credit = json.getString("credit");
                    if (null != uid && null != credit && !uid.equals("") && !credit.equals("")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("uid", uid);
                        bundle.putString("credit", credit);
                        bundle.putString("json", jsonObject);
                        H5Activity.this.cancelOnDestroy = false;
                        resultReceiver.send(0, bundle);
                        H5Activity.this.finish();
                    }
                    H5Activity.this.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Each call refreshes the heartbeat. Only the first call starts the monitor with the
         * page's period, since isRunning stays true until stop().
         */
        @JavascriptInterface
        public void onJsHeartBeatCalled(int period){
            if( crashMonitor != null){
                crashMonitor.updateHeartbeat((new Date()).getTime());
                if(!crashMonitor.isRunning()){
                    crashMonitor.start(period);
                }
            }
        }

        /*
        /验证回调保存token后 关闭WebView
         */
        @JavascriptInterface
        public void verifyCallback(String verifycode,int callResult){
            RiskLogger.logInfo("H5Activity","verifyCallback--- verifycode:"+verifycode);
            // callResult 1 counts a failure and 2 counts a page update; other values count
            // nothing. The counts go up before any result is sent, so the final call's own outcome
            // is included.
            if( callResult == 1){ //验证失败
                H5Activity.this.failCount ++ ;
                RiskLogger.logInfo("H5Activity","verifyCallback--- fail!");
            }else if( callResult == 2){//更新web页面
                H5Activity.this.updateCount ++ ;
                RiskLogger.logInfo("H5Activity","verifyCallback--- update!");
            }
            // Any non-empty code ends the challenge as a success with errCode 0 and resultCode 0,
            // while "" only records the counts.
            if(!verifycode.equals("")){
                H5Activity.this.cancelOnDestroy = false;
                long challengeTimes = System.currentTimeMillis() - startTime ;
                H5Activity.this.sendResult(verifycode, 0, "challenge is success!", sessionTag,
                        failCount,updateCount,challengeTimes,0);
                H5Activity.this.finish();
            }
        }

        /*
        /获取web页面运行时候错误信息
         */
        @JavascriptInterface
        public final void windowErrorCallBack(String name,String message){
            RiskLogger.logInfo("H5Activity","windowErrorCallBack--- name="+name+" message="+message);
            // Only the exact name "SyntaxError" goes to syntaxErrors. Every other name, such as
            // "TypeError", goes to runtimeErrors.
            if(name.equals("SyntaxError")){
                syntaxErrors.put(name,message);
            }else{
                runtimeErrors.put(name,message);
            }
        }

        /**
         * Logs the error details only; nothing is stored or sent.
         */
        @JavascriptInterface
        public final void windowErrorCallBackTest(String fun,String source,int lineno,int colno,String name,String message){
            RiskLogger.logInfo("H5Activity", "windowErrorCallBack--- name=" + name + " message=" + message);
            RiskLogger.logInfo("H5Activity", "windowErrorCallBack--- source=" + source + " lineno=" + lineno);
        }

        @JavascriptInterface
        public final void windowLoadEnd(long times){
            // Kept as text, so 850 becomes "850", which is sent with the next result.
            H5Activity.this.webLoadTime = ""+times;
            RiskLogger.logInfo("H5Activity","windowLoadEnd----webLoadTime:"+ webLoadTime);
        }
        /*
         /web页面加载状态回调
         */
        @JavascriptInterface
        public final void windowLoadStatusCallBack(String status){
            // A null status keeps the previous one, which starts as "beforeload".
            if(status!= null){
                H5Activity.this.webStatus = status;
                RiskLogger.logInfo("H5Activity","LoadStatusCallBack---webStatus:"+ webStatus);
            }
        }

        /*
        /监听web页面尺寸修改
         */
        @JavascriptInterface
        public final void windowWithAndHeightUpdate(int width,int height){

            final int og_width = width ;
            final int og_height = height;
            final int screenWidth = H5Activity.this.displayMetrics.widthPixels ;
                H5Activity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        // Width is scaled by density plus 1.2, truncated, and capped at the screen
                        // width, so 300 at density 2.0 gives 601.2 and then 601 px.
                        H5Activity.this.viewWidth = (int) (og_width * density + 1.2);
                        if (H5Activity.this.viewWidth > screenWidth) {
                            H5Activity.this.viewWidth = screenWidth;
                        }
                        // Heights of 40 or less are ignored, keeping the last height first set
                        // from the Intent. 200 at density 2.0 gives 400 px.
                        if (og_height > 40) {
                            H5Activity.this.viewHeight = (int) (og_height * density);
                        }
                        if (H5Activity.this.webView != null) {
                            LinearLayout.LayoutParams fl = (LinearLayout.LayoutParams) H5Activity.this.webView.getLayoutParams();
                            fl.height = viewHeight;
                            fl.width = viewWidth;
                            H5Activity.this.webView.measure(0, 0);
                            H5Activity.this.webView.setLayoutParams(fl);

                            RiskLogger.logInfo("H5Activity", "windowWithAndHeightUpdate-----Width=" + fl.width + " Height=" + fl.height);
                        }
                    }
                });

        }

    }
}
