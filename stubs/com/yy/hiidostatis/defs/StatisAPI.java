/*
 * Stand-in for the statistics SDK's StatisAPI (com.yy.hiidostatis, not served): a second reporter
 * with its own StatisOption, made by WellatoSDK.createNewStatisApi(). Nothing is sent anywhere:
 * each report is recorded in WellatoSDK.instance().reportedEvents under this reporter's app key.
 */
package com.yy.hiidostatis.defs;

import android.content.Context;

import com.yy.hiidostatis.api.StatisOption;
import com.yy.hiidostatis.api.WellatoSDK;

public class StatisAPI {
    private final WellatoSDK sdk;
    private StatisOption option;

    public StatisAPI(WellatoSDK sdk) {
        this.sdk = sdk;
    }

    public void init(Context context, StatisOption option) {
        this.option = option;
        sdk.record("apiInit", option.getAppkey(), option.toString());
    }

    /** Dropped, as by a reporter that was never set up, until init has run. */
    public void reportCustomContent(long uid, String type, String content) {
        if (option == null) {
            return;
        }
        sdk.record("customContent", option.getAppkey(), uid, type, content);
    }
}
