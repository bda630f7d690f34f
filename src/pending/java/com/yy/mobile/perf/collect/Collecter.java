/*
 * Sets the shared environment (app id, version, Application) once at construction and forwards
 * every public call to a single NormalCollecter. NormalCollecter keeps a lazily filled cache of
 * AbstractPerfController objects looked up by perf type, and sends each request to the controllers
 * named by the keys of the perfConfigs map. Controllers answer through ICollectListener: monitor
 * and watch end callbacks look up the business's Item to recover its scode and statMap.
 * MetricsStatHelper then turns one field of the results into a long and reports it to the
 * statistics SDK. Overflow results go instead to the one registered IOverFlowListener.
 */
package com.yy.mobile.perf.collect;

import android.app.Application;

import com.yy.hiidostatis.api.WellatoSDK;
import com.yy.mobile.perf.collect.controllers.AbstractPerfController;
import com.yy.mobile.perf.collect.controllers.Factory;
import com.yy.mobile.perf.log.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * @Title: Collecter
 * @Description: perf collect
 */
public class Collecter {
    /**
     * Created in the constructor and holding all monitoring state, so each Collecter instance has
     * its own controllers and business maps.
     */
    private NormalCollecter mNormalCollecter;

    /**
     * Writes the package-private EnvSettings statics before anything else, because
     * Utils.isApkDebugable and getLocalPerfPath read the Application from there. A second
     * Collecter overwrites these values for every instance.
     */
    public Collecter(Application application, String appId, String version) {
        EnvSettings.sAppId = appId;
        EnvSettings.sVersion = version;
        EnvSettings.sApplication = application;

        this.mNormalCollecter = new NormalCollecter();
    }

    /**
     * Receives overflow results relayed by NormalCollecter.onOverFlowCatched; only the most
     * recently registered listener is called.
     */
    public static interface IOverFlowListener {
        public void onOverFlowCatched(String perfType, HashMap<String, String> perfMonitorConfig, HashMap<String, String> perfResult);
    }

    /**
     * Ends a monitor begun by startMonitor; results are reported only if the business was still
     * registered as active when this ran.
     */
    public void endMonitor(String bussiness) {
        this.mNormalCollecter.endMonitor(bussiness);
    }

    public void startMonitor(int scode, String bussiness, HashMap<String, HashMap<String, String>> perfConfigs,
                             HashMap<String, String> statMap) {
        this.mNormalCollecter.startMonitor(scode, bussiness, perfConfigs, statMap);
    }

    /**
     * Stops the business without arranging a report: unlike endMonitor, it does not move the Item
     * into the ended map.
     */
    public void cancleMonitor(String bussiness) {
        this.mNormalCollecter.cancleMonitor(bussiness);
    }

    /**
     * Collecter offers no call to end a watch; reporting happens when a controller calls back
     * onWatchEnded.
     */
    public void watch(int scode, String bussiness, HashMap<String, HashMap<String, String>> perfConfigs, HashMap<String, String> statMap) {
        this.mNormalCollecter.watch(scode, bussiness, perfConfigs, statMap);
    }

    /**
     * Registers the listener and enables overflow checks on each controller named in perfConfigs.
     * Nothing happens if perfConfigs is null or empty, or if listener is null.
     */
    public void catchOverFlow(IOverFlowListener listener, HashMap<String, HashMap<String, String>> perfConfigs) {
        this.mNormalCollecter.monitorOverFlow(listener, perfConfigs);
    }


    /**
     * Cancels overflow checks on every controller cached so far, not only the ones named at
     * registration; the listener reference stays set.
     */
    public void cancleCatchOverFlow() {
        this.mNormalCollecter.cancleMonitorOverFlow();
    }

    /**
     * 一般性能测试的统计
     *
     */
    public static class NormalCollecter implements AbstractPerfController.ICollectListener {
        private static final String TAG = "NormalCollecter";
        /**
         * volatile because monitorOverFlow writes it and controller callbacks read it. Each
         * registration replaces the previous listener rather than adding to it.
         */
        private volatile IOverFlowListener mOverFlowListener;

        /**
         * Controllers matched by getType, filled lazily by getController and never shrunk. Every
         * access synchronizes on the list itself.
         */
        private final ArrayList<AbstractPerfController> mControllers = new ArrayList<AbstractPerfController>();

