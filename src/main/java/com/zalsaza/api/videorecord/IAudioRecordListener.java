/*
 * Callback interface for audio recording start, volume readings and errors.
 */
package com.zalsaza.api.videorecord;

public interface IAudioRecordListener
{
    void onAudioRecordStart();

    void onVolume(int db,int maxDb);

    void onAudioRecordError(int ec,String msg);
}
