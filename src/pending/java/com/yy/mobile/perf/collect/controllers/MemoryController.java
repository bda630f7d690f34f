/*
 * Samples this process's memory with Debug.getMemoryInfo and reports the figures to listeners in
 * megabytes (PSS kB divided by 1024). The controller only builds MemoryMonitorTask instances, and
 * each task runs all of its sampling and reporting as runnables on its own queue executor. start
 * clears the sample list and begins a chain that samples every ten seconds. end stops that chain
 * and queues a summary that averages the collected samples for onTaskEnded. watch reports one
 * sample. watchOverFlow polls every thirty seconds until total PSS passes a threshold, then
 * reports that sample with extra memory stats.
 */
package com.yy.mobile.perf.collect.controllers;

import android.os.Build;
import android.os.Debug;

import com.yy.mobile.perf.collect.Utils;
import com.yy.mobile.perf.executor.IQueueTaskExecutor;
import com.yy.mobile.perf.executor.PerfTaskExecutor;
import com.yy.mobile.perf.log.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class MemoryController extends AbstractPerfController {
    private static final String TAG = "MemoryController";

    /**
     * Each call builds a new task bound to the given business name and config map; the controller
     * holds no sampling state of its own.
     */
    @Override
    public AbstractMonitorTask createMonitorTask(String bussiness, HashMap<String, String> config) {
        return new MemoryMonitorTask(bussiness, config);
    }

    public MemoryController(ICollectListener listener) {
        super("memory", listener);
    }

    public static class MemoryMonitorTask extends AbstractMonitorTask {
        /**
         * Written by addMemoryInfo, cleared by start and read by end's summary, all from runnables
         * queued on this task's executor; invalid samples are never added.
         */
        private ArrayList<MemoryInfo> mMemoryInfos = new ArrayList<MemoryInfo>();
        /**
         * Created on first use by getQueueTaskExecutor, so each task gets its own queue.
         */
        private volatile IQueueTaskExecutor mQueueTaskExecutor = null;
        /**
         * Set by end and cleared by start; while set, addMemoryInfo stops rescheduling itself.
         */
        private volatile boolean mEnded = false;
        private static final int DALVIK_MEMORY_EXCEED_VALUE = 350;
        /**
         * Default total-PSS threshold in MB, so 1024 means about 1 GB; a positive "overflownum"
         * config value replaces it.
         */
        private static final int MEMORY_EXCEED_VALUE = 1024;
        /**
         * Gap in milliseconds between two samples, so ten seconds.
         */
        private static final int COLLECT_TIME_GAP = 10000;
        /**
         * Subdirectory under Utils.getLocalPerfPath() where heap dumps are written and later
         * pruned.
         */
        private static final String DIR_NAME = "memory";
        private PerfTaskExecutor.RunnableEx mAddMemoryInfo = new PerfTaskExecutor.RunnableEx() {
            @Override
            public void run() {
                addMemoryInfo();
            }
        };

        /**
         * Polls again every 30 seconds while the task is not cancelled and watchOverflowInner has
         * not reported; a report ends the chain. A missing listener also makes watchOverflowInner
         * return false, so polling continues.
         */
        private PerfTaskExecutor.RunnableEx mWatchMemoryOverFlow = new PerfTaskExecutor.RunnableEx() {
            @Override
            public void run() {
                if (!mCancled) {
                    if (!watchOverflowInner()) {
                        getQueueTaskExecutor().execute(mWatchMemoryOverFlow, 30 * 1000);
                    }
                }
            }
        };

        public MemoryMonitorTask(String bussiness, HashMap<String, String> config) {
            super(bussiness, config);
        }

        /**
         * Takes one sample, keeps it if valid, and requeues itself after COLLECT_TIME_GAP, which
         * forms the periodic chain started by start.
         */
        private void addMemoryInfo() {
            MemoryInfo memoryInfo = getMemoryBaseInfo();
            if (memoryInfo != null) {
                mMemoryInfos.add(memoryInfo);
            }
            //if there is stop, there is no need to collect more
            if (!mEnded && !mCancled) {
                getQueueTaskExecutor().execute(mAddMemoryInfo, COLLECT_TIME_GAP);
            }
        }

        private IQueueTaskExecutor getQueueTaskExecutor() {
            if (mQueueTaskExecutor == null) {
                mQueueTaskExecutor = PerfTaskExecutor.instance().createAQueueExcuter();
            }
            return mQueueTaskExecutor;
        }

        /**
         * Both self-rescheduling runnables are removed before the base cancel, so no queued sample
         * or poll outlives the cancel.
         */
        public void cancle() {
            getQueueTaskExecutor().removeTask(mAddMemoryInfo);
            getQueueTaskExecutor().removeTask(mWatchMemoryOverFlow);
            super.cancle();
        }

        /**
         * Deletes .hprof files that are more than three days old (259,200,000 ms) or have no valid
         * modification time. A file modified four days ago gives 345,600,000 > 259,200,000 and is
         * deleted. Any error during the scan is logged, not thrown.
         */
        public void deleteDumpHprofFiles() {
            long nowTime = System.currentTimeMillis();
            String hprofDirPath = Utils.getLocalPerfPath();
            File dir = new File(hprofDirPath, DIR_NAME);
            if (dir.isDirectory()) {
                try {
                    for (File f : dir.listFiles()) {
                        //delete files dumped 3-days ago
                        if ((f != null && f.getName() != null && f.getName().contains(".hprof")) &&
                                ((f.lastModified() <= 0) || (nowTime - f.lastModified() > 60 * 60 * 24 * 3 * 1000L))) {
                            f.delete();
                        }
                    }
                } catch (Throwable e) {
                    Log.e(TAG, "deleteDumpHprofFile", e);
                }
            }
        }

        /**
         * Writes a heap dump named from Utils.getDateAndTime plus ".hprof" into the memory
         * directory, creating it if needed. It returns the absolute path, or "" when
         * Debug.dumpHprofData throws IOException, so callers must treat an empty string as
         * failure.
         */
        public String dumpHprof() {
            long nowTime = System.currentTimeMillis();
            String dumpFileName = Utils.getDateAndTime(nowTime) + ".hprof";
            String hprofDirPath = Utils.getLocalPerfPath();
            File dir = new File(hprofDirPath, DIR_NAME);
            if (!dir.exists() || !dir.isDirectory()) {
                dir.mkdirs();
            }
            File file = new File(dir, dumpFileName);
            try {
                Debug.dumpHprofData(file.getAbsolutePath());
                Log.d(TAG, "dump hprof file done!");
            } catch (IOException e) {
                Log.d(TAG, "dump hprof file error " + e);
                return "";
            }
            return file.getAbsolutePath();
        }

        //summary
        public void end() {
            // Setting mEnded first stops further rescheduling. The pending sample is then replaced
            // by one last sample queued COLLECT_TIME_GAP later.
            mEnded = true;
            getQueueTaskExecutor().removeTask(mAddMemoryInfo);
            getQueueTaskExecutor().execute(mAddMemoryInfo, COLLECT_TIME_GAP);

            // The summary is queued with no delay and does nothing after a cancel.
            getQueueTaskExecutor().execute(new PerfTaskExecutor.RunnableEx() {
                public void run() {
                    if (!mCancled) {
                        HashMap<String, String> result = null;
                        // With no samples, the result stays null and the listener receives null.
                        if (mMemoryInfos != null && mMemoryInfos.size() > 0){
                            int totalPssSum = 0;
                            int nativePssSum = 0;
                            int dalvikPssSum = 0;

                            for (MemoryInfo item : mMemoryInfos) {
                                totalPssSum += item.totalPss;
                                nativePssSum += item.nativePss;
                                dalvikPssSum += item.dalvikPss;
                            }

                            result = new HashMap<String, String>();
                            //average value
                            result.put("num", String.valueOf(totalPssSum / mMemoryInfos.size()));
                            result.put("nnum", String.valueOf(nativePssSum / mMemoryInfos.size()));
                            result.put("dnum", String.valueOf(dalvikPssSum / mMemoryInfos.size()));
                        }
                        // Checked again right before the callback, so a cancel that lands during
                        // averaging suppresses the report.
                        if (mListener != null && !mCancled) {
                            mListener.onTaskEnded(mBussiness, mPerfMonitorConfig, result);
                        }
                    }
                }
            }, 0);
        }//end

        /**
         * @return MemoryInfo
         */
        public MemoryInfo getMemoryBaseInfo() {
            // Same as getMemoryInfo(false): the raw Debug.MemoryInfo is not kept.
            return getMemoryInfo(false);
        }

        /**
         *
         * @param isOverflow
         * @return MemoryInfo
         */
        public MemoryInfo getMemoryInfo(boolean isOverflow) {
            Debug.MemoryInfo outInfo = new Debug.MemoryInfo();
            Debug.getMemoryInfo(outInfo);
            MemoryInfo memoryInfo = null;

            if (outInfo.dalvikPss > 0 && outInfo.getTotalPss() > 0 && outInfo.nativePss >= 0) {
                memoryInfo = new MemoryInfo();
                memoryInfo.dalvikPss = outInfo.dalvikPss / 1024;
                memoryInfo.totalPss = outInfo.getTotalPss() / 1024;
                memoryInfo.nativePss = outInfo.nativePss / 1024;
                if (Utils.isApkDebugable()) {
                    Log.d("CpuController", "totalPss:" + memoryInfo.totalPss + " nativePss:" + memoryInfo.nativePss + " dalvikPss:" + memoryInfo.dalvikPss);
                }
                if (isOverflow) {
                    memoryInfo.memoryInfo = outInfo;
                }
            }
            return memoryInfo;
        }

        @Override
        public void start() {
            // Both flags are reset so that a task reused after end or cancel samples again.
            mCancled = false;
            mEnded = false;
            getQueueTaskExecutor().execute(new PerfTaskExecutor.RunnableEx() {
                @Override
                public void run() {
                    // Queued ahead of the first sample so the list is empty before new samples
                    // arrive.
                    mMemoryInfos.clear();
                }
            }, 0);
            getQueueTaskExecutor().execute(mAddMemoryInfo, 0);
        }

        //only collect the current value
        @Override
        public void watch() {
            getQueueTaskExecutor().execute(new PerfTaskExecutor.RunnableEx() {

                @Override
                public void run() {
                    MemoryInfo memoryInfo = getMemoryBaseInfo();
                    HashMap<String, String> result = null;
                    if (memoryInfo != null) {
                        int totalPss = memoryInfo.totalPss;
                        int nativePss = memoryInfo.nativePss;
                        int dalvikPss = memoryInfo.dalvikPss;
                        result = new HashMap<String, String>();
                        result.put("num", String.valueOf(totalPss));
                        result.put("nnum", String.valueOf(nativePss));
                        result.put("dnum", String.valueOf(dalvikPss));
                    }

                    if (mWatchListener != null) {
                        mWatchListener.onWatchEnded(mBussiness, mPerfMonitorConfig, result);
                    }
                }
            }, 0);
        }

        @Override
        public void watchOverFlow() {
            super.watchOverFlow();
            // Removing any pending poll first keeps repeated calls from running two polling chains
            // at once.
            getQueueTaskExecutor().removeTask(mWatchMemoryOverFlow);
            getQueueTaskExecutor().execute(mWatchMemoryOverFlow, 0);
        }

        /**
         * Returns true only after reporting an overflow, which stops the polling chain. The
         * threshold test is strict: with "overflownum" set to "800", a total of 900 MB is reported
         * and 800 MB is not. A missing or non-positive config value leaves the 1024 MB default.
         */
        public boolean watchOverflowInner() {
            if (mWatchOverFlowListener == null) {
                return false;
            }

            MemoryInfo memoryInfo = getMemoryInfo(true);

            if (memoryInfo != null) {

                int exceedValue = MEMORY_EXCEED_VALUE;
                if (mPerfMonitorConfig != null) {
                    int configValue = Utils.strToInt(mPerfMonitorConfig.get("overflownum"));
                    if (configValue > 0) {
                        exceedValue = configValue;
                    }

                    int exceedDalvikNum = Utils.strToInt(mPerfMonitorConfig.get("doverflownum"));
                }

                if (memoryInfo.totalPss > exceedValue) {
                    HashMap<String, String> result = new HashMap<String, String>();
                    result.put("num", String.valueOf(memoryInfo.totalPss));
                    result.put("nnum", String.valueOf(memoryInfo.nativePss));
                    result.put("dnum", String.valueOf(memoryInfo.dalvikPss));
                    String hprofPath = "";
                    result.put("hprofpath", hprofPath);

                    String allInfo = null;
                    if (memoryInfo.memoryInfo != null) {
                        // Debug.MemoryInfo.getMemoryStats exists from API 23; older devices get
                        // only the otherPss figure.
                        if (Build.VERSION.SDK_INT >= 23) {
                            Map<String, String> memoryMap = memoryInfo.memoryInfo.getMemoryStats();
                            if (memoryMap != null) {
                                allInfo = memoryMap.toString();
                            }
                        } else {
                            allInfo = "other: "+memoryInfo.memoryInfo.otherPss;
                        }
                    }
                    if (allInfo != null && allInfo.length() > 0) {
                        result.put("allinfo", allInfo);
                    }

                    if (Utils.isApkDebugable()) {
                        Log.d(TAG, "overflow : " + result.toString());
                    }

                    //customer Listener.
                    if (mWatchOverFlowListener != null) {
                        mWatchOverFlowListener.onWatchOverFlowEnded(mBussiness, mPerfMonitorConfig, result);
                    }
                    return true;
                }
            }
            return false;
        }

        /**
         * Holds one sample in MB. The raw memoryInfo is set only for overflow samples. The private
         * constructor means only the enclosing task creates instances.
         */
        public static class MemoryInfo {
            int totalPss;
            int nativePss;
            int dalvikPss;
            Debug.MemoryInfo memoryInfo;

            private MemoryInfo() {}
        }

    }
}
