/*
 * Forwards audio clipping, audio-track extraction and listener registration to the one
 * AudioProcessInternal this object creates.
 */
package com.zalsaza.api.process;

import com.galvolia.camera.cmdline.IMediaListener;

import com.zalsaza.mediaprocess.AudioProcessInternal;

public class AudioProcess {

    private AudioProcessInternal mAudioProcessInternal = new AudioProcessInternal();

    // start and end are given in milliseconds and passed on in seconds
    public boolean clipAudio(String inPath, String outPath, int startTimeMs, int endTimeMs) {
        // Dividing by 1000.0 keeps fractions, so 1500 ms becomes 1.5 s rather than 1.
        return mAudioProcessInternal.clipAudio(inPath, outPath, startTimeMs/1000.0, endTimeMs/1000.0);
    }

    /**
     * 提取音频数据
     */
    public void extractAudioTrack(String inPath, String outPath) {
        mAudioProcessInternal.extractAudioTrack(inPath,outPath);
    }

    public void setMediaListener(IMediaListener mediaListener) {
        mAudioProcessInternal.setMediaListener(mediaListener);
    }
}
