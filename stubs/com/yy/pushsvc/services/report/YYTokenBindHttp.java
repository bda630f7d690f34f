// Stand-in for the push SDK (outside service, not rebuilt): only the members the app calls.
package com.yy.pushsvc.services.report;

import android.content.Context;

import com.yy.pushsvc.model.TicketInfo;

/** Binds an account to the device token on the push server; the stand-in records the binding. */
public class YYTokenBindHttp {
    private static final YYTokenBindHttp INSTANCE = new YYTokenBindHttp();
    public volatile TicketInfo boundTicket;

    public static YYTokenBindHttp getinstance() {
        return INSTANCE;
    }

    public int bindAccount(Context ctx, TicketInfo ticket) {
        if (ctx == null || ticket == null || ticket.accountName == null || ticket.accountName.isEmpty()) {
            return -1;
        }
        boundTicket = ticket;
        return 0;
    }
}
