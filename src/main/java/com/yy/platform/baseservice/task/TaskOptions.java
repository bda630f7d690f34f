/*
 * Turns task options from an Android Bundle into marshallable maps. Timeouts and retry intervals
 * are raised to at least 1000 ms, and the never-bind flag becomes a byte. TaskBundleParams builds
 * a RetryStrategyOptions from the same bundle and stores it as a map value, so the retry list is
 * written nested inside the parameter maps. The maps are pushed in a fixed order.
 */
package com.yy.platform.baseservice.task;

import android.os.Bundle;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TaskOptions {
    /**
     * The OPT_ keys are looked up in the Bundle and also reused as the map keys when marshalling.
     */
    public static final String OPT_NEVERBIND = "neverbind";
    public static final String OPT_RETRYSTRATEGY = "retrystrategy";
    public static final String OPT_TIMOUTTS = "timeout";
    public static final String RET_COSTTS = "costts";

    public static class RetryStrategyOptions extends Marshal.Marshallable{
        protected ArrayList retryStrategies;

        /**
         * Expects a non-null bundle; TaskBundleParams builds one only after its own null check.
         */
        public RetryStrategyOptions(Bundle bundle){
            //每个重试间隔不小于1000毫秒
            this.retryStrategies = bundle.getIntegerArrayList(TaskOptions.OPT_RETRYSTRATEGY);
            // A missing or empty list is marshalled as an empty collection rather than null.
            if(this.retryStrategies == null || this.retryStrategies.size() == 0){
                this.retryStrategies = new ArrayList();
            }
            else{
                ArrayList tmp = new ArrayList();
                for(Object retry: this.retryStrategies){
                    // Each element is cast to Integer, so for example [500, 2000] becomes [1000,
                    // 2000].
                    int r = (Integer)retry;
                    if(r < 1000){
                        r = 1000;
                    }
                    tmp.add(r);
                }
                this.retryStrategies = tmp;
            }
        }
        @Override
        public void marshall(ByteBuffer marshall_buffer){
            super.marshall(marshall_buffer);
            this.pushCollection(this.retryStrategies, Integer.class);
        }
    }

    public static class TaskBundleParams extends Marshal.Marshallable{
        protected Map neverBindFlags;
        protected Map timeouts;
        protected Map stringParams;
        protected Map retryStrategyParams;

        /**
         * A null bundle leaves all four maps empty. Otherwise the retry entry is always added,
         * even for an empty list, while the other entries appear only if the bundle has their
         * keys.
         */
        public TaskBundleParams(Bundle bundle){
            this.neverBindFlags = new HashMap();
            this.timeouts = new HashMap();
            this.stringParams = new HashMap();
            this.retryStrategyParams = new HashMap();

            if(bundle != null){
                if(bundle.containsKey(TaskOptions.OPT_NEVERBIND)){
                    // Stored as a byte: 1 for true, 0 for false.
                    byte b = (byte)(bundle.getBoolean(TaskOptions.OPT_NEVERBIND, false)?1:0);
                    this.neverBindFlags.put(TaskOptions.OPT_NEVERBIND, b);
                }
                if(bundle.containsKey(TaskOptions.OPT_TIMOUTTS)){
                    long timeout = bundle.getLong(TaskOptions.OPT_TIMOUTTS, 0);
                    // Values under 1000 ms, including 0, are raised to 1000. For example, 300
                    // becomes 1000 and 5000 stays 5000.
                    if(timeout >= 1000){
                        this.timeouts.put(TaskOptions.OPT_TIMOUTTS, timeout);
                    }
                    else{
                        this.timeouts.put(TaskOptions.OPT_TIMOUTTS, 1000L);
                    }
                }
                RetryStrategyOptions retryOpt = new RetryStrategyOptions(bundle);
                this.retryStrategyParams.put(TaskOptions.OPT_RETRYSTRATEGY, retryOpt);
            }
        }
        @Override
        public void marshall(ByteBuffer marshall_buffer){
            super.marshall(marshall_buffer);
            // Maps are written in this order and nothing here puts into stringParams, so a reader
            // must expect the same four maps in sequence, the third one empty.
            this.pushMap(this.neverBindFlags, Byte.class);
            this.pushMap(this.timeouts, Long.class);
            this.pushMap(this.stringParams, String.class);
            this.pushMap(this.retryStrategyParams, RetryStrategyOptions.class);
        }
    }
}
