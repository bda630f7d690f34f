// Stand-in for the push SDK (outside service, not rebuilt): only the members the app calls.
package com.yy.pushsvc.bridge;

import com.yy.pushsvc.template.TemplateManager;

/** Holds the app-side hooks the push channel hands its messages to. */
public class YYPushCallBackManager {
    private static final YYPushCallBackManager INSTANCE = new YYPushCallBackManager();
    private IPreMsgAdapter preMsgAdapter;

    public static YYPushCallBackManager getInstance() {
        return INSTANCE;
    }

    public void setPreMsgAdapter(IPreMsgAdapter adapter) {
        preMsgAdapter = adapter;
    }

    public ITemplateManager getTemplateManager() {
        return TemplateManager.getInstance();
    }
}
