/*
 * Carries one music track's id, name, source path, image and lyric links, plus an optional clipped
 * file and the start offset of that clip.
 */
package com.ai.marki.videoeditor.entity;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public class MusicBean implements Serializable {

    public long musicId;
    public String name;
    public String path;//音乐下载地址
    public String imgUrl;//图片
    public String lyricUrl;//歌词
    public String clipPath;//剪辑过的文件路径
    public int clipStartTime;//如果剪辑过，开始时间的偏移

    public int isLocalMusic;


    /**
     * Leaves clipPath null, and clipStartTime and isLocalMusic at 0.
     */
    public MusicBean(long musicId, String name, String path, String imgUrl, String lyricUrl) {
        this.musicId = musicId;
        this.name = name;
        this.path = path;
        this.imgUrl = imgUrl;
        this.lyricUrl = lyricUrl;
    }

    public MusicBean(long musicId, String name, String path, String imgUrl, String lyricUrl, String clipPath, int clipStartTime, int isLocalMusic) {
        this.musicId = musicId;
        this.name = name;
        this.path = path;
        this.imgUrl = imgUrl;
        this.lyricUrl = lyricUrl;
        this.clipPath = clipPath;
        this.clipStartTime = clipStartTime;
        this.isLocalMusic = isLocalMusic;
    }

    /**
     * Same as the eight-argument constructor, except that isLocalMusic stays 0.
     */
    public MusicBean(long musicId, String name, String path, String imgUrl, String lyricUrl, String clipPath, int clipStartTime) {
        this.musicId = musicId;
        this.name = name;
        this.path = path;
        this.imgUrl = imgUrl;
        this.lyricUrl = lyricUrl;
        this.clipPath = clipPath;
        this.clipStartTime = clipStartTime;
    }

    @NotNull
    @Override
    public String toString() {
        // Leaves out musicId, lyricUrl and isLocalMusic, so two beans that differ only in those
        // fields print the same text.
        return "MusicBean{" +
                "name='" + name + '\'' +
                ", path='" + path + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", clipPath='" + clipPath + '\'' +
                ", clipStartTime=" + clipStartTime +
                '}';
    }
}
