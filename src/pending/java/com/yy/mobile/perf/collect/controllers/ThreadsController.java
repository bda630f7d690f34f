/*
 * Counts this process's threads and reports them to listeners. Java threads come from
 * Thread.activeCount, all threads from the entries of /proc/<pid>/task, and native threads are the
 * difference. start records a baseline on the task's queue executor, and end reports the current
 * counts plus the change since that baseline. watch reports the current counts once. watchOverFlow
 * polls every twenty seconds until the total passes a threshold, then reports the counts along
 * with a per-name breakdown read from each thread's comm file.
 */
package com.yy.mobile.perf.collect.controllers;

import com.yy.mobile.perf.collect.Utils;
import com.yy.mobile.perf.executor.IQueueTaskExecutor;
import com.yy.mobile.perf.executor.PerfTaskExecutor;
import com.yy.mobile.perf.log.Log;

import java.io.File;
import java.util.HashMap;

class ThreadsController extends AbstractPerfController {
    private static final String TAG = "ThreadsController";

    /**
     * Each call builds a new task bound to the given business name and config map.
     */
    @Override
    public AbstractMonitorTask createMonitorTask(String bussiness, HashMap<String, String> config) {
        return new ThreadsMonitorTask(bussiness, config);
    }
    
    public ThreadsController(ICollectListener listener) {
        super("threads", listener);
    }

    public static class ThreadsMonitorTask extends AbstractMonitorTask {
        /**
         * Captured by start's queued runnable and read by end. If it is still null, end's report
         * has no "numa", "dnuma" or "nnuma" keys.
         */
        private volatile ThreadInfo mStartThreadInfo = null;
        private volatile IQueueTaskExecutor mQueueTaskExecutor = null;
        /**
         * Default total-thread threshold; a positive "overflownum" config value replaces it.
         */
        private static final int THREADS_EXCEED_VALUE = 300;

        /**
         * Created on first use, so each task runs its work on its own queue.
         */
        private IQueueTaskExecutor getQueueTaskExecutor() {
            if (mQueueTaskExecutor == null) {
                mQueueTaskExecutor = PerfTaskExecutor.instance().createAQueueExcuter();
            }
            return mQueueTaskExecutor;
        }

        public ThreadsMonitorTask(String bussiness, HashMap<String, String> config) {
            super(bussiness, config);
        }

        /**
         * Returns the per-thread directory of this process only when it exists and is readable,
         * otherwise null; callers then fall back to empty counts.
         */
        private static File getTasksParent() {
            final String proc = "/proc/" + PerfTaskExecutor.getPid() + "/task";
            File parent = new File(proc);
            if (parent.exists() && parent.canRead()) {
                return parent;
            }
            return null;
        }


        /**
         *get dalvik, native and total threads num
         */
        private static ThreadInfo getThreadInfo() {
            ThreadInfo threadInfo = new ThreadInfo();
            //java Thread
            threadInfo.dalvikNum = Thread.activeCount();

            //all Threads,native+java
            File parent = getTasksParent();
            if (parent != null) {
                try {
                    threadInfo.totalNum = parent.list().length;
                } catch (Exception e) {
                    Log.e(TAG, "", e);
                }
            }

            // nativeThread
            threadInfo.nativeNum = threadInfo.totalNum - threadInfo.dalvikNum;
            if (Utils.isApkDebugable()) {
                Log.d("ThreadController", "totalNum:" + threadInfo.totalNum + " dalvikNum:" + threadInfo.dalvikNum
                        + " nativeNum:" + threadInfo.nativeNum);
            }
            return threadInfo;
        }

        /**
         * Maps each trimmed thread name from /proc/<pid>/task/<tid>/comm to how many threads share
         * it. Threads whose comm cannot be read are skipped. Per-thread errors are swallowed
         * because threads can exit while the directory is being walked.
         */
        private static HashMap<String, Integer> getThreadsDetailInfo() {
            HashMap<String, Integer> threadsInfoMap = new HashMap<String, Integer>();
            File parent = getTasksParent();
            File[] files = null;
            if (parent != null) {
                try {
                    files = parent.listFiles();
                } catch (Exception e) {
                    Log.e(TAG, "", e);
                }
            }

            if (files != null && files.length > 0) {
                for (File child:files) {
                    try {
                        if (child.exists()) {
                            File commFile = new File(child.getAbsolutePath(),"comm");
                            String content = Utils.readFirstLine(commFile);
                            if (content != null) {
                                content = content.trim();
                            }
                            if (content != null) {
                                if (threadsInfoMap.containsKey(content)) {
                                    int _count = threadsInfoMap.get(content);
                                    _count++;
                                    // Guards against int wrap-around: a count at Integer.MAX_VALUE
                                    // would go negative, so it resets to 1.
                                    if(_count <= 0) {
                                        _count = 1;
                                    }
                                    threadsInfoMap.put(content, _count);
                                } else {
                                    threadsInfoMap.put(content, 1);
                                }
                            }
                        }
                    } catch (Throwable ex) {

                    }
                }
            }
            return threadsInfoMap;
        }

        /**
         * Formats the map as one "name:count" line per entry, skipping null or empty names; the
         * order follows HashMap iteration. For example, {"main"=1, "pool"=3} gives
         * "main:1\npool:3\n" in some order. A null or empty map gives "".
         */
        private static String getThreadsDetailInfoStr(HashMap<String, Integer> threadsInfoMap) {
            if (threadsInfoMap != null && threadsInfoMap.size() > 0) {
                StringBuilder threadsDetailInfoStr = new StringBuilder();
                for (String key : threadsInfoMap.keySet()) {
                    if (key == null || key.length() == 0) {
                        continue;
                    }
                    threadsDetailInfoStr.append(key).append(":").append(String.valueOf(threadsInfoMap.get(key))).append("\n");
                }
                return threadsDetailInfoStr.toString();
            }
            return "";
        }

