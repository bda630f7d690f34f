/*
 * Chooses the applyer and processor for a detection request from its detect type, through one
 * lazily created shared instance. Both getters build a new object on each call and return null for
 * any type they do not handle, so callers must check for null.
 */
package com.zalsaza.aivenus.factory;

import com.zalsaza.aivenus.impl.venus.VenusCountingApplyer;
import com.zalsaza.aivenus.impl.venus.VenusCountingProcessor;
import com.zalsaza.aivenus.impl.venus.VenusQRCodeProcessor;
import com.zalsaza.aivenus.interf.venus.IVenusApplyApi;
import com.zalsaza.aivenus.interf.venus.IVenusProcessApi;
import com.zalsaza.aivenus.model.VenusDetect;
import com.zalsaza.toolbox.log.YYLog;

public class VenusDetectFactory {
    private static final String TAG = "VenusDetectFactory";
    private static VenusDetectFactory factory = null;

    public static VenusDetectFactory getInstance() {
        // Double-checked creation: the class lock is taken only while the instance is still null,
        // and the second check stops two racing threads from each building one.
        if (factory == null) {
            synchronized (VenusDetectFactory.class) {
                if (factory == null) {
                    factory = new VenusDetectFactory();
                }
            }
        }
        return factory;
    }

    public IVenusApplyApi getVenusApplyApi(VenusDetect.DetectInfo detectInfo) {
        // COUNTING and QRCode share the counting applyer, since both processors produce JSON
        // strings; any other type gives null.
        switch (detectInfo.detectType) {
            case COUNTING:
            case QRCode:
                return new VenusCountingApplyer();
        }
        return null;
    }

    public IVenusProcessApi getVenusProcessApi(VenusDetect.DetectInfo detectInfo) {
        YYLog.i(TAG, "getVenusDetectApi detectInfo = " + detectInfo);
        String[] configs = detectInfo.modelPaths;
        // Null or empty model paths return null before the type is looked at, so every processor
        // built here receives at least one path.
        if (configs == null || configs.length <= 0) {
            return null;
        }
        switch (detectInfo.detectType) {
            case COUNTING:
                return new VenusCountingProcessor(detectInfo);
            case QRCode:
                return new VenusQRCodeProcessor(detectInfo);
        }
        return null;
    }
}
