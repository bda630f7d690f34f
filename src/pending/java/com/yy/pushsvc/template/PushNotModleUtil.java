/*
 * Caches notification templates in the PushNotModleUtil preferences, keyed by templateId, and
 * fetches them from the template URL when needed. init must run first, because it sets the context
 * and app id that every other method uses. It also resets the cache when the test-mode flag has
 * changed, and starts ModleRunnable on PushThreadPool to refresh all templates in the background.
 * getSyncModleJson serves one template from the cache, or otherwise fetches on the calling thread.
 * Both fetch paths share mUrl and rebuild it each time.
 */
package com.yy.pushsvc.template;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;

import com.yy.pushsvc.apm.ApmReportTools;
import com.yy.pushsvc.core.AppInfo;
import com.yy.pushsvc.core.executor.PushThreadPool;
import com.yy.pushsvc.core.log.PushLog;
import com.yy.pushsvc.services.report.UrlConstans;
import com.yy.pushsvc.util.NetUtil;
import com.yy.pushsvc.util.PushHttpUtil;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PushNotModleUtil {

    private static final String TAG = "PushNotModleUtil";
    private Context context;
    private String mUrl;
    private String efoxAppid;

    private static volatile PushNotModleUtil instance;

    private PushNotModleUtil() {
    }

    /**
     * Double-checked locking. Because instance is volatile, a thread that reads it outside the
     * lock sees a fully constructed object.
     */
    public static PushNotModleUtil getInstance() {
        if (instance == null) {
            synchronized (PushNotModleUtil.class) {
                if (instance == null) {
                    instance = new PushNotModleUtil();
                }
            }
        }
        return instance;
    }

    public static class SyncModelException extends Exception {
        public SyncModelException(String msg) {
            super(msg);
        }
    }

    /**
     * context is null until init runs, so calling this earlier throws NullPointerException.
     */
    private SharedPreferences getSP() {
        return context.getSharedPreferences("PushNotModleUtil", Context.MODE_PRIVATE);
    }

    private static final String SP_TEST_ENV = "SP_TEST_ENV";


    /**
     * Resets mUrl to the bare template URL. Each fetch appends its query string to mUrl, so
     * without this reset a second query would be stacked onto the previous one.
     */
    private void setRequestUrl() {
        mUrl = UrlConstans.getTemplateUrl();
    }

    public void init(Context context, String appId) {

        this.context = context;
        this.efoxAppid = appId;
        setRequestUrl();
        boolean isTestEnv = getSP().getBoolean(SP_TEST_ENV, false);
        // A stored flag that differs from the current optTestModle means the cached entries were
        // written under the other test-mode setting. All entries are then removed and the new flag
        // is stored. commit writes synchronously, so the background fetch started below sees the
        // updated store.
        if (AppInfo.instance().getOptConfig().optTestModle != isTestEnv) {
            getSP().edit().clear().commit();
            getSP().edit().putBoolean(SP_TEST_ENV, AppInfo.instance().getOptConfig().optTestModle).commit();
        }
        PushThreadPool.getPool().execute(new ModleRunnable());
    }

    /**
     * Throws SyncModelException on any of these: no network, an HTTP status other than 200, an
     * empty body, a non-zero response code, or no template with this id and non-empty content.
     * Only the matched template is cached. On JSONException or IOException the stack trace is
     * printed and data is returned. That value is the raw response body if the body had been read,
     * and otherwise the empty cache lookup.
     */
    public String getSyncModleJson(String modleId) throws SyncModelException {
        SharedPreferences sp = getSP();
        String data = getFromData(modleId);
        if (!TextUtils.isEmpty(data)) return data;
        //先获取SP的数据，没有的话，再请求http
        try {
            setRequestUrl();
            if (!NetUtil.isNetworkAvailable(context)) {
                //网络不可用
                throw new SyncModelException("network is disable");
            }
            boolean isTest = AppInfo.instance().getOptConfig().optTestModle;
            mUrl = mUrl + "?appId=" + efoxAppid + "&version=1&sdkver=1.2.12-vfly";
            PushLog.inst().log(TAG + "getSyncModleJson, " + ",mUrl = " + mUrl + ",isTest = " + isTest);

            String reposeContent = null;
            long start = SystemClock.uptimeMillis();
            PushHttpUtil.PushHttpResp result = PushHttpUtil.getModle(mUrl, isTest);
            long end = SystemClock.uptimeMillis();
            // The request time in uptime milliseconds and the status code are reported before the
            // status is checked, so failed requests are reported too.
            ApmReportTools.reportTemplate(end - start, result.statusCode + "");
            int httpStatusCode = result.statusCode;
            PushLog.inst().log(TAG, "getAppTemplatesInfoForCDN: httpStatusCode=" + httpStatusCode
                    + "reason=" + result.reason);
            if (httpStatusCode != 200) {
                //网络有问题
                throw new SyncModelException("httpStatusCode:" + httpStatusCode + ", reason:" + result.reason);
            }
            reposeContent = result.result;
            data = reposeContent;
            PushLog.inst().log(TAG + ".getSyncModleJson, mResult.content = " + reposeContent);

            if (reposeContent == null || reposeContent.isEmpty()) {
                //请求失败
                throw new SyncModelException("reposeContent is null or empty statusCode:" + httpStatusCode);
            }
            JSONObject respBody = new JSONObject(reposeContent);
            //返回结果中的code
            int respResultCode = respBody.getInt("code");
            String respResultMsg = respBody.getString("msg");
            if (respResultCode == 0) {
                //请求成功
                JSONObject respData = respBody.getJSONObject("data");
                if (respData != null) {
                    JSONArray respTemplates = respData.getJSONArray("templates");
                    if (respTemplates != null && respTemplates.length() > 0) {
                        for (int i = 0; i < respTemplates.length(); i++) {
                            JSONObject tempItem = respTemplates.getJSONObject(i);
                            String templateId = tempItem.getString("templateId");
                            // Ids are compared as exact strings. A matching entry with empty
                            // content is skipped and the loop continues, so a later entry with the
                            // same id and real content can still match.
                            if (!TextUtils.isEmpty(modleId) && !TextUtils.isEmpty(templateId) && modleId.equals(templateId)) {
                                String content = tempItem.optString("content");
                                if (!TextUtils.isEmpty(content)) {
                                    sp.edit().putString(templateId, content).apply();
                                    return content;
                                }
                            }
                        }
                    }
                }
                throw new SyncModelException(modleId + "无法找到对应模板");
            } else {
                //请求失败
                throw new SyncModelException(" statusCode:" + respResultCode + "and msg:" + respResultMsg);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return data;
    }

    public String getFromData(String modleId) {
        SharedPreferences sp = getSP();
        return sp.getString(modleId, null);
    }


    /**
     * Background refresh started by init. It returns quietly when there is no network, a non-200
     * status, an empty body or a non-zero code, and any exception is only logged. On success with
     * at least one template, it clears the cache and stores every templateId and content pair from
     * the response.
     */
    public class ModleRunnable implements Runnable {

        private String reposeContent;

        private ModleRunnable() {
        }

        @Override
        public void run() {
            try {
                setRequestUrl();
                if (!NetUtil.isNetworkAvailable(context)) {
                    return;
                }
                boolean isTest = AppInfo.instance().getOptConfig().optTestModle;
                mUrl = mUrl + "?appId=" + efoxAppid + "&version=1&sdkver=1.2.12-vfly";
                PushLog.inst().log(TAG + "- ModleRunnable url: %s", mUrl);
                long start = SystemClock.uptimeMillis();
                PushHttpUtil.PushHttpResp result = PushHttpUtil.getModle(mUrl, isTest);
                long end = SystemClock.uptimeMillis();
                ApmReportTools.reportTemplate(end - start, result.statusCode + "");
                int httpStatusCode = result.statusCode;
                PushLog.inst().log(TAG + "- httpStatusCode:" + httpStatusCode + ", reason:" + result.reason);
                if (httpStatusCode != 200) {
                    return;
                }
                reposeContent = result.result;
                PushLog.inst().log(TAG + ".ModleRunnable, mResult.content = " + reposeContent);

                if (reposeContent == null || reposeContent.isEmpty()) {
                    return;
                }
                JSONObject respBody = new JSONObject(reposeContent);
                //返回结果中的code
                int respResultCode = respBody.getInt("code");
                if (respResultCode == 0) {
                    JSONObject respData = respBody.getJSONObject("data");
                    if (respData != null) {
                        JSONArray respTemplates = respData.getJSONArray("templates");
                        if (respTemplates != null && respTemplates.length() > 0) {
                            SharedPreferences sp = getSP();
                            // The cache is cleared only once a non-empty template list is in hand,
                            // so a failed or empty response leaves the previous cache intact. The
                            // clear is committed before the puts, so templates missing from this
                            // response are dropped.
                            sp.edit().clear().commit();
                            for (int i = 0; i < respTemplates.length(); i++) {
                                JSONObject tempItem = respTemplates.getJSONObject(i);
                                // optString does not throw on a missing field, so such an item is
                                // still stored instead of ending the loop.
                                String templateId = tempItem.optString("templateId");
                                String content = tempItem.optString("content");
                                sp.edit().putString(templateId, content).apply();
                            }

                        }
                    }
                }

            } catch (Throwable t) {
                PushLog.inst().log(TAG + ".ModleRunnable, post failed " +
                        t.toString());
            }

        }
    }


}
