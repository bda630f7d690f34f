/*
 * Keeps an unread count in the SP_BADGEUTIL preferences and mirrors it to the launcher badge
 * through BadgeCounter. addBadge, reduceBadgeCount and clearCount each update the stored value
 * first and then set the badge from it. Devices whose Build.BRAND matches the checked string are
 * skipped entirely, so both the stored count and the badge stay unchanged. Errors are logged and
 * swallowed.
 */
package com.yy.pushsvc.template;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.yy.pushsvc.core.log.PushLog;

import badge.BadgeCounter;

class BadgeUtil {
    private static final String TAG = "BadgeUtil";
    private static final String SP_BADGEUTIL = "SP_BADGEUTIL";
    private static final String SP_UNREAD_COUNT = "SP_UNREAD_COUNT";

    public BadgeUtil() {
    }

    public static void addBadge(Context ctx, int count) {
        try {
            if (!Build.BRAND.equalsIgnoreCase("xiaomi")) {
                PushLog.inst().log("BadgeUtil,addBadge,count=" + count);
                int addCountSPRes = addCountSP(ctx, count);
                // Only the displayed value is clamped to 0..99, and the stored count stays
                // unclamped. For example, stored 98 plus 5 stores 103 and shows 99, and stored 2
                // plus -5 stores -3 and shows 0.
                if (addCountSPRes <= 0) {
                    addCountSPRes = 0;
                }

                if (addCountSPRes > 99) {
                    addCountSPRes = 99;
                }

                BadgeCounter.setCount(ctx, addCountSPRes);
            }
        } catch (Throwable e) {
            PushLog.inst().log("BadgeUtil,erro=" + e);
        }

    }

    private static int addCountSP(Context ctx, int addCount) {
        int unReadCount = getUnReadCount(ctx);
        int newCount = unReadCount + addCount;
        // Mode 0 is Context.MODE_PRIVATE. apply writes to disk asynchronously, but the next getInt
        // already sees the new value.
        SharedPreferences sp = ctx.getSharedPreferences("SP_BADGEUTIL", 0);
        sp.edit().putInt("SP_UNREAD_COUNT", newCount).apply();
        return newCount;
    }

    public static void clearCount(Context context) {
        try {
            if (!Build.BRAND.equalsIgnoreCase("xiaomi")) {
                PushLog.inst().log(TAG + ",clearCount");
                clearCountSP(context);
                BadgeCounter.setCount(context, 0);
            }
        } catch (Throwable e) {
            PushLog.inst().log("BadgeUtil,erro=" + e);
        }

    }

    private static void clearCountSP(Context ctx) {
        SharedPreferences sp = ctx.getSharedPreferences("SP_BADGEUTIL", 0);
        sp.edit().putInt("SP_UNREAD_COUNT", 0).apply();
    }

    private static int getUnReadCount(Context ctx) {
        SharedPreferences sp = ctx.getSharedPreferences("SP_BADGEUTIL", 0);
        return sp.getInt("SP_UNREAD_COUNT", 0);
    }

    public static void reduceBadgeCount(Context ctx, int count) {
        try {
            if (!Build.BRAND.equalsIgnoreCase("xiaomi")) {
                PushLog.inst().log("BadgeUtil,reduceBadgeCount,count=" + count);
                int badgeCount = reduceCountSP(ctx, count);
                BadgeCounter.setCount(ctx, badgeCount);
            }
        } catch (Throwable e) {
            PushLog.inst().log("BadgeUtil,erro=" + e);
        }

    }

    private static int reduceCountSP(Context ctx, int cleanCount) {
        int count = getUnReadCount(ctx) - cleanCount;
        // Unlike addCountSP, this floors the stored value at 0, so stored 3 minus 5 both stores
        // and shows 0.
        if (count <= 0) {
            count = 0;
        }

        SharedPreferences sp = ctx.getSharedPreferences("SP_BADGEUTIL", 0);
        sp.edit().putInt("SP_UNREAD_COUNT", count).apply();
        return count;
    }
}
