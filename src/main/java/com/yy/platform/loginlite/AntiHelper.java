package com.yy.platform.loginlite;

import android.content.Context;

import com.platform.riskcontrol.sdk.core.RiskImpl;
import com.platform.riskcontrol.sdk.core.anti.PcidUtil;

import java.util.concurrent.Executor;

/**
 * The sign-in SDK's side of anti-fraud, over the risk SDK: its worker thread, the local pcid,
 * and the anti check run for a user who has just signed in.
 */
public final class AntiHelper {
    private AntiHelper() {
    }

    public static Executor getExecutor() {
        return PcidUtil.getExecutor();
    }

    public static String getPcidDecode(Context context, RiskPcidSettings settings) {
        return PcidUtil.runLocalCode(context, settings.antiVer2);
    }

    /** Runs the anti code for the signed-in uid under the app's anti biz name, if one is set. */
    public static void checkAntiCode(long uid) {
        String bizName = AuthInfo.getAntiBizName();
        if (bizName == null || bizName.isEmpty()) {
            LoginLog.i("<Anti> no anti bizName, skip check for uid " + uid);
            return;
        }
        try {
            RiskImpl.getInstance().doRiskCheck(bizName, bizName, uid, null, 0);
        } catch (RuntimeException e) {
            LoginLog.i("<Anti> check skipped: " + e);
        }
    }
}
