package com.yy.platform.loginlite;

/** A user signed in through a third party, with that party's profile JSON (mThirdInfo). */
public class ThirdInfo {
    public long mUid;
    public String mCredit = "";
    public long mTS;
    public boolean mIsNewUser;
    public String mThirdInfo;
    public String mChannel = "";
    public String mBizParam = "";
    public String mExt = "";

    @Override
    public String toString() {
        return "ThirdInfo{mUid=" + mUid + ", mChannel=" + mChannel + ", mIsNewUser=" + mIsNewUser + '}';
    }
}
