package com.yy.platform.loginlite.utils;

import com.yy.platform.loginlite.ThirdInfo;

import org.json.JSONObject;

/**
 * Reads a third-party sign-in result (the JSON in the gateway's data field) into a ThirdInfo:
 * uid, credit, ts, isnewuser, channel, bizparam, ext, and thirdinfo (the party's profile JSON).
 */
public final class ThirdInfoUtils {
    private ThirdInfoUtils() {
    }

    public static void unPack(JSONObject json, ThirdInfo info) {
        info.mUid = json.optLong("uid");
        info.mCredit = json.optString("credit");
        info.mTS = json.optLong("ts");
        info.mIsNewUser = json.optInt("isnewuser") == 1;
        info.mChannel = json.optString("channel");
        info.mBizParam = json.optString("bizparam");
        info.mExt = json.optString("ext");
        info.mThirdInfo = json.has("thirdinfo") ? json.optString("thirdinfo") : null;
    }
}
