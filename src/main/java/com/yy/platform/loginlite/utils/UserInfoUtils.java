package com.yy.platform.loginlite.utils;

import com.yy.platform.loginlite.YYInfo;
import com.yy.platform.loginlite.proto.ProtoUserData;

/** Copies the gateway's user record into the SDK's YYInfo. */
public final class UserInfoUtils {
    private UserInfoUtils() {
    }

    public static void unPack(ProtoUserData data, YYInfo info) {
        if (data == null || info == null) {
            return;
        }
        info.mUid = data.getUid();
        info.mCredit = data.getCredit();
    }
}
