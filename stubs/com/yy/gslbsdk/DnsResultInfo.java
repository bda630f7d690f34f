// Stand-in for the GSLB HTTP-DNS SDK (com.yy.gslbsdk), which no registry serves: the answer of
// one lookup.
package com.yy.gslbsdk;

import java.util.Arrays;

public class DnsResultInfo {
    /** 0 when the lookup answered, otherwise an error code. */
    public int mErrorCode;
    public String[] mIps = new String[0];
    public String usercfg = "";

    @Override
    public String toString() {
        return "DnsResultInfo{" + mErrorCode + ", " + Arrays.toString(mIps) + "}";
    }
}
