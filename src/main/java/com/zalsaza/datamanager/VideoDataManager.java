package com.zalsaza.datamanager;

import java.util.concurrent.ConcurrentLinkedQueue;

import sample.EncodeSample;

/**
 * The media SDK's store of the take's video samples on their way to the encoder (its native
 * pipeline queues them here). reset() drops what an earlier take left, before a new one starts.
 * This build's recorder hands its video to the encoder directly, so the queue stays empty.
 */
public final class VideoDataManager {
    private static final VideoDataManager INSTANCE = new VideoDataManager();

    private final ConcurrentLinkedQueue<EncodeSample> samples = new ConcurrentLinkedQueue<>();

    private VideoDataManager() {
    }

    public static VideoDataManager instance() {
        return INSTANCE;
    }

    public void reset() {
        samples.clear();
    }
}
