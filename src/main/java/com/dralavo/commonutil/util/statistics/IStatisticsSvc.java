package com.dralavo.commonutil.util.statistics;

import android.content.Context;

import java.util.HashMap;

/**
 * 统计服务
 */
public interface IStatisticsSvc {
    /**
     * Context形式
     * @param context
     * @param eventId
     */
    public void onEvent(Context context, String eventId);

    /**
     * Context形式
     * @param context
     * @param eventId
     * @param acc
     */
    public void onEvent(Context context, String eventId, String acc);

    /**
     * 简单形式
     * @param eventId
     */
    public void onEvent(String eventId);
    /**
     * 简单形式
     * @param eventId
     * @param acc
     */
    public void onEvent(String eventId, String acc);

    /**
     * 复杂形式
     * @param eventId
     * @param acc
     * @param extra
     */
    public void onEvent(String eventId, String acc, HashMap<String, String> extra);

    /**
     * 使用hiido的onPause
     *
     * @param eventId
     */
    public void wellatoOnPause(String eventId);

    /**
     * 使用hiido的onResume
     *
     * @param id
     * @param arg
     */
    public void wellatoOnResume(int id, String arg);

    /**
     * 页面暂停时调用
     *
     * @param context
     */
    public void onPause(Context context);

    /**
     * 页面恢复时调用
     *
     * @param context
     */
    public void onResume(Context context);
}
