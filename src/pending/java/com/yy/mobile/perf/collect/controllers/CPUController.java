/*
 * Measures CPU load from /proc/stat for the "cpu" controller type. A monitor run samples
 * cumulative jiffies on start and again on end, then reports the busy share between the two
 * samples as "usp". A watch takes one sample and reports the busy share since the counters began.
 * Sampling runs on one lazily created queue executor per task, and the volatile mCancled flag is
 * checked before and during the work, so a cancelled task reports nothing through onTaskEnded.
 */
package com.yy.mobile.perf.collect.controllers;

import com.yy.mobile.perf.collect.Utils;
import com.yy.mobile.perf.executor.IQueueTaskExecutor;
import com.yy.mobile.perf.executor.PerfTaskExecutor;
import com.yy.mobile.perf.log.Log;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Provide CPU monitoring
 */
@SuppressWarnings("unused")
class CPUController extends AbstractPerfController {

    private static final String TAG = "CPUController";

    public CPUController(AbstractPerfController.ICollectListener listener) {
        super("cpu", listener);
    }

    @Override
    public AbstractMonitorTask createMonitorTask(String bussiness, HashMap<String, String> configMap) {
        AbstractMonitorTask task = new CPUMonitorTask(bussiness, configMap);
        return task;
    }

    public static class CPUMonitorTask extends AbstractMonitorTask {

        public CPUMonitorTask(String bussiness, HashMap<String, String> config) {
            super(bussiness, config);
        }

        private volatile CPUInfo mStartCpuInfo;
        private volatile IQueueTaskExecutor mQueueTaskExecutor;

        /**
         * Created on first use and then reused, so start and end of the same task post their work
         * to the same executor.
         */
        private IQueueTaskExecutor getQueueTaskExecutor() {
            if (null == mQueueTaskExecutor) {
                mQueueTaskExecutor = PerfTaskExecutor.instance().createAQueueExcuter();
            }
            return mQueueTaskExecutor;
        }

        @Override
        public void start() {
            // Clears any earlier cancel before sampling.
            mCancled = false;
            IQueueTaskExecutor executor = getQueueTaskExecutor();
            executor.execute(new PerfTaskExecutor.RunnableEx() {
                @Override
                public void run() {
                    mStartCpuInfo = getCPUInfo();
                }
            }, 0);
        }

        @Override
        public void end() {
            // A cancelled task sends nothing, not even a null result. The flag is checked again
            // inside the queued work and before calling the listener, because cancle may happen in
            // between.
            if (mCancled) {
                return;
            }
            IQueueTaskExecutor executor = getQueueTaskExecutor();
            executor.execute(new PerfTaskExecutor.RunnableEx() {
                @Override
                public void run() {
                    if (mCancled) {
                        return;
                    }
                    CPUInfo endInfo = getCPUInfo();
                    HashMap<String, String> result = null;
                    // The result stays null if either sample is missing, for example when
                    // getCPUInfo stopped early because of a cancel.
                    if (null != mStartCpuInfo && null != endInfo) {

                        long usp = -1;
                        // usp stays -1 when a sample is empty or no jiffies passed, which also
                        // avoids dividing by zero. Example: start total 1000 idle 600, end total
                        // 1200 idle 650 gives busy 550-400=150, then 150*100/200=75.
                        if (mStartCpuInfo.totalJiffies > 0 && endInfo.totalJiffies > 0 && endInfo.totalJiffies != mStartCpuInfo.totalJiffies) {
                            usp = (endInfo.totalJiffies - endInfo.totalIdle) - (mStartCpuInfo.totalJiffies - mStartCpuInfo.totalIdle);
                            usp = (int) (usp * 100L / (endInfo.totalJiffies - mStartCpuInfo.totalJiffies));
                        }
                        result = new HashMap<String, String>(5);
                        result.put("usp", String.valueOf(usp));
                    }
                    if (null != mListener && !mCancled) {
                        mListener.onTaskEnded(mBussiness, mPerfMonitorConfig, result);
                    }
                }
            }, 0);
        }

        @Override
        public void watch() {
            IQueueTaskExecutor executor = getQueueTaskExecutor();
            executor.execute(new PerfTaskExecutor.RunnableEx() {
                @Override
                public void run() {
                    
                    CPUInfo info = getCPUInfo();

                    // getCPUInfo returns null only when it is cancelled mid-read; the watch
                    // listener then gets a null result.
                    if (info == null) {
                        if (null != mWatchListener) {
                            mWatchListener.onWatchEnded(mBussiness, mPerfMonitorConfig, null);
                        }
                        return;
                    }
                    
                    int usp = -1;
                    // This is the busy share since the counters started, not over an interval:
                    // total 10000 and idle 7000 give 3000*100/10000 = 30.
                    if (info.totalJiffies > 0) {
                        usp = (int) ((info.totalJiffies - info.totalIdle) * 100L / info.totalJiffies);
                    }
                    
                    HashMap<String, String> result = new HashMap<String,String>(5);
                    result.put("usp", String.valueOf(usp));
                    
                    if (null != mWatchListener) {
                        mWatchListener.onWatchEnded(mBussiness, mPerfMonitorConfig, result);
                    }
                }
            }, 0);
        }

        /**
         * Get system CPU information
         * @return CPUInfo object
         */
        public CPUInfo getCPUInfo() {
            // Reads every line starting with "cpu", both the aggregate line and each per-core
            // line, and adds all their numbers into totalJiffies. cpuNum counts those lines, so it
            // is one more than the core count when the aggregate line is present. A read error is
            // only logged, and the partly filled info is still returned.
            CPUInfo ci = new CPUInfo();

            /* Match lines like 'cpu  257906   408  78534 ...' in the output of 'cat /proc/stat' */
            final Pattern P = Pattern.compile(" [0-9]+");
            BufferedReader reader = null;

            try {
                reader = new BufferedReader(new FileReader("/proc/stat"), 8192);
                String s;

                while ((s = reader.readLine()) != null) {
                    // Returning null here stops the read as soon as the task is cancelled.
                    if (mCancled) {
                        return null;
                    }
                    if (s.toLowerCase().startsWith("cpu")) {
                        //s is something like this:
                        //cpu  12752113 62 2523117 66813364 779645 35926 180916 0 0 0
                        //cpu0 6326023 31 1314264 33414972 222503 2237 89473 0 0 0
                        //cpu1 6426089 31 1208853 33398391 557142 33689 91442 0 0 0
                        ci.cpuNum++;
                        // The pattern's leading space keeps the digit in names like "cpu0" from
                        // matching, so the first match is the first counter.
                        Matcher m = P.matcher(s);
                        for (int i = 0; m.find(); i++) {
                            try {
                                long value = Long.parseLong(m.group(0).trim());
                                ci.totalJiffies += value;
                                // Index 3 is the fourth counter, the idle column of /proc/stat.
                                if (i == 3)
                                    ci.totalIdle += value;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

            } catch (IOException e) {
                Log.d(TAG, "get CPU info error:", e);
            } finally {
                if (null != reader) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        Log.d(TAG, "get CPU info error2:", e);
                    }
                }
            }
            if (Utils.isApkDebugable()) {
                if (null != ci) {
                    Log.d("CpuController", "totalJiffies:" + ci.totalJiffies + " totalIdle:" + ci.totalIdle + " cpunum:" + ci.cpuNum);
                }
            }
            return ci;
        }

        public static class CPUInfo {
            long totalJiffies;
            long totalIdle;
            int cpuNum;

            private CPUInfo() {
            }
        }
    }

}
