/*
 * Builds lock-screen notification views from a list of LockInfo payloads and handles taps on them.
 * getNotificationView parses each payload's JSON and looks up a template string through
 * PushNotModleUtil. YYPushCustomViewUtil then inflates the template into a ClipLinearview and
 * attaches a MyViewClickListener bound to the hosting Activity. On a tap the listener dismisses or
 * bypasses the keyguard, rebroadcasts the tap's Intent and reports a PushLockNotificationClicked
 * event through reportClick. It then finishes the Activity, with gotoDisableKeyguard covering
 * older releases and Oppo.
 */
package com.yy.pushsvc.locknotification;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.marki.hiidostatis.defs.obj.Property;
import com.yy.pushsvc.LockInfo;
import com.yy.pushsvc.core.log.PushLog;
import com.yy.pushsvc.services.report.PushReporter;
import com.yy.pushsvc.template.OnViewClickListener;
import com.yy.pushsvc.template.PushNotModleUtil;
import com.yy.pushsvc.template.TemplateManager;
import com.yy.pushsvc.template.ViewEntity;
import com.yy.pushsvc.template.YYPushCustomViewUtil;
import com.yy.pushsvc.util.RomUtils;
import com.yy.pushsvc.widget.ClipLinearview;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ViewBuilder {

    private static final String TAG = "LockViewBuilder";
    /**
     * Returns one wrapped view per payload whose template resolves; the list can be shorter than
     * the input, or empty. Any exception, such as a payload without an integer
     * yycustompushlargetype, ends the whole loop and returns the views built so far.
     */
    public List<View> getNotificationView(Activity activity, ArrayList<LockInfo> infoArrayList, boolean isNightMode) {
        List<View> views = new ArrayList<>();
        try {
            // One util instance is reused for all payloads and re-initialised per item.
            YYPushCustomViewUtil pushCustomViewUtil = new YYPushCustomViewUtil();
            if (null != infoArrayList && infoArrayList.size() > 0) {
                for (LockInfo payload : infoArrayList) {
                    View view;
                    ClipLinearview clipLinearview = new ClipLinearview(activity);
                    clipLinearview.setBackgroundColor(isNightMode ? Color.BLACK : Color.WHITE);
                    JSONObject jsonObject = new JSONObject(payload.payload);
                    int modelId = jsonObject.getInt("yycustompushlargetype");
                    // The numeric type is turned into a string key. An empty result means no
                    // template exists, so the item is skipped before any view work.
                    String modelIdStr = PushNotModleUtil.getInstance().getFromData(modelId + "");
                    if (TextUtils.isEmpty(modelIdStr)) {
                        continue;
                    }
                    // The shared util is re-initialised with this payload's ids, JSON and template
                    // before parsing, so the parse result belongs to the current item.
                    pushCustomViewUtil.init(payload.pushId + "", payload.msgId, payload.channelType, 0, jsonObject,
                            activity, true, modelIdStr
                            , TemplateManager.getInstance().getConfig().getImgFailCallback());
                    ViewEntity customViewEntity = pushCustomViewUtil.parsePushCustomContent(false, clipLinearview,
                            new MyViewClickListener(activity));
                    // Only a non-null entity with a non-null view adds the container; otherwise
                    // the ClipLinearview created for this item is dropped.
                    if (null != customViewEntity) {
                        if (null != (view = customViewEntity.mView)) {
                            clipLinearview.addView(view);
                            views.add(clipLinearview);
                        }
                    }
                }
            }
            // Runs once after the loop, even for a null or empty list, because it sits outside the
            // size check.
            pushCustomViewUtil.handlePushImages(null, 0);
        } catch (Throwable e) {
            PushLog.inst().log("LockViewBuilder,showNotification(),erro=" + e.toString());
        }
        return views;
    }

    /**
     * Holds the Activity that shows the views. A null activity makes taps do nothing, and every
     * handled tap ends by finishing that Activity.
     */
    public class MyViewClickListener implements OnViewClickListener {
        private Activity act;
        public MyViewClickListener(Activity activity) {
            this.act = activity;
        }
        @Override
        public void onViewClick(final Intent intent) {
            try {
                if (act != null) {
                    final KeyguardManager keyguardManager = (KeyguardManager) act.getSystemService(Context.KEYGUARD_SERVICE);
                    if (null != keyguardManager) {
                        // On Android O and later, except on Oppo ROMs, the system is asked to
                        // dismiss the keyguard. The broadcast waits for a successful dismissal; a
                        // cancelled or failed dismissal only logs and leaves the Activity open.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O
                                && !RomUtils.isOppo()) {
                            KeyguardManager.KeyguardDismissCallback callback = new KeyguardManager.KeyguardDismissCallback() {
                                @Override
                                public void onDismissCancelled() {
                                    PushLog.inst().log("KeyguardDismissCallback,onDismissCancelled");
                                    super.onDismissCancelled();
                                }

                                @Override
                                public void onDismissError() {
                                    PushLog.inst().log("KeyguardDismissCallback,onDismissError");
                                    super.onDismissError();
                                }

                                @Override
                                public void onDismissSucceeded() {
                                    PushLog.inst().log("KeyguardDismissCallback,onDismissSucceeded");
                                    // Every branch tags the intent with notification_type 2 before
                                    // broadcasting it.
                                    intent.putExtra("notification_type", 2);
                                    act.sendBroadcast(intent);
                                    reportClick(intent);
                                    act.finish();
                                    super.onDismissSucceeded();
                                }
                            };
                            keyguardManager.requestDismissKeyguard(act, callback);
                        } else {
                            // Older releases and Oppo: a locked device is handed to
                            // DisableKeyguardActivity, and the intent is still broadcast. The
                            // click is reported.
                            if (isKeyguardLocked()) {
                                // This branch only runs below O or on Oppo, so the launch is
                                // posted with a 500 ms delay. The broadcast, report and finish
                                // below therefore run before DisableKeyguardActivity starts.
                                gotoDisableKeyguard(act);
                                intent.putExtra("notification_type", 2);
                                act.sendBroadcast(intent);
                                reportClick(intent);
                                act.finish();
                            } else {
                                intent.putExtra("notification_type", 2);
                                act.sendBroadcast(intent);
                                reportClick(intent);
                                act.finish();
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                PushLog.inst().log("LockViewBuilder" + ",onViewClick" + ",erro=" + e);
            }
        }
        /**
         * Queries the keyguard service again. A missing service counts as unlocked, so the tap
         * takes the direct broadcast path.
         */
        private boolean isKeyguardLocked() {
            KeyguardManager mKeyguardManager = (KeyguardManager) act.getSystemService(Context.KEYGUARD_SERVICE);
            if (mKeyguardManager != null) {
                return mKeyguardManager.isKeyguardLocked();
            }
            return false;
        }
    }

    /**
     * The posted Runnable keeps the Activity reference until it runs.
     */
    public static void gotoDisableKeyguard(final Activity act) {
        // Delay trace: SDK 26 on a non-Oppo ROM gives 0 ms; SDK 26 on Oppo, or any SDK below 26,
        // keeps 500 ms.
        long delayTime = 500;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            if (!RomUtils.isOppo()) {
                delayTime = 0;
            }
        }
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Launches through the Application, since the Activity may already be finished
                // when this runs.
                DisableKeyguardActivity.launch(act.getApplication());

            }
        }, delayTime);
    }

    /**
     * Reads the msgId, pushId and channelType extras back from the tapped intent. A missing msgId
     * reports 0, and a missing pushId reports the text null.
     */
    private void reportClick(Intent intent) {
        try {
            if (intent != null) {
                // Holds the msgId extra, default 0, which is sent as the msgid property.
                long currentTime = intent.getLongExtra("msgId", 0);
                String pushId = intent.getStringExtra("pushId");
                String channelType = intent.getStringExtra("channelType");
                Property property = new Property();
                property.putString("msgid",
                        String.valueOf(currentTime));
                property.putString("pushid", String.valueOf(pushId));
                PushReporter.getInstance().reportNotificationEventToWellato(
                        "PushLockNotificationClicked", channelType, property);
            }
        } catch (Throwable e) {
            PushLog.inst().log("LockViewBuilder,reportClick," + "erro=" + e);
    }
    }
}
