/*
 * Base for one monitoring run. Each task keeps its own copy of the config map and a business key.
 * It reports back through three optional listener types: one for start/end runs, one for one-shot
 * watches and one for overflow watches. Subclasses implement start, end and watch, and cancle sets
 * the shared volatile flag that their background work reads before reporting.
 */
package com.yy.mobile.perf.collect.controllers;

import com.yy.mobile.perf.collect.Utils;
import com.yy.mobile.perf.log.Log;

import java.util.HashMap;

abstract class AbstractMonitorTask {

    /**
     * Filled by copying the caller's entries, so later changes to the caller's map don't reach
     * this task; a null or empty config leaves it empty.
     */
    protected final HashMap<String, String> mPerfMonitorConfig = new HashMap<String, String>();
    /**
     * volatile because subclasses read it from work running on executor threads while cancle may
     * set it from another thread.
     */
    protected volatile boolean mCancled = false;

    protected IMonitorListener mListener;
    protected IWatchListener mWatchListener;
    protected IWatchOverFlowListener mWatchOverFlowListener;
    public String mBussiness;

    public AbstractMonitorTask(String bussiness, HashMap<String, String> config) {
        mBussiness = bussiness;
        if (null != config && config.size() > 0) {
            mPerfMonitorConfig.putAll(config);
        }
    }

    public abstract void start();

    public abstract void end();

    public abstract void watch();

    /**
     * Sends a null result, which the controller turns into a cancel callback that carries no
     * result at all.
     */
    public void cancle() {
        mCancled = true;
        if (null != mListener) {
            mListener.onTaskCancled(mBussiness, mPerfMonitorConfig, null);
        }
    }

    public String getConfigValue(String key) {
        return mPerfMonitorConfig.get(key);
    }

    public void setMonitorTaskListener(IMonitorListener listener) {
        mListener = listener;
    }
    
    public void setWatchListener(IWatchListener listener) {
        this.mWatchListener = listener;
    }
    
    public void setWatchOverFlowListener(IWatchOverFlowListener listener) {
        this.mWatchOverFlowListener = listener;
    }
    
    
    public void watchOverFlow() {
        if (Utils.isApkDebugable()) {
            if (mPerfMonitorConfig != null) {
                Log.d("mPerfMonitorConfig", "mPerfMonitorConfig:" + mPerfMonitorConfig.toString());
            }
        }
    }

    public interface IMonitorListener {

        void onTaskEnded(String bussiness, HashMap<String, String> config, HashMap<String, String> result);

        void onTaskCancled(String bussiness, HashMap<String, String> config, HashMap<String, String> result);
    }
    
    public interface IWatchListener {
        void onWatchEnded(String bussiness, HashMap<String, String> config, HashMap<String, String> result);
    }
    
    public interface IWatchOverFlowListener {
        void onWatchOverFlowEnded(String bussiness, HashMap<String, String> config, HashMap<String, String> result);
    }

}
