/*
 * Process-wide holder for one flag saying whether microphone volume is needed. The flag is read
 * and written through an AtomicBoolean, so every thread sees the latest set value.
 */
package com.zalsaza.audio;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 用来管理音频输入检测相关的状态
 */
public class AudioDetectionCenter {
    private static final String TAG = "AudioDetectionCenter";

    //是否需要麦克风音量
    AtomicBoolean mNeedMicphoneVolume = new AtomicBoolean(false);

    /**
     * volatile plus the double-checked lock in getInstance let all threads share one instance
     * created on first use.
     */
    private static volatile AudioDetectionCenter mInstance = null;

    public static AudioDetectionCenter getInstance() {
        if (null == mInstance) {
            synchronized (AudioDetectionCenter.class) {
                if (null == mInstance) {
                    mInstance = new AudioDetectionCenter();
                }
            }
        }
        return mInstance;
    }

    public boolean getNeedMicphoneVolume() {
        return mNeedMicphoneVolume.get();
    }

    public void setNeedMicphoneVolume(boolean need) {
        mNeedMicphoneVolume.set(need);
    }
}
