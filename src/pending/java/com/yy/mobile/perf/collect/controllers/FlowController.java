/*
 * Measures network traffic for the app's own uid for the "flow" controller type. A monitor run
 * records received and sent byte counts on start and again on end, then reports the differences;
 * watch reports a null result at once. Counts come from TrafficStats, with a fallback to the
 * per-uid files under /proc/uid_stat when TrafficStats gives a negative value. Start and end
 * sampling share one lazily created queue executor per task, and the volatile mCancled flag
 * suppresses the end report after cancle.
 */
package com.yy.mobile.perf.collect.controllers;

import android.net.TrafficStats;
import android.os.Process;

import com.yy.mobile.perf.collect.Utils;
import com.yy.mobile.perf.executor.IQueueTaskExecutor;
import com.yy.mobile.perf.executor.PerfTaskExecutor;
import com.yy.mobile.perf.log.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;

@SuppressWarnings("unused")
class FlowController extends AbstractPerfController {

    public FlowController(AbstractPerfController.ICollectListener listener) {
        super("flow", listener);
    }

    @Override
    public AbstractMonitorTask createMonitorTask(String bussiness, HashMap<String, String> configMap) {
        AbstractMonitorTask task = new FlowMonitorTask(bussiness, configMap);
        return task;
    }

    public static class FlowMonitorTask extends AbstractMonitorTask {

        public FlowMonitorTask(String bussiness, HashMap<String, String> config) {
            super(bussiness, config);
        }

        private volatile FlowInfo mStartFlowInfo;
        private volatile IQueueTaskExecutor mQueueTaskExecutor;

        /**
         * Created lazily and then reused, so a task's start and end work go to the same executor.
         */
        private IQueueTaskExecutor getQueueTaskExecutor() {
            if (null == mQueueTaskExecutor) {
                mQueueTaskExecutor = PerfTaskExecutor.instance().createAQueueExcuter();
            }
            return mQueueTaskExecutor;
        }

        public void start() {
            mCancled = false;
            IQueueTaskExecutor executor = getQueueTaskExecutor();
            executor.execute(new PerfTaskExecutor.RunnableEx() {
                @Override
                public void run() {
                    mStartFlowInfo = getFlowInfo();
                }
            }, 0);
        }

        /**
         * Returns without reporting if cancelled. The flag is checked again inside the queued work
         * and just before calling the listener.
         */
        public void end() {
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
                    long tlbytes = 0l;
                    long rxbytes = 0l;
                    long txbytes = 0l;
                    HashMap<String, String> result = null;
                    // With no start sample, the result stays null and the listener receives null.
                    if (null != mStartFlowInfo) {
                        FlowInfo endflowInfo = getFlowInfo();
                        // Example: start rx 1000 tx 500 and end rx 4000 tx 900 give tlbytes 3400,
                        // rxbytes 3000 and txbytes 400.
                        tlbytes = endflowInfo.rxBytes + endflowInfo.txBytes - (mStartFlowInfo.txBytes + mStartFlowInfo.rxBytes);
                        txbytes = endflowInfo.txBytes - mStartFlowInfo.txBytes;
                        rxbytes = endflowInfo.rxBytes - mStartFlowInfo.rxBytes;
                        // A negative total leaves the result null. The rx and tx differences are
                        // not checked on their own, so one of them may be negative while the total
                        // is not.
                        if (tlbytes >= 0) {
                            result = new HashMap<String, String>(5);
                            result.put("tlbytes", String.valueOf(tlbytes));
                            result.put("rxbytes", String.valueOf(rxbytes));
                            result.put("txbytes", String.valueOf(txbytes));
                        }
                    }

                    if (null != mListener && !mCancled) {
                        mListener.onTaskEnded(mBussiness, mPerfMonitorConfig, result);
                    }
                }
            }, 0);
        }

        public FlowInfo getFlowInfo() {
            FlowInfo info = new FlowInfo();
            // The counts are for the calling process's uid, so they cover every process that
            // shares that uid.
            int uid = Process.myUid();

            info.txBytes = TrafficStats.getUidTxBytes(uid);
            info.rxBytes = TrafficStats.getUidRxBytes(uid);
            // TrafficStats returns a negative value when per-uid stats are unsupported. Only rx is
            // checked here, and the fallback replaces the whole info, tx included.
            if (info.rxBytes < 0) {
                info = getFlowInfoByReadFile(uid);
            }

            if (Utils.isApkDebugable()) {
                if (null != info) {
                    Log.d("FlowController", "txBytes:" + info.txBytes + " rxBytes:" + info.rxBytes);
                }
            }
            return info;
        }

        /**
         * Flow has no one-shot reading: it reports a null result synchronously on the calling
         * thread instead of queueing work.
         */
        public void watch() {
            if (null != mWatchListener) {
                mWatchListener.onWatchEnded(mBussiness, mPerfMonitorConfig, null);
            }
        }

        /**
         * Returns zero counts when /proc/uid_stat cannot be listed or has no directory for this
         * uid. An empty file counts as "0", and read errors are only logged.
         */
        private FlowInfo getFlowInfoByReadFile(int uid) {
            FlowInfo info = new FlowInfo();
            BufferedReader sndReader = null;
            BufferedReader rcvReader = null;
            String textRec = "0";
            String textSnd = "0";

            File appRootDir = new File("/proc/uid_stat/");
            String[] uidDirs = appRootDir.list();
            if (uidDirs == null) {
                return info;
            }
            StringBuffer res = new StringBuffer();
            for (int i = 0; i < uidDirs.length; i++) {
                String start = uidDirs[i];
                res.append(start);
                res.append("   ");
            }
            boolean exite = Arrays.asList(uidDirs).contains(String.valueOf(uid));
            if (exite) {
                File rcvfile = new File("/proc/uid_stat/" + String.valueOf(uid) + "/tcp_rcv");
                File sndfile = new File("/proc/uid_stat/" + String.valueOf(uid) + "/tcp_snd");

                // Both readers are opened in one try block. If the first open fails, the second is
                // never attempted, and both texts stay "0", so both counts parse to zero.
                try {
                    rcvReader = new BufferedReader(new FileReader(rcvfile));

                    sndReader = new BufferedReader(new FileReader(sndfile));

                    textRec = rcvReader.readLine();
                    if (null == textRec) {
                        textRec = "0";
                    }
                    textSnd = sndReader.readLine();
                    if (null == textSnd) {
                        textSnd = "0";
                    }
                } catch (IOException e) {
                    Log.d("FlowController", e, "");
                } finally {
                    if (null != rcvReader) {
                        try {
                            rcvReader.close();
                        } catch (IOException ioE) {

                        }
                    }
                    if (null != sndReader) {
                        try {
                            sndReader.close();
                        } catch (IOException ioE) {

                        }
                    }
                }

                // A value that is not a number is caught and logged. If rx parses and tx does not,
                // rx keeps its value while tx stays zero.
                try {
                    // The files hold plain bytes, the same unit that TrafficStats gives.
                    info.rxBytes = Long.valueOf(textRec);
                    info.txBytes = Long.valueOf(textSnd);
                } catch (Throwable e) {
                    Log.d("FlowController", e, "data error textReceived:" + textRec);
                }

            }

            return info;
        }

        public static class FlowInfo {
            long rxBytes;
            long txBytes;

            private FlowInfo() {
            }
        }
    }
}