        /**
         * Snapshot of the arguments of one startMonitor or watch call, kept so end callbacks can
         * recover scode and statMap for the report.
         */
        public static class Item {
            public int scode;
            public String bussiness;
            public HashMap<String, HashMap<String, String>> perfConfigs;
            public HashMap<String, String> statMap;

            public Item(int scode, String bussiness, HashMap<String, HashMap<String, String>> perfConfigs, HashMap<String, String> statMap) {
                this.scode = scode;
                this.bussiness = bussiness;
                this.perfConfigs = perfConfigs;
                this.statMap = statMap;
            }
        }

        /**
         * Relays controller overflow events to the registered listener; events that arrive before
         * any registration are dropped.
         */
        @Override
        public void onOverFlowCatched(String perfType, HashMap<String, String> perfMonitorConfig, HashMap<String, String> results) {
            if (this.mOverFlowListener != null) {
                this.mOverFlowListener.onOverFlowCatched(perfType, perfMonitorConfig, results);
            }
        }

        /**
         * Maps business name to Item for watches, active monitors and ended monitors. Registering
         * the same business again replaces its entry, and nothing in this class removes watch or
         * ended entries.
         */
        private HashMap<String, Item> mWatchBussinessStats = new HashMap<String, Item>();
        private HashMap<String, Item> mMonitorBussinessStats = new HashMap<String, Item>();
        private HashMap<String, Item> mMonitorEndedBussinessStats = new HashMap<String, Item>();

        @Override
        public void onMonitorEnded(String perfType, String bussiness, HashMap<String, String> perfMonitorConfig, HashMap<String, String> results) {
            // Logging happens only in debuggable builds; isApkDebugable returns false until
            // EnvSettings holds an Application.
            if (Utils.isApkDebugable()) {
                Log.d(TAG, "onMonitorEnded perfType:" + perfType + " bussiness:" + bussiness + " results:" + (results != null ? results.toString() : "null") + " perfMonitorConfig:" + (perfMonitorConfig != null ? perfMonitorConfig.toString() : "null"));
            }
            // Looked up in the ended map, not the active one, because endMonitor moves the Item
            // there before telling controllers to end. A business that was only cancelled, never
            // ended, finds no Item and is not reported.
            final Item item = this.mMonitorEndedBussinessStats.get(bussiness);
            if (item != null) {
                MetricsStatHelper.addMonitorStat(item.scode, perfType, bussiness, perfMonitorConfig, results, item.statMap);
            }
        }

        @Override
        public void onMonitorStarted(String perfType, String bussiness, HashMap<String, String> perfMonitorConfig) {
            if (Utils.isApkDebugable()) {
                Log.d(TAG, "onMonitorStarted perfType:" + perfType + " bussiness:" + bussiness + " perfMonitorConfig:" + (perfMonitorConfig != null ? perfMonitorConfig.toString() : "null"));
            }
        }

        @Override
        public void onMonitorCancled(String perfType, String bussiness, HashMap<String, String> perfMonitorConfig) {
            if (Utils.isApkDebugable()) {
                Log.d(TAG, "onMonitorCancled perfType:" + perfType + " bussiness:" + bussiness + " perfMonitorConfig:" + (perfMonitorConfig != null ? perfMonitorConfig.toString() : "null"));
            }
        }

        /**
         * Private, so only Collecter's constructor creates one.
         */
        private NormalCollecter() {
        }

        /**
         * 避免频繁创建controller
         */
        private AbstractPerfController getController(String perfType) {
            // A null type gets no controller, and callers skip null.
            if (perfType == null) {
                return null;
            }
            AbstractPerfController controller = null;

            //先从已有的controller中查找
            synchronized (this.mControllers) {
                if (this.mControllers.size() > 0) {
                    for (AbstractPerfController c : this.mControllers) {
                        if (Utils.equal(c.getType(), perfType)) {
                            controller = c;
                            break;
                        }
                    }
                }
            }

            //没有查找到则创建一个新的加入
            if (controller == null) {
                // Factory.createController may return null; such a type is skipped by callers and
                // not cached, so each later request for it asks the factory again.
                controller = Factory.createController(perfType, this);
                if (controller != null) {
                    synchronized (this.mControllers) {
                        this.mControllers.add(controller);
                    }
                }
            }

            return controller;
        }

