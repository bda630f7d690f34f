// Stand-in for the push SDK (outside service, not rebuilt): only the members the app calls.
package com.yy.pushsvc.model;

public class TicketInfo {
    public final String accountName;
    public final int accountType;
    public final String sign;

    public TicketInfo(String accountName, int accountType, String sign) {
        this.accountName = accountName;
        this.accountType = accountType;
        this.sign = sign;
    }
}
