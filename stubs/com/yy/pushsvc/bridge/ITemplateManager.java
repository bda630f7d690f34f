// Stand-in for the push SDK (outside service, not rebuilt): only the members the app calls.
package com.yy.pushsvc.bridge;

import android.content.Context;

import com.yy.pushsvc.model.NotifyInfo;

public interface ITemplateManager {
    void showDefaultNotification(Context ctx, NotifyInfo info);
}
