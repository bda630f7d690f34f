// Stand-in for the push SDK (outside service, not rebuilt): only the members the app calls.
package com.yy.pushsvc.bridge;

import com.yy.pushsvc.template.TemplateManager;

/** Holds the app-side hooks the push channel hands its messages to. */
public class YYPushCallBackManager {
    private static final YYPushCallBackManager INSTANCE = new YYPushCallBackManager();
    private IPreMsgAdapter preMsgAdapter;
    private volatile IPushCallback pushCallback;

    public static YYPushCallBackManager getInstance() {
        return INSTANCE;
    }

    public void setPreMsgAdapter(IPreMsgAdapter adapter) {
        preMsgAdapter = adapter;
    }

    /** The app's callback, set by YYPushManager.init. */
    public IPushCallback getPushCallback() {
        return pushCallback;
    }

    public void setPushCallback(IPushCallback callback) {
        pushCallback = callback;
    }

    public ITemplateManager getTemplateManager() {
        return TemplateManager.getInstance();
    }
}
