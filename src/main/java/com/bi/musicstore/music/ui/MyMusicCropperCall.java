/*
 * Wraps MyMusicCropper as an AsyncMultiCall that cuts a span of an audio file into a fixed-name
 * WAV file and streams results to a single callback. enqueue must run before any result arrives:
 * it installs the listener, writes the output path into the music record, then starts the crop.
 * Progress arrives as incomplete results without music. The end releases the cropper, sends a
 * complete result carrying the music and calls onComplete, while an error releases it and calls
 * onError.
 */
package com.bi.musicstore.music.ui;

import com.bi.musicstore.music.MusicStoreInfoData;
import com.bi.musicstore.music.utils.MusicStoreUtils;
import com.bi.musicstore.music.utils.MyMusicCropper;
import com.dralavo.arch.observable.AsyncMultiCall;
import com.galvolia.camera.cmdline.IMediaListener;

import java.io.File;
import java.io.IOException;

import tv.athena.util.RuntimeInfo;

/**
 * 自建音频裁剪器
 */
public class MyMusicCropperCall implements AsyncMultiCall<MyMusicCropperCall.MusicCropperResult> {

    private MusicStoreInfoData music;
    private String inputPath;
    /**
     * startTime is in milliseconds and converted to seconds in enqueue; duration goes to the
     * cropper unchanged, as seconds.
     */
    private int startTime;
    private int duration;

    private Callback<MusicCropperResult> mCallback;

    public MyMusicCropperCall(MusicStoreInfoData music, String inputPath, int startTime, int duration) {
        this.music = music;
        this.inputPath = inputPath;
        this.startTime = startTime;
        this.duration = duration;
    }

    MyMusicCropper mMyMusicCropper = new MyMusicCropper();

    /**
     * The file name never changes, so each crop overwrites the previous output; if the download
     * directory throws IOException, the app cache directory is used instead.
     */
    private String getCropOutputPath() {

        String fileName = "template_clip.wav";
        try {
            return MusicStoreUtils.getVideoInfoDownloadDir("musicstore", fileName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        //获取下载目录失败时，使用应用内部缓存目录
        File file = new File(RuntimeInfo.sContext.getCacheDir(), fileName);
        return file.getAbsolutePath();
    }

    @Override
    public void cancel() {
        // Delegates to the cropper; no callback method is called here.
        mMyMusicCropper.cancel();
    }

    @Override
    public void enqueue(Callback<MusicCropperResult> callback) {
        mCallback = callback;
        mMyMusicCropper.setMediaListener(new IMediaListener() {

            @Override
            public void onError(int errorCode, String errorMsg) {
                mMyMusicCropper.release();
                mCallback.onError(new Exception(errorMsg));
            }

            @Override
            public void onExtraInfo(int i, String s) {

            }

            @Override
            public void onProgress(float v) {
                MusicCropperResult result = new MusicCropperResult(false, null, v);
                mCallback.onNext(result);
            }

            @Override
            public void onEnd() {
                mMyMusicCropper.release();
                MusicCropperResult result = new MusicCropperResult(true, music, 1f);
                mCallback.onNext(result);
                mCallback.onComplete();
            }
        });
        String cropOutputPath = getCropOutputPath();
        // Set before cropping starts, so the music record already holds the path while the crop
        // runs.
        music.musiClipPath = cropOutputPath;

        float startSec = startTime / 1000f;
        float durationSec = duration;
        mMyMusicCropper.startCrop(inputPath,startSec,durationSec,cropOutputPath);
    }


    /**
     * complete is true only in the final result. During progress, musicStoreInfoData is null and
     * curProgress is the value reported by the cropper; the final result carries 1f.
     */
    public static class MusicCropperResult {
        public final boolean complete;
        public final MusicStoreInfoData musicStoreInfoData;
        public final float curProgress;

        public MusicCropperResult(boolean complete, MusicStoreInfoData musicStoreInfoData, float curProgress) {
            this.complete = complete;
            this.musicStoreInfoData = musicStoreInfoData;
            this.curProgress = curProgress;
        }
    }
}
