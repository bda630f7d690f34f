package com.zalsaza.mediaprocess;

import android.content.Context;

/**
 * The audio side of a preview or export: the background music (path, start), the volumes of the
 * video's own sound and of the music, and the music the export writes (a prepared magic-audio
 * file wins over the background music).
 */
public class VideoFilter {
    private final Context context;
    private String backgroundMusicPath;
    private int backgroundMusicStartMs;
    private float videoVolume = 1f;
    private float musicVolume = 1f;
    private String magicAudioFilePath;
    private String exportBgm;

    public VideoFilter(Context context) {
        this.context = context;
    }

    public void setBackgroundMusic(String path, float videoRate, float musicRate, int startTimeMs) {
        backgroundMusicPath = path;
        videoVolume = videoRate;
        musicVolume = musicRate;
        backgroundMusicStartMs = startTimeMs;
    }

    public void setMusicVolume(float volume) {
        musicVolume = volume;
    }

    public void setVideoVolume(float volume) {
        videoVolume = volume;
    }

    public void setMagicAudioFilePath(String path) {
        magicAudioFilePath = path;
    }

    public void setExportBgm(String path) {
        exportBgm = path;
    }

    public String getBackgroundMusicPath() {
        return backgroundMusicPath;
    }

    public int getBackgroundMusicStartMs() {
        return backgroundMusicStartMs;
    }

    public float getVideoVolume() {
        return videoVolume;
    }

    public float getMusicVolume() {
        return musicVolume;
    }

    /** The music the export mixes in: the magic-audio file if set, else the export background music. */
    public String getExportAudioPath() {
        if (magicAudioFilePath != null && !magicAudioFilePath.isEmpty()) {
            return magicAudioFilePath;
        }
        return exportBgm;
    }
}
