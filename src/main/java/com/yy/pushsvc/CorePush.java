/*
 * Implements the shared push API by delegating to singletons. YYPushManager holds the context,
 * channels and sync period, while RegisterManager, YYPushCallBackManager, PushLog and
 * ApmReportTools receive their hooks. Token binding goes through YYTokenBindHttp and
 * YYTokenUnBindHttp, and TokenStore sends show and click reports. getContext and the account calls
 * read YYPushManager's context, so they depend on init having run.
 */
package com.yy.pushsvc;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.joyy.apm.reporter.api.IReporter;
import com.yy.pushsvc.apm.ApmReportTools;
import com.yy.pushsvc.bridge.IPreMsgAdapter;
import com.yy.pushsvc.bridge.IPushCallback;
import com.yy.pushsvc.bridge.IYYPushTokenCallback;
import com.yy.pushsvc.bridge.YYPushCallBackManager;
import com.yy.pushsvc.core.OptionConfig;
import com.yy.pushsvc.core.log.ILogHandler;
import com.yy.pushsvc.core.log.PushLog;
import com.yy.pushsvc.model.TicketInfo;
import com.yy.pushsvc.model.TokenStore;
import com.yy.pushsvc.newregist.RegisterManager;
import com.yy.pushsvc.newregist.RegisterType;
import com.yy.pushsvc.register.IRegister;
import com.yy.pushsvc.services.report.YYTokenBindHttp;
import com.yy.pushsvc.services.report.YYTokenUnBindHttp;

/**
 * 作用:整合所有push
 */
public abstract class CorePush implements IDuowanPush {
	private static final String TAG = "CorePush";

	/**
	 * Intent extra that removeNotification reads to find which notification id to cancel.
	 */
	private static final String NOTIFICATION_ID = "notificationId";

	@Override
	public Context getContext() {
		return YYPushManager.getInstance().getContext();
	}

	@Override
	public void init(Context ctx, IYYPushTokenCallback callback, String yyPushAppId, String fcmServiceAppId, IPushCallback bridge) {
		YYPushManager.getInstance().init(ctx, callback,yyPushAppId,fcmServiceAppId, bridge);
	}

	@Override
	public void setIRegistChannel(IRegistChannel registChannel) {
		RegisterManager.getInstance().setIRegistChannel(registChannel);
	}

	@Override
	public void setApmReporter(IReporter reporter) {
		ApmReportTools.setApmReporter(reporter);
	}

	@Override
	public void setIPushEvent(IPushEvent event) {
		RegisterManager.getInstance().setIPushEvent(event);
	}

	@Override
	public void setPreMsgAdapter(IPreMsgAdapter preMsgAdapter) {
		YYPushCallBackManager.getInstance().setPreMsgAdapter(preMsgAdapter);
	}

	@Override
	public void setLogHandler(ILogHandler logHandler) {
		PushLog.inst().init(logHandler);
	}

	@Override
	public void setRegistType(RegisterType registType ) {
		RegisterManager.getInstance().setRegistType(registType);

	}
	
	@Override
	public int bindAccount(String accountName, int accountType, String sign) {
		// Wraps the account name, type and sign in a TicketInfo and returns the binder's int
		// result unchanged.
		return YYTokenBindHttp.getinstance().bindAccount(
				YYPushManager.getInstance().getContext(),
				new TicketInfo(accountName, accountType, sign));
	}
	
	@Override
	public int unBindAccount(String accountName ){
		return YYTokenUnBindHttp.getinstance().unBindAccount(
				YYPushManager.getInstance().getContext(),accountName);
	}

	@Override
	public int uploadClickEvtToWellato(Context ctx, String channelType, long msgid ,long pushid ){
		// The short form reports the click as not unread.
		return uploadClickEvtToWellato(ctx, channelType, msgid, pushid, false);
	}

	@Override
	public int uploadNotificationShowEvtToWellato(Context ctx, String channelType, long msgid ,long pushid, boolean fromIm){
		PushLog.inst().log("CorePush.uploadNotificationShowEvtToWellato msgid:" + msgid + ", pushid:" + pushid + ", channelType:" + channelType + ", isUnreadMsg:" + fromIm);
		// Returns -101 only when both ids are zero; one non-zero id is enough to report. A 0
		// return means the report was handed to TokenStore, not that it succeeded.
		if (pushid == 0 && msgid == 0) {
			return -101;
		}

		TokenStore.getInstance().uploadNotificationShowReport(ctx, channelType, msgid, pushid, fromIm);
		return 0;
	}

	@Override
	public int uploadClickEvtToWellato(Context ctx, String channelType, long msgid ,long pushid, boolean isUnread){
		PushLog.inst().log("CorePush.uploadClickEvtToWellato msgid:" + msgid + ", pushid:" + pushid + ", channelType:" + channelType);
		if (pushid == 0 && msgid == 0) {
			return -101;
		}

		// Passes the fixed value 4 and the unread flag through to the channel statistics report.
		TokenStore.getInstance().uploadChannelReportStatistics(ctx, channelType, msgid, pushid, 4, isUnread);
		return 0;
	}

	@Override
	public void removeNotification(Intent intent) {
		try {
			// Without the extra nothing is cancelled; any Throwable from the lookup or the cancel
			// is logged instead of thrown.
			if (intent != null && intent.hasExtra(NOTIFICATION_ID)) {
				int notifyId = intent.getIntExtra(NOTIFICATION_ID, 0);
				NotificationManager mNotifyMgr = (NotificationManager) getContext()
						.getSystemService(Context.NOTIFICATION_SERVICE);
				mNotifyMgr.cancel(notifyId);
			}
		} catch (Throwable th) {
			PushLog.inst().log("CorePush," + th);
		}
	}


	@Override
	public void addChannel(String channelType, IRegister registerImp) {
		YYPushManager.getInstance().addChannel(channelType, registerImp);
	}

	@Override
	public void setOptionConfig(OptionConfig optionConfig){

	}

	@Override
	public void setAccountSyncPeriod(int minutes){
		// Writes a static field on YYPushManager, so the period is shared across the whole
		// process.
		YYPushManager.syncPeriod = minutes;
	}

}
