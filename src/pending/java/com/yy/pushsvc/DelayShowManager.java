/*
 * Holds delayed push messages until a later moment. After init, a network change to an available
 * Wi-Fi connection, or a screen unlock, pops one stored message from PushDBHelper and rebroadcasts
 * it to YYPushMsgReceiver. Both paths run on PushThreadPool and act only when the option config's
 * optDelayPush is 1. init must run before events are handled; revertTime calls it lazily and then
 * forwards to the PushDelayMsgWatcher.
 */
package com.yy.pushsvc;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.yy.pushsvc.bridge.YYPushMsgDispacher;
import com.yy.pushsvc.bridge.YYPushMsgReceiver;
import com.yy.pushsvc.core.AppInfo;
import com.yy.pushsvc.core.executor.PushThreadPool;
import com.yy.pushsvc.core.log.PushLog;
import com.yy.pushsvc.delaypush.DelayIntercepter;
import com.yy.pushsvc.delaypush.PushDelayMsgWatcher;
import com.yy.pushsvc.receiver.NetworkChangeReceiver;
import com.yy.pushsvc.receiver.ScreenChangeReceiver;
import com.yy.pushsvc.util.NetUtil;
import com.yy.pushsvc.util.PushDBHelper;

public class DelayShowManager {
	private PushDelayMsgWatcher watcher;
	
	private static String TAG = "DelayShowManager";
	/**
	 * Volatile so the double-checked locking in getInstance publishes a fully built instance.
	 */
	private static volatile DelayShowManager instance;

	private boolean isInit = false;

	public static DelayShowManager getInstance() {
		if (instance == null) {
			synchronized (DelayShowManager.class) {
				if (instance == null) {
					instance = new DelayShowManager();
				}
			}
		}
		return instance;
	}

	/**
	 * Each construction registers DelayIntercepter with the message dispatcher.
	 */
	public DelayShowManager() {
		YYPushMsgDispacher.getInstance().add(DelayIntercepter.getInstance());
	}

	/**
	 * Synchronized together with the isInit flag, so listeners and the watcher are set up once
	 * however often init is called; later calls just return this.
	 */
	public synchronized DelayShowManager init(final Context context) {
		if (!isInit) {
			isInit = true;
			// 注册网络状态监听, 检测是否wifi状态
			NetworkChangeReceiver.getInstance().registerListener(new NetworkChangeReceiver.OnNetworkChangeListener() {
				@Override
				public void onNetworkChange() {
					 popPushDelayMsgFromDb(context);
				}
			});

			//监听屏幕解锁从而显示存的延时推送消息
			ScreenChangeReceiver.getInstance().registerListener(new ScreenChangeReceiver.OnScreenChangeListener() {
				@Override
				public void onUnlockScreen() {
					PushThreadPool.getPool().execute(new Runnable() {
						@Override
						public void run() {
							// Unlike the network path, an unlock does not check for Wi-Fi.
							if (1 == AppInfo.instance().getOptConfig().optDelayPush) {
								final PushDBHelper.PushDelayMsg msg = PushDBHelper.getInstance(context).getPushDelayMsg();
								// A message is broadcast only when it exists and its deletion from
								// the database reports success, which ties each pop to a removal.
								if (msg != null && PushDBHelper.getInstance(context).delPushDelayMsgFromDB()) {
									PushLog.inst().log(TAG+".screenStateChange popMsgToShow:" + msg);
									// The payload is sent as bytes, with the ids and channel as
									// extras and a true PushDelayMsgWatcher flag; setPackage
									// limits delivery to this app's own package.
									Intent msgNotify = new Intent(context, YYPushMsgReceiver.class);
									msgNotify.putExtra("payload", msg.payload.getBytes());
									msgNotify.putExtra("MsgID", msg.msgid);
									msgNotify.putExtra("PushID", msg.pushid);
									msgNotify.putExtra("ChannelType", msg.channel);
									msgNotify.putExtra("PushDelayMsgWatcher", true);
									msgNotify.setPackage(context.getApplicationContext().getPackageName());
									context.sendBroadcast(msgNotify);
								}

							}
						}
					});
				}

				@Override
				public void onScreenOff() {
				}

				@Override
				public void onScreenOn() {
				}
			});

			watcher = new PushDelayMsgWatcher(context);
			watcher.onStart();
		}

		return this;
	}

	/**
	 * Calls init lazily when needed; watcher stays null until init has run, hence the check.
	 */
	public void revertTime(Context context) {
		if (!isInit) {
			init(context);
		}
        if (watcher != null) {
        	watcher.revertTime();
		}
    }
	
	private void popPushDelayMsgFromDb(final Context ctx) {
		PushThreadPool.getPool().execute(new Runnable() {
			@Override
			public void run() {
				try {
					PushLog.inst().log(TAG + ".onReceive, network changed, check umengtoken.");
					// Wi-Fi here means the network is available and its type equals
					// ConnectivityManager.TYPE_WIFI; changes on other network types pop nothing.
					boolean isWifiActive = NetUtil.isNetworkAvailable(ctx)&&NetUtil.getNetWorkType(ctx) == ConnectivityManager.TYPE_WIFI;
					if (isWifiActive) {
						PushLog.inst().log(TAG + "- onReceive: isWifiActive");
						if (1 == AppInfo.instance().getOptConfig().optDelayPush) {
							final PushDBHelper.PushDelayMsg msg = PushDBHelper.getInstance(ctx).getPushDelayMsg();
							if (msg != null && PushDBHelper.getInstance(ctx).delPushDelayMsgFromDB()) {
								PushLog.inst().log(TAG+".screenStateChange popMsgToShow:" + msg);
								Intent msgNotify = new Intent(ctx, YYPushMsgReceiver.class);
								msgNotify.putExtra("payload", msg.payload.getBytes());
								msgNotify.putExtra("MsgID", msg.msgid);
								msgNotify.putExtra("PushID", msg.pushid);
								msgNotify.putExtra("ChannelType", msg.channel);
								msgNotify.putExtra("PushDelayMsgWatcher", true);
								msgNotify.setPackage(ctx.getApplicationContext().getPackageName());
								ctx.sendBroadcast(msgNotify);
							}

						}
					}
				} catch (Throwable th) {
					PushLog.inst().log(TAG + ",onReceive,erro = "+ th);
				}
			}
		});
	}

}
