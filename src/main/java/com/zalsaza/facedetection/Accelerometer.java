package com.zalsaza.facedetection;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import tv.athena.util.RuntimeInfo;

/**
 * Which way up the phone is, from gravity: 0 and 2 lying on either side, 1 upright, 3 upside down.
 * The accelerometer is listened to from the first call on; until it reports, the phone counts as
 * upright.
 */
public final class Accelerometer {

    private static volatile int sDirection = 1;
    private static volatile boolean sStarted = false;

    private Accelerometer() {
    }

    public static int getDirection() {
        if (!sStarted) {
            start();
        }
        return sDirection;
    }

    private static synchronized void start() {
        if (sStarted) {
            return;
        }
        sStarted = true;
        SensorManager manager = (SensorManager) RuntimeInfo.getAppContext().getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = manager == null ? null : manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor == null) {
            return;
        }
        manager.registerListener(new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                float x = event.values[0];
                float y = event.values[1];
                if (Math.abs(x) > Math.abs(y)) {
                    sDirection = x > 0 ? 0 : 2;
                } else {
                    sDirection = y > 0 ? 1 : 3;
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        }, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }
}
