package com.yy.platform.loginlite;

/** A second check the gateway asks for: the dynamic verification it names (url, js, sms...). */
public class NextVerify {
    public String mDynVer = "";

    @Override
    public String toString() {
        return "NextVerify{mDynVer=" + mDynVer + '}';
    }
}