        /**
         * Ignored when business is null or empty or perfConfigs is null or empty. For example,
         * perfConfigs {"cpu": {...}, "memory": {...}} starts the cpu and memory controllers for
         * this business, each with its own inner config map.
         */
        public void startMonitor(int scode, String bussiness, HashMap<String, HashMap<String, String>> perfConfigs, HashMap<String, String> statMap) {
            if (bussiness != null && bussiness.length() != 0 && perfConfigs != null && perfConfigs.size() != 0) {
                final Item item = new Item(scode, bussiness, perfConfigs, statMap);
                // Cancels any running monitor of the same business first, so a restart replaces
                // the old run instead of overlapping it. An Item left in the ended map by an
                // earlier endMonitor stays until the next endMonitor overwrites it.
                this.cancleMonitor(bussiness);

                synchronized (this.mMonitorBussinessStats) {
                    this.mMonitorBussinessStats.put(bussiness, item);
                }

                Set<String> perfSet = perfConfigs.keySet();
                for (String perfType : perfSet) {
                    AbstractPerfController controller = getController(perfType);
                    if (controller != null) {
                        controller.startMonitor(bussiness, perfConfigs.get(perfType));
                    }
                }
            }
        }

        /**
         * Order matters: the Item moves into the ended map before controllers are told to end,
         * because onMonitorEnded looks it up there to get scode and statMap. A null business
         * reaches no controller.
         */
        public void endMonitor(String bussiness) {
            final Item item = this.mMonitorBussinessStats.get(bussiness);
            synchronized (this.mMonitorBussinessStats) {
                this.mMonitorBussinessStats.remove(bussiness);
            }

            if (item != null) {
                synchronized (this.mMonitorEndedBussinessStats) {
                    this.mMonitorEndedBussinessStats.put(bussiness, item);
                }
            }

            // Every cached controller is told to end this business, including controllers it never
            // started; they receive only the business name.
            synchronized (this.mControllers) {
                if (bussiness != null) {
                    if (this.mControllers.size() > 0) {
                        for (AbstractPerfController c : this.mControllers) {

                            c.endMonitor(bussiness);
                        }
                    }
                }
            }
        }

        /**
         * Unlike endMonitor, the Item is dropped rather than moved. Later end callbacks for this
         * business then find no ended Item unless an earlier endMonitor left one.
         */
        public void cancleMonitor(String bussiness) {
            synchronized (this.mMonitorBussinessStats) {
                this.mMonitorBussinessStats.remove(bussiness);
            }

            synchronized (this.mControllers) {
                if (bussiness != null) {
                    if (this.mControllers.size() > 0) {
                        for (AbstractPerfController c : this.mControllers) {
                            c.cancleMonitor(bussiness);
                        }
                    }
                }
            }
        }

        /**
         * Uses the same input checks as startMonitor, but does not cancel an earlier watch of the
         * business; the new Item overwrites the old one in mWatchBussinessStats.
         */
        public void watch(int scode, String bussiness, HashMap<String, HashMap<String, String>> perfConfigs, HashMap<String, String> statMap) {
            if (bussiness != null && bussiness.length() != 0 && perfConfigs != null && perfConfigs.size() != 0) {
                final Item item = new Item(scode, bussiness, perfConfigs, statMap);
                synchronized (this.mWatchBussinessStats) {
                    this.mWatchBussinessStats.put(bussiness, item);
                }

                Set<String> perfSet = perfConfigs.keySet();
                for (String perfType : perfSet) {

                    AbstractPerfController controller = getController(perfType);
                    if (controller != null) {
                        controller.watch(bussiness, perfConfigs.get(perfType));
                    }
                }
            }
        }

