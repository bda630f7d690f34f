/*
 * Declares two native calls that return strings for a Context, backed by the DeviceIdentifier
 * library; the no-argument constructor ignores a failed load.
 */
package com.yy.secure.deviceidentifiertest;

import android.content.Context;

import v5.NativeLibLoader;

public class VirtualDevice {
    public native String getDeviceInfo(Context context);

    public native String getDeviceID(Context context);

    public VirtualDevice() {
        try {
            System.loadLibrary("DeviceIdentifier");
        } catch (UnsatisfiedLinkError e) {
        }
    }

    public VirtualDevice(Context context) {
        NativeLibLoader.loadLibrary(context, "DeviceIdentifier");
    }
}