        /**
         * Only the overflow poll is removed; the queued start, end and watch runnables are
         * one-shot, and the start and end runnables check mCancled themselves.
         */
        public void cancle() {
            getQueueTaskExecutor().removeTask(mWatchOverFlow);
            super.cancle();
        }

        //summary
        public void end() {
            // A cancelled task reports nothing. Otherwise the summary is queued, and the counts
            // are taken when it runs, not when end is called.
            if (mCancled) {
                return;
            }
            getQueueTaskExecutor().execute(new PerfTaskExecutor.RunnableEx() {
                @Override
                public void run() {
                    if (!mCancled) {
                        HashMap<String, String> result = null;
                        ThreadInfo endThreadInfo = getThreadInfo();
                        if (endThreadInfo != null) {
                            result = new HashMap<String, String>();

                            result.put("num",String.valueOf(endThreadInfo.totalNum));
                            result.put("dnum",String.valueOf(endThreadInfo.dalvikNum));
                            result.put("nnum",String.valueOf(endThreadInfo.nativeNum));

                            if (mStartThreadInfo != null) {
                                // Deltas against the start baseline: a total of 100 at start and
                                // 130 at end gives "numa" = 30. Values can be negative when
                                // threads have exited.
                                result.put("numa",String.valueOf(endThreadInfo.totalNum - mStartThreadInfo.totalNum));
                                result.put("dnuma",String.valueOf(endThreadInfo.dalvikNum - mStartThreadInfo.dalvikNum));
                                result.put("nnuma",String.valueOf(endThreadInfo.nativeNum - mStartThreadInfo.nativeNum));
                            }
                        }

                        // Rechecked so a cancel arriving while counting suppresses the callback.
                        if (mListener != null && !mCancled) {
                            mListener.onTaskEnded(mBussiness, mPerfMonitorConfig, result);
                        }
                    }
                }
            }, 0);

        } //end

        @Override
        public void start() {
            // The baseline is captured asynchronously on the queue, so an end queued afterwards
            // sees it.
            mCancled = false;
            getQueueTaskExecutor().execute(new PerfTaskExecutor.RunnableEx() {
                @Override
                public void run() {
                    mStartThreadInfo = getThreadInfo();
                }
            }, 0);
        }

        @Override
        public void watch() {
            getQueueTaskExecutor().execute(new PerfTaskExecutor.RunnableEx() {
                @Override
                public void run() {
                    ThreadInfo threadInfo = getThreadInfo();
                    if (threadInfo == null) {
                        if (mWatchListener != null) {
                            mWatchListener.onWatchEnded(mBussiness, mPerfMonitorConfig, null);
                        }
                        return;
                    } else {
                        HashMap<String, String> result = new HashMap<String, String>(5);
                        result.put("num", String.valueOf(threadInfo.totalNum));
                        result.put("dnum", String.valueOf(threadInfo.dalvikNum));
                        result.put("nnum", String.valueOf(threadInfo.nativeNum));

                        if (mWatchListener != null) {
                            mWatchListener.onWatchEnded(mBussiness, mPerfMonitorConfig, result);
                        }
                    }
                }
            }, 0);
        }

        /**
         * Polls again every 20 seconds while not cancelled and nothing has been reported; with no
         * listener, watchOverflowInner returns false, so the chain keeps going.
         */
        private PerfTaskExecutor.RunnableEx mWatchOverFlow = new PerfTaskExecutor.RunnableEx(){
            @Override
            public void run() {
                if (!mCancled){
                    if (!watchOverflowInner()) {
                        getQueueTaskExecutor().execute(mWatchOverFlow, 20*1000);
                    }
                }
            }
        };

        @Override
        public void watchOverFlow() {
            super.watchOverFlow();
            // Any pending poll is removed first so repeated calls keep a single polling chain.
            getQueueTaskExecutor().removeTask(mWatchOverFlow);
            getQueueTaskExecutor().execute(mWatchOverFlow, 0);
        }

        //check periodicity 
        public boolean watchOverflowInner() {
            if (mWatchOverFlowListener == null) {
                return false;
            }

            ThreadInfo threadInfo = getThreadInfo();

            if (threadInfo != null) {
                int exceedValue = THREADS_EXCEED_VALUE;
                if (mPerfMonitorConfig != null) {
                    int configValue = Utils.strToInt(mPerfMonitorConfig.get("overflownum"));
                    if (configValue > 0) {
                        exceedValue = configValue;
                    }
                }

                if (threadInfo.totalNum >  exceedValue) {
                  HashMap<String, String> result = null;
                  result = new HashMap<String, String>();
                  result.put("num", String.valueOf(threadInfo.totalNum));
                  result.put("dnum", String.valueOf(threadInfo.dalvikNum));
                  result.put("nnum", String.valueOf(threadInfo.nativeNum));
                  //overflow detail info
                  result.put("otdi", getThreadsDetailInfoStr(getThreadsDetailInfo()));

                  if (mWatchOverFlowListener != null) { //customer callback
                      mWatchOverFlowListener.onWatchOverFlowEnded(mBussiness, mPerfMonitorConfig, result);
                  }

                  if (Utils.isApkDebugable()) {
                    Log.d(TAG, "overflow : " + result.toString());
                  }
                  return true;
                }
            }
            return false;
        }
        /**
         * Thread counts from one reading; nativeNum is derived as totalNum minus dalvikNum. The
         * private constructor means only the enclosing task creates instances.
         */
        public static class ThreadInfo {
            int totalNum;
            int dalvikNum;
            int nativeNum;

            private ThreadInfo() {}
        }
    }
}