        /**
         * The listener field is set only when perfConfigs is non-empty and listener is non-null,
         * so passing a null listener cannot clear an earlier one.
         */
        public void monitorOverFlow(IOverFlowListener listener, HashMap<String, HashMap<String, String>> perfConfigs) {
            if (perfConfigs != null && perfConfigs.size() != 0) {
                if (listener == null) {
                    return;
                }
                this.mOverFlowListener = listener;

                Set<String> perfSet = perfConfigs.keySet();
                for (String perfType : perfSet) {
                    AbstractPerfController controller = getController(perfType);
                    if (controller != null) {
                        controller.monitorOverFlow(perfConfigs.get(perfType));
                    }
                }
            }
        }

        /**
         * Goes through the whole cache under its lock, so controllers created later by
         * getController are not affected.
         */
        public void cancleMonitorOverFlow() {
            synchronized (this.mControllers) {
                if (this.mControllers.size() > 0) {
                    for (AbstractPerfController c : this.mControllers) {
                        c.cancleMonitorOverFlow();
                    }
                }
            }
        }

        @Override
        public void onWatchEnded(String perfType, String bussiness, HashMap<String, String> perfMonitorConfig, HashMap<String, String> results) {
            if (Utils.isApkDebugable()) {
                Log.d(TAG, "onWatchEnded perfType:" + perfType + " bussiness:" + bussiness + " results:" + (results != null ? results.toString() : "null") + " perfMonitorConfig:" + (perfMonitorConfig != null ? perfMonitorConfig.toString() : "null"));
            }
            // Requires an Item registered by watch for this business; that Item supplies the scode
            // and statMap for the report.
            final Item item = this.mWatchBussinessStats.get(bussiness);
            MetricsStatHelper.addWatchStat(item.scode, perfType, bussiness, perfMonitorConfig, results, item.statMap);
        }

        /**
         * 性能使用情况的上报. 唯独overFlow事件的上报没有在这里实现
         */
        public static class MetricsStatHelper {
            private MetricsStatHelper() {
            }

            /**
             * Monitor and watch results both go through the same addStat; the two entry points
             * differ only in name.
             */
            public static void addMonitorStat(int scode, String perfType, String bussiness, HashMap<String, String> perfMonitorConfig, HashMap<String, String> results, HashMap<String, String> statMap) {
                MetricsStatHelper.addStat(scode, perfType, bussiness, perfMonitorConfig, results, statMap);
            }

            public static void addWatchStat(int scode, String perfType, String bussiness, HashMap<String, String> perfMonitorConfig, HashMap<String, String> results, HashMap<String, String> statMap) {
                MetricsStatHelper.addStat(scode, perfType, bussiness, perfMonitorConfig, results, statMap);
            }

            /**
             * Reports one long per call, chosen by perf type: cpu uses results "usp", flow uses
             * "tlbytes", and memory and threads use "num". For any other type, empty results, or a
             * missing or non-numeric field, value stays -1 and nothing is sent. For example, flow
             * with tlbytes "2048" reports 2048.
             */
            private static void addStat(int scode, String perfType, String bussiness, HashMap<String, String> perfMonitorConfig, HashMap<String, String> results, HashMap<String, String> statMap) {
                if (results != null && results.size() > 0) {
                    String data = null;
                    if (Utils.equal(perfType, "cpu")) {
                        data = results.get("usp");
                    } else if (Utils.equal(perfType, "flow")) {
                        data = results.get("tlbytes");
                    } else if (Utils.equal(perfType, "memory")) {
                        data = results.get("num");
                    } else if (Utils.equal(perfType, "threads")) {
                        data = results.get("num");
                    }

                    // -1 also means "no value", so a field whose text is exactly "-1" is not
                    // reported either.
                    long value = -1;

                    if (data != null && data.length() > 0) {
                        try {
                            // Text such as "12.5" makes Long.valueOf throw NumberFormatException;
                            // the exception is logged and value stays -1.
                            value = Long.valueOf(data);
                        } catch (Exception e) {
                            Log.e("MetricsStatHelper", e, "data error!");
                        }
                    }

                    if (value != -1) {
                        Log.d("MetricsStatHelper", "scode:" + scode + " addStat business:" + bussiness + " perfType:" + perfType + " value:" + value);
                        // Only scode, business, perf type and value are sent, with null as the
                        // last argument; perfMonitorConfig and statMap are not passed on.
                        WellatoSDK.instance().reportSrcData(scode, bussiness, perfType, value, null);
                    }
                }
            }
        }

    }
}
