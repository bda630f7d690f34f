// Stand-in for the push SDK (outside service, not rebuilt): only the members the app calls.
package com.yy.pushsvc.services.report;

import android.content.Context;

import com.yy.pushsvc.model.TicketInfo;

/** Unbinds an account from the device token; the stand-in drops the recorded binding. */
public class YYTokenUnBindHttp {
    private static final YYTokenUnBindHttp INSTANCE = new YYTokenUnBindHttp();

    public static YYTokenUnBindHttp getinstance() {
        return INSTANCE;
    }

    public int unBindAccount(Context ctx, String accountName) {
        TicketInfo bound = YYTokenBindHttp.getinstance().boundTicket;
        if (ctx == null || bound == null || !bound.accountName.equals(accountName)) {
            return -1;
        }
        YYTokenBindHttp.getinstance().boundTicket = null;
        return 0;
    }
}
