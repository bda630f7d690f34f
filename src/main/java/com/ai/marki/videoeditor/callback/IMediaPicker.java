/*
 * Sets the contract for launching image, video and music pickers from an Activity or a Fragment,
 * for reading their results, and for text-to-speech. Pickers start with a request code, and the
 * matching parse methods take requestCode, resultCode and an Intent, the same values Android
 * delivers to onActivityResult. Image kinds are bit flags, and media kinds are separate flags
 * checked by lint through IntDef annotations.
 */
package com.ai.marki.videoeditor.callback;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.IntDef;
import androidx.fragment.app.Fragment;

import com.ai.marki.videoeditor.entity.MediaCropOption;
import com.ai.marki.videoeditor.entity.MusicBean;
import com.ai.marki.videoeditor.entity.UriResource;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import tv.athena.annotation.ProguardKeepClass;

@ProguardKeepClass
public interface IMediaPicker {

    /**
     * The value -1 has every bit set, so ANDing it with any single flag keeps that flag; for
     * example, -1 & IMAGE_TYPE_GIF (4) gives 4.
     */
    int IMAGE_TYPE_ALL = -1;
    /**
     * Each concrete type occupies its own bit (1, 2, 4, 8), so types can be combined with OR; for
     * example, IMAGE_TYPE_JPG | IMAGE_TYPE_PNG equals 3.
     */
    int IMAGE_TYPE_JPG = 1;
    int IMAGE_TYPE_PNG = 1 << 1;
    int IMAGE_TYPE_GIF = 1 << 2;
    int IMAGE_TYPE_WEBP = 1 << 3;

    /**
     * SOURCE retention keeps this annotation out of compiled classes, so it only guides lint and
     * IDE checks, with no checking at runtime.
     */
    @IntDef({IMAGE_TYPE_JPG, IMAGE_TYPE_PNG, IMAGE_TYPE_GIF, IMAGE_TYPE_WEBP, IMAGE_TYPE_ALL})
    @Retention(RetentionPolicy.SOURCE)
    @interface ImageType {
    }

    /**
     * The image and video flags occupy bits 1 and 2 respectively.
     */
    int MEDIA_TYPE_IMAGE = 1;
    int MEDIA_TYPE_VIDEO = 1 << 1;

    @IntDef({MEDIA_TYPE_IMAGE, MEDIA_TYPE_VIDEO})
    @Retention(RetentionPolicy.SOURCE)
    @interface MediaType {
    }

    /**
     * 请求图片和视频
     *
     * @param activity
     * @param requestCode
     * @param multiSelect
     * @param maxNumber
     * @param cropOptions
     */
    void startImagePickerForResult(Activity activity, int requestCode, boolean multiSelect, int maxNumber, List<String> selected, List<MediaCropOption> cropOptions);

    /**
     * 请求图片和视频，
     * @param activity
     * @param selectType
     * @param requestCode
     * @param multiSelect
     * @param maxNumber 最大数量
     * @param cropOptions
     */
    void startImagePickerForResult(Activity activity, int selectType, int requestCode, boolean multiSelect, int maxNumber, List<String> selected, List<MediaCropOption> cropOptions);

    /**
     * The Fragment overloads take the same arguments as the Activity versions, so results arrive
     * through the Fragment's own result callback.
     */
    void startImagePickerForResult(Fragment fragment, int requestCode, boolean multiSelect, int maxNumber, List<String> selected, List<MediaCropOption> cropOptions);

    void startImagePickerForResult(Fragment fragment, int selectType, int requestCode, boolean multiSelect, int maxNumber, List<String> selected, List<MediaCropOption> cropOptions);

    /**
     * Returns a list for multi-select results, while parseImageResult returns a single UriResource
     * from the same three arguments.
     */
    List<UriResource> parseImageResults(int requestCode, int resultCode, Intent data);

    UriResource parseImageResult(int requestCode, int resultCode, Intent data);

    MusicBean parseMusicResult(int requestCode, int resultCode, Intent data);

    int parseMusicCropResult(int requestCode, int resultCode, Intent data);

    void startMusicPickerForResult(Fragment fragment, int requestCode, String[] paths, int limitTime);

    /**
     * Takes the same arguments as the shorter overload plus a String type.
     */
    void startMusicPickerForResult(Fragment fragment, int requestCode, String[] paths, int limitTime, String type);

    /**
     * @param text      转成音频的原始文本
     * @param voiceName 音色
     * @param speed     语速
     * @param pitch     语调
     * @param volume    音量
     * @param filePath  下载音频的文件路径
     */
    void getTTS(String text, String voiceName, int speed, int pitch, int volume, String filePath, TaskExecuteListener listener);
}
