/*
 * Bound Android service that polls a network endpoint for pending messages and forwards them to a
 * client over binder. The first bind reads the test flag, sets up the network channel and
 * schedules an OutlineTask five minutes later on LoopRunner's thread. Later binds return the same
 * binder without scheduling again. Each task builds a URL-encoded query and sends it, and both the
 * success and the failure callback schedule the next task, so polling goes on as a chain until
 * onDestroy stops the runner. The callback the client registers supplies the foreground flag for
 * requests and receives the msgs string; the next delay lives in the static lastDelaySec.
 */
package com.yy.pushsvc.services.outline;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import com.marki.hiidostatis.inner.util.hdid.DeviceIdUtil;
import com.yy.pushsvc.apm.ApmReportTools;
import com.yy.pushsvc.core.log.PushLog;
import com.yy.pushsvc.model.TokenStore;
import com.yy.pushsvc.services.outline.aidl.IPushSvcInterface;
import com.yy.pushsvc.services.outline.aidl.IPushUnreadCallback;
import com.yy.pushsvc.util.AppRuntimeUtil;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 外链拉取服务
 */
public class FetchOutlineMsgService extends Service {
    private final static String TAG = "FetchOutlineMsgService";
    //初次执行的延迟时间
    static final long FIRST_EXEC_DELAY_TIME = 5 * 60 * 1000;
    //15s后再次执行
    static final int MIN_TIME = 15;
    //最长300s执行一次
    static final int MAX_TIME = 300;
    //默认15s后再次执行
    static long lastDelaySec = MIN_TIME;
    //应用appid
    int appid;
    //是否是测试环境
    boolean isTestEvn = false;
    //是否已经启动过了
    boolean isStart = false;
    /**
     * Created with the service, so its thread starts before any bind; onDestroy quits it.
     */
    final LoopRunner loopRunner = new LoopRunner();
    /**
     * Binder returned from onBind; its only call stores the client's callback, and passing null
     * clears it.
     */
    IPushSvcInterface.Stub iPushSvcInterface = new IPushSvcInterface.Stub() {
        @Override
        public void setDispacthUnreadMsg(IPushUnreadCallback callback) throws RemoteException {
            fetchCallback = callback;
        }
    };
    private IPushUnreadCallback fetchCallback;

