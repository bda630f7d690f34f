package com.zalsaza.mediaprocess;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stands in for the SDK's native (FFmpeg) stream copy: copies the encoded samples of the given
 * files into a new MP4 through the host's MediaExtractor and MediaMuxer, without re-encoding.
 */
public final class MediaRemuxer {

    public interface SampleListener {
        /** A video sample at timeUs was written; progress runs from 0 to 1. */
        void onVideoSample(long timeUs, float progress);
    }

    private MediaRemuxer() {
    }

    /**
     * Writes dst from the video track of videoSrc (none when null) and the audio track of
     * audioSrc (none when null), keeping [startUs, endUs) of each (endUs < 0: to the end; audio
     * from another file than the video stops where the video ends).
     */
    public static void remux(String videoSrc, String audioSrc, String dst, long startUs, long endUs,
            SampleListener listener, AtomicBoolean cancelled) throws IOException {
        MediaExtractor video = videoSrc == null ? null : open(videoSrc, "video/");
        MediaExtractor audio = audioSrc == null ? null : open(audioSrc, "audio/");
        int videoIndex = video == null ? -1 : trackOf(video, "video/");
        int audioIndex = audio == null ? -1 : trackOf(audio, "audio/");
        if (video == null && audio == null) {
            throw new IOException("no track to write from " + videoSrc + " / " + audioSrc);
        }
        MediaMuxer muxer = new MediaMuxer(dst, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        try {
            int videoTrack = video == null ? -1 : muxer.addTrack(video.getTrackFormat(videoIndex));
            int audioTrack = audio == null ? -1 : muxer.addTrack(audio.getTrackFormat(audioIndex));
            long end = endUs;
            if (video != null) {
                MediaFormat format = video.getTrackFormat(videoIndex);
                long duration = format.containsKey(MediaFormat.KEY_DURATION) ? format.getLong(MediaFormat.KEY_DURATION) : -1;
                if (end < 0 || (duration > 0 && duration < end)) {
                    end = duration > 0 ? duration : end;
                }
            }
            muxer.start();
            if (video != null) {
                copy(video, muxer, videoTrack, startUs, end, listener, cancelled);
            }
            if (audio != null) {
                copy(audio, muxer, audioTrack, startUs, end, null, cancelled);
            }
            muxer.stop();
        } finally {
            muxer.release();
            if (video != null) {
                video.release();
            }
            if (audio != null) {
                audio.release();
            }
        }
    }

    /** An extractor on the first track whose MIME type starts with mimePrefix, or null. */
    static MediaExtractor open(String path, String mimePrefix) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        extractor.setDataSource(path);
        int track = trackOf(extractor, mimePrefix);
        if (track < 0) {
            extractor.release();
            return null;
        }
        extractor.selectTrack(track);
        return extractor;
    }

    static int trackOf(MediaExtractor extractor, String mimePrefix) {
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith(mimePrefix)) {
                return i;
            }
        }
        return -1;
    }

    private static void copy(MediaExtractor extractor, MediaMuxer muxer, int track, long startUs, long endUs,
            SampleListener listener, AtomicBoolean cancelled) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(2 * 1024 * 1024);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        if (startUs > 0) {
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
        }
        while (cancelled == null || !cancelled.get()) {
            int size = extractor.readSampleData(buffer, 0);
            if (size < 0) {
                break;
            }
            long time = extractor.getSampleTime();
            if (endUs >= 0 && time >= endUs) {
                break;
            }
            info.set(0, size, Math.max(0, time - startUs), extractor.getSampleFlags());
            muxer.writeSampleData(track, buffer, info);
            if (listener != null) {
                listener.onVideoSample(time, endUs > startUs ? Math.min(1f, (time - startUs) / (float) (endUs - startUs)) : 0f);
            }
            if (!extractor.advance()) {
                break;
            }
        }
        if (cancelled != null && cancelled.get()) {
            throw new IOException("cancelled");
        }
    }
}
