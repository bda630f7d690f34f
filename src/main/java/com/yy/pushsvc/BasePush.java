/*
 * Provides the process-wide push entry point. Every init overload funnels into the five-argument
 * form, which marks the app as abroad, wires RegisterYYPush and RegisterFcm to this instance,
 * starts TemplateManager only in the main process, then hands off to CorePush. Badge counts,
 * template config and custom notifications are delegated to TemplateManager.
 */
package com.yy.pushsvc;

import android.content.Context;
import android.util.Log;

import com.yy.pushsvc.bridge.IPushCallback;
import com.yy.pushsvc.bridge.IYYPushTokenCallback;
import com.yy.pushsvc.core.AppInfo;
import com.yy.pushsvc.register.RegisterFcm;
import com.yy.pushsvc.register.RegisterYYPush;
import com.yy.pushsvc.template.TemplateConfig;
import com.yy.pushsvc.template.TemplateManager;
import com.yy.pushsvc.util.AppRuntimeUtil;

/**
 * 作用:整合所有push
 */
public class BasePush extends CorePush {
	private static String TAG = "BasePush";

	public static BasePush getInstance() {
		return Holder.instance;
	}

	/**
	 * Holder idiom: the instance is created when Holder is first loaded, on the first getInstance
	 * call.
	 */
	public static class Holder {
		static BasePush instance = new BasePush();

		private Holder() {
		}
	}

	@Override
	public void init(Context ctx, IPushCallback callback) {
		// The shorter overloads pass a null token callback and empty app ids.
		init(ctx, null, "", "", callback);
	}

	@Override
	public void init(Context ctx, IYYPushTokenCallback tokenCallback, IPushCallback callback) {
		init(ctx, tokenCallback, "", "", callback);
	}

	@Override
	public void init(Context ctx, IYYPushTokenCallback tokenCallback, String yyPushAppId, String fcmServiceAppId, IPushCallback callback) {
		Log.i("VERSION_REGION", "VERSION_ABROAD");
		AppInfo.setAbroad(true);

		RegisterYYPush.getInstance().init(this);
		RegisterFcm.getInstance().init(this);

		// Other processes skip template setup, so badge and template calls made there reach a
		// TemplateManager that this init did not set up.
		if (AppRuntimeUtil.isMainProcess(ctx))
			TemplateManager.getInstance().init(ctx);

		super.init(ctx, tokenCallback, yyPushAppId, fcmServiceAppId, callback);
	}

	@Override
	public int addBadgeCount(int offset) {
		return TemplateManager.getInstance().addBadgeCount(offset);
	}

	public void setTemplateConfig(TemplateConfig config) {
		TemplateManager.getInstance().setConfig(config);
	}

	@Override
	public int reduceBadgeCount(int offset) {
		return TemplateManager.getInstance().reduceBadgeCount(offset);
	}

	@Override
	public int clearBadgeCount() {
		return TemplateManager.getInstance().clearBadgeCount();
	}


	@Override
	public void dealWithCustomNotification(String pushChannelType, long msgId, String pushId, int what, int uri){
		TemplateManager.getInstance().dealWithCustomImMsg(pushChannelType, msgId, pushId, what, uri);
	}
}
