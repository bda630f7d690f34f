package com.zalsaza.ymrmodel;

/**
 * Extra data the exporter carries with each video sample; the editor fills in the music's
 * spectrum (one byte per frequency band).
 */
public class MediaSampleExtraInfo {
    private byte[] rhythmFrequencyData;

    public void setRhythmFrequencyData(byte[] data) {
        rhythmFrequencyData = data;
    }

    public byte[] getRhythmFrequencyData() {
        return rhythmFrequencyData;
    }
}
