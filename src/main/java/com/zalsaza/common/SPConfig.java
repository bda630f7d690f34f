/*
 * Stores camera facing and a device level as integers in a private SharedPreferences file, using
 * one shared lazily created instance. The static helpers map between those integers and callers'
 * values and delegate to private get and set methods that default to -1 and write synchronously.
 */
package com.zalsaza.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalsaza.api.videorecord.CameraDataUtils;

public class SPConfig {

    public static final String CSUICONFIG_DEVICE_LEVEL = "CSUICONFIG_DEVICE_LEVEL";
    public static final String CSUICONFIG_CAMERA_POSTION = "CSUICONFIG_CAMERA_POSTION";

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile SPConfig singleton = null;
    private SharedPreferences configPreferences;

    /**
     * Only a stored 1 means front; an unset key (-1) or any other value gives the back camera.
     */
    public static CameraDataUtils.CameraFacing camereaPosition(Context context) {
        int position = getInstance(context).getInt(CSUICONFIG_CAMERA_POSTION);
        return (position == 1) ? CameraDataUtils.CameraFacing.FacingFront : CameraDataUtils.CameraFacing.FacingBack;

    }
    public static void setCameraPosition(Context context ,CameraDataUtils.CameraFacing cameraFacing) {
        getInstance(context).setInt(CSUICONFIG_CAMERA_POSTION, cameraFacing.getValue());

    }
    /**
     * Returns -1 when no level has been saved yet.
     */
    public static int getDeviceLevel(Context context) {
        return getInstance(context).getInt(CSUICONFIG_DEVICE_LEVEL);

    }
    public static void setDeviceLevel(Context context ,int deviceLevel) {
        getInstance(context).setInt(CSUICONFIG_DEVICE_LEVEL, deviceLevel);

    }
    /**
     * The context passed on the first call creates the preferences; later contexts are ignored.
     */
    public static SPConfig getInstance(Context context) {
        if (singleton == null) {
            synchronized (SPConfig.class) {
                if (singleton == null) {
                    singleton = new SPConfig(context);
                }
            }
        }
        return singleton;
    }

    public SPConfig(Context context) {
        // The preferences file is named by the camera-position key string, and both keys live in
        // that file.
        configPreferences = context.getSharedPreferences(CSUICONFIG_CAMERA_POSTION, Context.MODE_PRIVATE);
    }

    private int getInt(String key) {
        return configPreferences.getInt(key, -1);
    }

    private void setInt(String key, int value) {
        SharedPreferences.Editor editor = configPreferences.edit();
        editor.putInt(key,  value);
        // commit writes to disk synchronously on the calling thread before returning.
        editor.commit();
    }


}
