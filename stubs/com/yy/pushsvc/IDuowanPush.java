// Stand-in for the push SDK (outside service, not rebuilt): only the members the app calls.
package com.yy.pushsvc;

import android.content.Context;
import android.content.Intent;

import com.joyy.apm.reporter.api.IReporter;
import com.yy.pushsvc.bridge.IPreMsgAdapter;
import com.yy.pushsvc.bridge.IPushCallback;
import com.yy.pushsvc.bridge.IYYPushTokenCallback;
import com.yy.pushsvc.core.OptionConfig;
import com.yy.pushsvc.core.log.ILogHandler;
import com.yy.pushsvc.newregist.RegisterType;
import com.yy.pushsvc.register.IRegister;

public interface IDuowanPush {
    Context getContext();

    void init(Context ctx, IPushCallback callback);

    void init(Context ctx, IYYPushTokenCallback tokenCallback, IPushCallback callback);

    void init(Context ctx, IYYPushTokenCallback tokenCallback, String yyPushAppId, String fcmServiceAppId, IPushCallback callback);

    void setIRegistChannel(IRegistChannel registChannel);

    void setApmReporter(IReporter reporter);

    void setIPushEvent(IPushEvent event);

    void setPreMsgAdapter(IPreMsgAdapter preMsgAdapter);

    void setLogHandler(ILogHandler logHandler);

    void setRegistType(RegisterType registType);

    int bindAccount(String accountName, int accountType, String sign);

    int unBindAccount(String accountName);

    int uploadClickEvtToWellato(Context ctx, String channelType, long msgid, long pushid);

    int uploadNotificationShowEvtToWellato(Context ctx, String channelType, long msgid, long pushid, boolean fromIm);

    int uploadClickEvtToWellato(Context ctx, String channelType, long msgid, long pushid, boolean isUnread);

    void removeNotification(Intent intent);

    void addChannel(String channelType, IRegister registerImp);

    void setOptionConfig(OptionConfig optionConfig);

    void setAccountSyncPeriod(int minutes);

    int addBadgeCount(int offset);

    int reduceBadgeCount(int offset);

    int clearBadgeCount();

    void dealWithCustomNotification(String pushChannelType, long msgId, String pushId, int what, int uri);
}
