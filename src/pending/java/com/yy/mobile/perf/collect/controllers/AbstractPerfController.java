/*
 * Manages the tasks of one metric type, keyed by business string, and relays their callbacks to a
 * single ICollectListener tagged with that type. startMonitor, endMonitor and cancleMonitor work
 * on the mTasks map. watch creates a one-shot task that is never stored, and monitorOverFlow keeps
 * one overflow task in mOverFlowTask. Subclasses only supply createMonitorTask. The controller
 * wires each new task's listener to its own onXxx methods, which forward to mMonitorListener only
 * when it is non-null.
 */
package com.yy.mobile.perf.collect.controllers;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * use a controller to control one kind of monitor quality.
 * There will be multiple monitoring tasks in the controller, and each task has the start, end, and cancel operations of the execution task.
 */

public abstract class AbstractPerfController {

    protected String mPerfType = "";
    /**
     * Holds at most one task per business key: startMonitor replaces an existing entry, while
     * endMonitor and cancleMonitor remove it.
     */
    protected ConcurrentHashMap<String, AbstractMonitorTask> mTasks = new ConcurrentHashMap<String, AbstractMonitorTask>();
    protected ICollectListener mMonitorListener;
    protected AbstractMonitorTask mOverFlowTask;

    public AbstractPerfController(String type, ICollectListener listener) {
        mPerfType = type;
        mMonitorListener = listener;
    }

    public String getType() {
        return mPerfType;
    }

    public void setListener(ICollectListener listener) {
        mMonitorListener = listener;
    }

    public abstract AbstractMonitorTask createMonitorTask(String bussiness, HashMap<String, String> configMap);
    
    public void handleCommand(int type, String bussiness, Object arg) {
        
    }

    /**
     * The overflow task is given only an overflow listener, so its cancle sends no cancel
     * callback. The field is cleared even when it was already null.
     */
    public void cancleMonitorOverFlow() {
        if (null != mOverFlowTask) {
            mOverFlowTask.cancle();
        }
        mOverFlowTask = null;
    }
    
    /**
     * Unknown keys are ignored. The task's cancle fires onTaskCancled, which reaches
     * onMonitorTaskCancled before the entry is removed.
     */
    public void cancleMonitor(String bussiness) {
        AbstractMonitorTask task = mTasks.get(bussiness);
        if (null != task) {
            task.cancle();
            mTasks.remove(bussiness);
        }
    }

    public void watch(String bussiness, HashMap<String, String> configMap) {
        final AbstractMonitorTask task = createMonitorTask(bussiness, configMap);
        // The forwarding listener is installed only if createMonitorTask did not set one. The task
        // is not put in mTasks, so it cannot be ended or cancelled through this controller.
        if (task.mWatchListener == null) {
            task.setWatchListener(new AbstractMonitorTask.IWatchListener() {
                @Override
                public void onWatchEnded(String bussiness, HashMap<String, String> config, HashMap<String, String> result) {
                    onWatchTaskEnded(bussiness, config, result);
                }
            });
        }
        task.watch();
    }
    
    /**
     * Starting a business that is already running cancels the old task first, so the listener sees
     * onMonitorCancled for it before onMonitorStarted for the new one.
     */
    public void startMonitor(String bussiness, HashMap<String, String> configMap) {
        final AbstractMonitorTask task = mTasks.get(bussiness);
        if (null != task) {
            task.cancle();
            mTasks.remove(bussiness);
        }
        AbstractMonitorTask newTask = createMonitorTask(bussiness, configMap);
        if (newTask.mListener == null) {
            newTask.setMonitorTaskListener(new AbstractMonitorTask.IMonitorListener() {
                @Override
                public void onTaskEnded(String bussiness, HashMap<String, String> config, HashMap<String, String> result) {
                    onMonitorTaskEnded(bussiness, config, result);
                }

                @Override
                public void onTaskCancled(String bussiness, HashMap<String, String> config, HashMap<String, String> result) {
                    onMonitorTaskCancled(bussiness, config, result);
                }
            });
        }
        mTasks.put(bussiness, newTask);
        newTask.start();
        if (null != mMonitorListener) {
            mMonitorListener.onMonitorStarted(mPerfType, bussiness, configMap);
        }
    }
    
    /**
     * Always uses the fixed business key "overflow" and cancels any earlier overflow task before
     * replacing it. The base watchOverFlow, which no controller shown here overrides, only logs
     * the config in debuggable builds.
     */
    public void monitorOverFlow(HashMap<String, String> configMap) {
        String bussiness = "overflow";
        cancleMonitorOverFlow();
        AbstractMonitorTask newTask = createMonitorTask(bussiness, configMap);
        if (newTask.mWatchOverFlowListener == null) {
            newTask.setWatchOverFlowListener(new AbstractMonitorTask.IWatchOverFlowListener() {
                
                @Override
                public void onWatchOverFlowEnded(String bussiness, HashMap<String, String> config, HashMap<String, String> result) {
                    onWatchOverFlowTaskEnded(bussiness, config, result);
                }
            });
        }
        mOverFlowTask = newTask;
        newTask.watchOverFlow();
    }
    
    /**
     * In the tasks shown, end only queues the final sample. The result arrives later through
     * onTaskEnded and onMonitorTaskEnded, after the entry has already been removed.
     */
    public void endMonitor(String bussiness) {
        AbstractMonitorTask task = mTasks.get(bussiness);
        if (null != task) {
            task.end();
            mTasks.remove(bussiness);
        }
    }

    /**
     * Clears the overflow slot so a later cancleMonitorOverFlow has nothing to cancel, then
     * reports with the type but without the business key.
     */
    public void onWatchOverFlowTaskEnded(String bussiness, HashMap<String, String> config, HashMap<String, String> result) {
        if (null != mOverFlowTask) {
            mOverFlowTask = null;
        }
        if (null != mMonitorListener) {
            mMonitorListener.onOverFlowCatched(getType(), config, result);
        }
    }

    public void onWatchTaskEnded(String bussiness, HashMap<String, String> config, HashMap<String, String> result) {
        
        if (null != mMonitorListener) {
            mMonitorListener.onWatchEnded(getType(), bussiness, config, result);
        }
    }
    
    public void onMonitorTaskEnded(String bussiness, HashMap<String, String> config, HashMap<String, String> result) {
        if (null != mMonitorListener) {
            mMonitorListener.onMonitorEnded(getType(), bussiness, config, result);
        }
    }

    /**
     * The result argument is dropped; the listener receives only type, business and config.
     */
    public void onMonitorTaskCancled(String bussiness, HashMap<String, String> config, HashMap<String, String> result) {
        if (null != mMonitorListener) {
            mMonitorListener.onMonitorCancled(getType(), bussiness, config);
        }
    }
    
    public interface ICollectListener {

        void onOverFlowCatched(String type, HashMap<String, String> configMap, HashMap<String, String> valusMap);

        void onWatchEnded(String type, String bussiness, HashMap<String, String> config, HashMap<String, String> result);
        
        void onMonitorEnded(String type, String bussiness, HashMap<String, String> config, HashMap<String, String> result);

        void onMonitorCancled(String type, String bussiness, HashMap<String, String> config);
        
        void onMonitorStarted(String type, String bussiness, HashMap<String, String> config);

    }

}
