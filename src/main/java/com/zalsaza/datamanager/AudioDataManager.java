package com.zalsaza.datamanager;

import java.util.concurrent.ConcurrentLinkedQueue;

import sample.EncodeSample;

/**
 * The media SDK's store of the take's audio samples on their way to the encoder (its native
 * pipeline queues them here). reset() drops what an earlier take left, before a new one starts.
 * This build's recorder hands its audio to the encoder directly, so the queue stays empty.
 */
public final class AudioDataManager {
    private static final AudioDataManager INSTANCE = new AudioDataManager();

    private final ConcurrentLinkedQueue<EncodeSample> samples = new ConcurrentLinkedQueue<>();

    private AudioDataManager() {
    }

    public static AudioDataManager instance() {
        return INSTANCE;
    }

    public void reset() {
        samples.clear();
    }
}
