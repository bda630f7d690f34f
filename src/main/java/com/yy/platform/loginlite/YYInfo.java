package com.yy.platform.loginlite;

/** The signed-in user: uid, credit (the stored sign-in ticket), server time, new-user flag, url. */
public class YYInfo {
    public long mUid;
    public String mCredit = "";
    public long mTS;
    public boolean mIsNewUser;
    public String mUrl = "";

    @Override
    public String toString() {
        return "YYInfo{mUid=" + mUid + ", mTS=" + mTS + ", mIsNewUser=" + mIsNewUser + '}';
    }
}
