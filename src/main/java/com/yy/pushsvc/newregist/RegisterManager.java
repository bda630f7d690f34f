/*
 * Forwards push message events (arrived, shown, clicked) to an IPushEvent and registration tokens
 * to an IRegistChannel, but only while the registration type is BIZ_PLATFORM or MID_BIZ_PLATFORM
 * and the target has been set. The setters store the targets and the type in public fields that
 * every forwarding call reads afresh, so setters called later take effect on the next event. Each
 * forwarding method catches any Throwable from the callback and prints its stack trace instead of
 * passing it to the caller.
 */
package com.yy.pushsvc.newregist;

import com.yy.pushsvc.IPushEvent;
import com.yy.pushsvc.IRegistChannel;
import com.yy.pushsvc.core.log.PushLog;

/**
 * <p>
 * 向中台和中台对接方提供的入口
 */

public class RegisterManager implements IRegisterManager {
    /**
     * Holder idiom: the JVM creates the instance when Holder is first initialized, which happens
     * on the first getInstance call, and class initialization runs only once even under concurrent
     * calls.
     */
    public static class Holder {
        static RegisterManager instance = new RegisterManager();

        private Holder() {
        }
    }

    public static RegisterManager getInstance() {
        return Holder.instance;
    }

    /**
     * This is the gate shared by checkReport and checkToken; MID_PLATFORM alone fails it.
     */
    public boolean containsBizPlatformType() {
        return mType == RegisterType.BIZ_PLATFORM ||
                mType == RegisterType.MID_BIZ_PLATFORM;
    }

    public boolean isBizPlatformType() {
        return mType == RegisterType.BIZ_PLATFORM;
    }

    public boolean isMidPlatformType() {
        return mType == RegisterType.MID_PLATFORM;
    }

    /**
     * With this default, onMsgArrived, onMsgShow, onMsgClick and onRegToken forward nothing until
     * setRegistType switches to a biz-platform type.
     */
    public RegisterType mType = RegisterType.MID_PLATFORM;

    public IPushEvent mIPushEvent;

    /**
     * Logs its result on every call, so each message event leaves one log line whether or not it
     * is forwarded.
     */
    private boolean checkReport() {
        boolean isCheckReport = mIPushEvent != null && containsBizPlatformType();
        PushLog.inst().log("[checkReport] isCheckReport:" + isCheckReport);
        return isCheckReport;
    }

    private boolean checkToken() {
        // Same gate as checkReport, but it checks the token channel, so tokens can be forwarded
        // while message events are not, and the reverse.
        boolean isCheckToken = mIRegistChannel != null && containsBizPlatformType();
        PushLog.inst().log("[checkToken] isCheckToken:" + isCheckToken);
        return isCheckToken;
    }


    /**
     * The guard is re-evaluated per event; an event that arrives before setIPushEvent is dropped,
     * not queued.
     */
    public void onMsgArrived(String channelName, String payload, String serverExtra) {
        try {
            if (checkReport()) {
                mIPushEvent.onMsgArrived(channelName, payload, serverExtra);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void onMsgShow(String channelName, String payload, String serverExtra) {
        try {
            if (checkReport()) {
                mIPushEvent.onMsgShow(channelName, payload, serverExtra);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * 处理和回调在线推送的消息被点击
     */
    public void onMsgClick(String channelName, String payload, String serverExtra) {
        try {
            if (checkReport()) {
                mIPushEvent.onMsgClick(channelName, payload, serverExtra);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards a newly registered token only when an IRegistChannel has been set and the type is
     * biz-platform.
     */
    public void onRegToken(String channelType, String token) {
        try {
            if (checkToken()) {
                mIRegistChannel.onRegToken(channelType, token);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setIPushEvent(IPushEvent event) {
        this.mIPushEvent = event;
    }

    @Override
    public void setIRegistChannel(IRegistChannel iRegistChannel) {
        this.mIRegistChannel = iRegistChannel;
    }

    @Override
    public void setRegistType(RegisterType type) {
        this.mType = type;
    }

    public IRegistChannel mIRegistChannel;
}
