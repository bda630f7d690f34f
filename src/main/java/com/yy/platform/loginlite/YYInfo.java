package com.yy.platform.loginlite;

/** The signed-in user: uid, credit (the stored sign-in ticket), server time, new-user flag, url. */
public class YYInfo {
    public long mUid;
    public String mCredit = "";
    public long mTS;
    public boolean mIsNewUser;
    public String mUrl = "";
    // Read by the athena sign-in layer; the gateway's replies carry no mask, so it stays "".
    public String mobileMask = "";

    @Override
    public String toString() {
        return "YYInfo{mUid=" + mUid + ", mTS=" + mTS + ", mIsNewUser=" + mIsNewUser + '}';
    }
}