    /**
     * 起第一次task
     */
    private void startCommand(Intent intent) {
        // Without an intent, isTestEvn and appid keep their earlier values, which start as false
        // and 0.
        if (intent != null) {
            isTestEvn = intent.getBooleanExtra("isTestEvn", false);
            appid = AppRuntimeUtil.getAppKey(this);
        }
        PushLog.inst().log(TAG, "isTestEvn=" + isTestEvn + "，appid=" + appid);

        // isStart makes later binds reuse the running chain instead of starting a second one.
        if (!isStart) {
            //初始化通道
            CronetUtils.getsInstance(isTestEvn).init(getBaseContext());

            // 5 * 60 * 1000 = 300,000 ms, so the first fetch runs five minutes after the first
            // bind.
            loopRunner.postDelay(new OutlineTask(), FIRST_EXEC_DELAY_TIME);
            isStart = true;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        startCommand(intent);
        return iPushSvcInterface;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PushLog.inst().log(TAG, "onCreate()");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posts made after this by pending callbacks are dropped, which ends the polling chain.
        loopRunner.onStop();
        PushLog.inst().log(TAG, "onDestroy()");
    }

    public class OutlineTask implements Runnable {
        @Override
        public void run() {
            try {
                //构建请求包
                String reqParams = requestParams(lastDelaySec);
                PushLog.inst().log(TAG, "runnerBody reqParams: " + reqParams);

                //发起请求
                final long beginTime = SystemClock.uptimeMillis();
                // The request is asynchronous and the next task is scheduled only from its
                // callbacks, so an exception caught below ends the chain.
                CronetUtils.getsInstance(isTestEvn).getOutlineMsgFromNet(reqParams, new Callback() {
                    @Override
                    public void onFailed(int responseCode, String statusText) {
                        ApmReportTools.reportOutLine(SystemClock.uptimeMillis() - beginTime, responseCode + "");
                        PushLog.inst().log(TAG + "runnerBody request failed!! code=" + responseCode + ",msg=" + statusText);

                        //失败后，重试时间翻番，直到最大max为止
                        if (lastDelaySec < MAX_TIME) {
                            // From 15 s, failures give 30, 60, 120, 240, then 480 s, because 240
                            // is doubled before the cap is checked; every later failure gives 300
                            // s.
                            lastDelaySec = lastDelaySec * 2;
                        } else {
                            lastDelaySec = MAX_TIME;
                        }
                        // lastDelaySec is in seconds, and postDelay takes milliseconds.
                        loopRunner.postDelay(new OutlineTask(), lastDelaySec * 1000);
                    }

                    @Override
                    public void onSuccess(int code, String respStr) {
                        try {
                            ApmReportTools.reportOutLine(SystemClock.uptimeMillis() - beginTime, code + "");
                            PushLog.inst().log(TAG, "runnerBody parseJson: " + respStr);

                            //解析返回包
                            JSONObject respJson = new JSONObject(respStr);
                            // If data is missing, dataJson is null and the next line throws; the
                            // catch logs it, and finally still reschedules with the earlier
                            // lastDelaySec.
                            JSONObject dataJson = respJson.optJSONObject("data");

                            //再次请求的延迟时间
                            lastDelaySec = dataJson.optLong("delaySec", MIN_TIME);
                            //外链消息列表
                            final String msgs = dataJson.optString("msgs", "");
                            // Messages are forwarded only when a client has registered and its
                            // binder is still alive; otherwise they are dropped.
                            if (fetchCallback != null && fetchCallback.asBinder().isBinderAlive()) {
                                fetchCallback.callback(msgs);
                            }
                        } catch (Throwable e) {
                            PushLog.inst().log(TAG, "runnerBody parseJson failed!!" + respStr);
                        } finally {
                            //把延迟时间限制在[MIN_TIME, MAX_TIME]内
                            if (lastDelaySec != -1) {
                                if (lastDelaySec <= MIN_TIME) {
                                    lastDelaySec = MIN_TIME;
                                } else if (lastDelaySec < MAX_TIME) {
                                    lastDelaySec = lastDelaySec;
                                } else {
                                    lastDelaySec = MAX_TIME;
                                }
                            }
                            loopRunner.postDelay(new OutlineTask(), lastDelaySec * 1000);
                        }
                    }
                });
            } catch (Throwable e) {
                PushLog.inst().log(TAG, "runnerBody " + Log.getStackTraceString(e));
            }
        }

        private String requestParams(long lastDelaySec) {
            StringBuilder sb = new StringBuilder();
            try {
                //用户所处前后台状态
                boolean fg = fetchCallback != null ? fetchCallback.isActivityFrontGround() : false;
                // HashMap keeps no insertion order, so the pairs appear in hash order, not in the
                // order they are put.
                Map<String, String> paramMap = new HashMap<String, String>() {
                    {
                        put("deviceId", DeviceIdUtil.getDeviceId(getBaseContext()));
                        put("appid", "" + appid);
                        // The value is the current wall-clock time in milliseconds.
                        put("lastPullSec", System.currentTimeMillis() + "");
                        put("lastDelaySec", lastDelaySec + "");
                        put("isFrontGround", (fg ? 1 : 0) + "");
                        put("ver", "1.2.12-vfly");
                        put("extJson", "");
                        put("uid", TokenStore.getInstance().getBindAccount() + "");
                    }
                };

                int index = 0;
                for (String key : paramMap.keySet()) {
                    // '&' goes only between pairs, which gives key1=v1&key2=v2.
                    if (index > 0) {
                        sb.append("&");
                    }
                    // Only values are encoded; keys are written as they are, and URLEncoder turns
                    // spaces into '+'.
                    sb.append(String.format("%s=%s", key, URLEncoder.encode(paramMap.get(key), "utf-8")));
                    index++;
                }
            } catch (Throwable e) {
                // On failure the partly built string, possibly empty, is returned, and the request
                // is still sent.
                PushLog.inst().log(TAG, "requestParams failed!" + Log.getStackTraceString(e));
            }
            return sb.toString();
        }
    }
}
