/*
 * Implements the IMediaPicker service, registered under that interface, and covers three flows.
 * For image and video picking, launchImagePicker configures the ResourceSelectorAPI builder, and
 * the parse methods turn the selector's result Intent into UriResource entries for files that
 * exist and can be read. For music, the music store service is opened and parseMusicResult
 * rebuilds a MusicBean from the returned extras. For text-to-speech, a protobuf request is posted
 * through TTSPbServerApi, the returned audio URL is downloaded to the caller's path, and the
 * outcome is reported on the TaskExecuteListener.
 */
package com.ai.marki.videoeditor.mediapicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.URLUtil;

import androidx.fragment.app.Fragment;

import account.UserSession;

import com.ai.marki.common.loader.ImageLoaderImpl;
import com.ai.marki.common.net.NetCenter;
import com.ai.marki.common.net.ProtocolType;
import com.ai.marki.protobuf.TTSParams;
import com.ai.marki.protobuf.TTSReq;
import com.ai.marki.protobuf.TTSRsp;
import com.ai.marki.videoeditor.R;
import com.ai.marki.videoeditor.callback.IMediaPicker;
import com.ai.marki.videoeditor.callback.TaskExecuteListener;
import com.ai.marki.videoeditor.entity.MediaCropOption;
import com.ai.marki.videoeditor.entity.MusicBean;
import com.ai.marki.videoeditor.entity.UriResource;
import com.ai.marki.videoeditor.utils.VideoEditException;
import com.bi.musicstore.music.IMusicStoreService;
import com.bi.musicstore.music.MusicStoreInfoData;
import com.dralavo.commonutil.system.RuntimeContext;
import com.dralavo.commonutil.util.AppCacheFileUtil;
import com.dralavo.imageselector.CropOption;
import com.dralavo.imageselector.ResourceConfig;
import com.dralavo.imageselector.ResourceSelectorAPI;
import com.dralavo.imageselector.filter.FileTypeSelectableFilter;
import com.dralavo.imageselector.loader.LocalResource;
import com.dralavo.log.LogHelper;
import com.dralavo.storage.downloader.DownloadCallback;
import com.dralavo.storage.downloader.DownloadHelper;
import com.dralavo.storage.downloader.RequestResult;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import tv.athena.annotation.ServiceRegister;
import tv.athena.core.axis.Axis;
import tv.athena.util.toast.ToastUtils;

@ServiceRegister(serviceInterface = IMediaPicker.class)
public class MediaPickerImpl implements IMediaPicker {

    @Override
    public UriResource parseImageResult(int requestCode, int resultCode, Intent data) {
        return parseSingleImageResult(requestCode, resultCode, data);
    }

    @Override
    public List<UriResource> parseImageResults(int requestCode, int resultCode, Intent data) {
        return parseMultiImageResults(requestCode, resultCode, data);
    }

    /**
     * Only the first selected entry is used. A missing or unreadable file shows a toast naming the
     * entry and yields null, as does an empty or null selection.
     */
    public final UriResource parseSingleImageResult(int requestCode, int resultCode, Intent data) {

        List<LocalResource> selectResult = ResourceSelectorAPI.getSelectResult(resultCode, data);
        if (selectResult != null && selectResult.size() > 0) {

            File imageFile = new File(selectResult.get(0).path);

            if (imageFile.exists() && imageFile.canRead()) {

                // Anything not marked as a picture is treated as video.
                int type = selectResult.get(0).type == LocalResource.TYPE_PIC ? UriResource.RESOURCE_TYPE_IMG : UriResource.RESOURCE_TYPE_VIDEO;
                return new UriResource(Uri.fromFile(imageFile), 10000, type);

            } else {

                ToastUtils.showText(RuntimeContext.getApplicationContext().getString(R.string.video_editor_image_no_find)
                        + selectResult.get(0));
            }
        }
        return null;
    }

    /**
     * Never returns null. A null selection gives an empty list, and entries whose file is missing
     * or unreadable are dropped without notice while the rest keep their order.
     */
    public final List<UriResource> parseMultiImageResults(int requestCode, int resultCode, Intent data) {

        List<LocalResource> selectResults = ResourceSelectorAPI.getSelectResult(resultCode, data);

        List<UriResource> uriResourceList = new ArrayList<>();

        if (selectResults == null) {
            return uriResourceList;
        }

        for (LocalResource selectResult : selectResults) {
            File imageFile = new File(selectResult.path);

            if (imageFile.exists() && imageFile.canRead()) {
                int type = selectResult.type == LocalResource.TYPE_PIC ? UriResource.RESOURCE_TYPE_IMG : UriResource.RESOURCE_TYPE_VIDEO;
                uriResourceList.add(new UriResource(Uri.fromFile(imageFile), 10000, type));
            }
        }

        return uriResourceList;
    }

    /**
     * Does nothing unless the "Camera" cache directory exists. selectType is read as bit flags:
     * with bit value 4 set, no selectable filter is applied; otherwise a FileTypeSelectableFilter
     * over gif, bmp and heic is installed. For example, 11 has that bit clear, while 4 or 12 have
     * it set.
     */
    public final void launchImagePicker(ResourceConfig.ResourceConfigBuilder builder,
                                   int selectType,
                                   int requestCode,
                                   boolean multiSelect,
                                   int maxNumber,
                                   List<String> selected,
                                   List<MediaCropOption> cropOptions) {
        File cameraFile = AppCacheFileUtil.f("Camera");
        if (cameraFile != null && cameraFile.exists()) {

            // Multi-select needs at least one crop option; with a null or empty list the picker is
            // not opened at all.
            if (multiSelect && (cropOptions == null || cropOptions.size() == 0)) return;

            // Previously chosen paths become LocalResource entries with only the path set, and
            // these are handed to the selector as its preselected list.
            ArrayList<LocalResource> selectResources = new ArrayList<>();
            if (selected != null) {
                for (String path : selected) {
                    LocalResource resource = new LocalResource();
                    resource.path = path;
                    selectResources.add(resource);
                }
            }

            builder.setRequestCode(requestCode)
                    .setImageLoader(ImageLoaderImpl.class)
                    .setType(1)
                    .setShowCamera(false)
                    .setSelectedList(selectResources)
                    .setSpanCount(4)
                    .setResourceEmptyView(R.string.video_editor_no_marki_taken_photo)
                    .setSelectableFilters((selectType & 4) != 0 ? null : new FileTypeSelectableFilter(2, "gif", "bmp", "heic"))
                    .setConfirmBtnRes(R.drawable.common_img_selector_confirm_btn_bg_selector, R.color.common_white);

            // Single select leaves maxNumber and cropOptions unused. Multi-select converts each
            // crop option and caps the selection at maxNumber.
            if (!multiSelect) {

                builder.setMultiSelect(false);

            } else {

                ArrayList<CropOption> cropOptionList = new ArrayList<>();
                for (MediaCropOption cropOption : cropOptions) {
                    cropOptionList.add(toCropOption(cropOption));
                }

                builder.setMaxNumber(maxNumber)
                        .setConfirmBtnType(2)
                        .setCropOptions(cropOptionList)
                        .setMultiSelect(true);
            }

            // start() comes last so that the selector opens with every setting above applied.
            builder.start();
        }
    }

    @Override
    public void startImagePickerForResult(Activity activity, int requestCode, boolean multiSelect, int maxNumber, List<String> selected, List<MediaCropOption> cropOptions) {
        // The overloads without selectType pass 11, which installs the gif, bmp and heic filter
        // because its bit value 4 is clear.
        launchImagePicker(ResourceSelectorAPI.fromActivity(activity), 11, requestCode, multiSelect, maxNumber, selected, cropOptions);
    }

    @Override
    public void startImagePickerForResult(Fragment fragment, int requestCode, boolean multiSelect, int maxNumber, List<String> selected, List<MediaCropOption> cropOptions) {
        launchImagePicker(ResourceSelectorAPI.fromFragment(fragment), 11, requestCode, multiSelect, maxNumber, selected, cropOptions);
    }

    @Override
    public void startImagePickerForResult(Activity activity, int selectType, int requestCode, boolean multiSelect, int maxNumber, List<String> selected, List<MediaCropOption> cropOptions) {
        launchImagePicker(ResourceSelectorAPI.fromActivity(activity),
                selectType,
                requestCode,
                multiSelect,
                maxNumber,
                selected,
                cropOptions);
    }

    @Override
    public void startImagePickerForResult(Fragment fragment, int selectType, int requestCode, boolean multiSelect, int maxNumber, List<String> selected, List<MediaCropOption> cropOptions) {
        launchImagePicker(ResourceSelectorAPI.fromFragment(fragment),
                selectType,
                requestCode,
                multiSelect,
                maxNumber,
                selected,
                cropOptions);
    }

    /**
     * Copies the aspect and output sizes field for field into the selector's CropOption.
     */
    public final CropOption toCropOption(MediaCropOption option) {
        return new CropOption(option.aspectX, option.aspectY, option.outputX, option.outputY);
    }

    @Override
    public void startMusicPickerForResult(Fragment fragment, int requestCode, String[] keywords, int selectedMusicId) {
        // Looks up the music store through Axis. When no service is registered, it only logs a
        // warning and opens nothing.
        IMusicStoreService musicStoreService = Axis.Companion.getService(IMusicStoreService.class);
        if (musicStoreService == null) {
            LogHelper.w("MediaPickerImpl", "launchMusicStoreActivityByFragment failed, service=null");
            return;
        }

        // Passes requestCode divided by 1000 with integer division, so 3005 becomes 3, and tags
        // the launch as "music_from_template".
        musicStoreService.launchMusicStoreActivityByFragment(fragment, selectedMusicId, requestCode / 1000, "music_from_template");
    }

    @Override
    public void startMusicPickerForResult(Fragment fragment, int requestCode, String[] keywords, int selectedMusicId, String fromPath) {
        IMusicStoreService musicStoreService = Axis.Companion.getService(IMusicStoreService.class);
        if (musicStoreService == null) {
            LogHelper.w("MediaPickerImpl", "launchMusicStoreActivityByFragment failed with fromPath, service=null");
            return;
        }

        // Same as the overload above, except that the caller's fromPath replaces the fixed source
        // tag.
        musicStoreService.launchMusicStoreActivityByFragment(fragment, selectedMusicId, requestCode / 1000, fromPath);
    }

    @Override
    public void getTTS(String text, String voiceName, int speed, int pitch, int volume, final String filePath, final TaskExecuteListener listener) {
        // The request carries the session's user id and a params message with voice, text, speed
        // and volume.
        TTSReq.Builder builder = TTSReq.newBuilder();
        builder.setTId(UserSession.INSTANCE.buildUserId());
        TTSParams.Builder paramsBuilder = TTSParams.newBuilder();
        paramsBuilder.setVoiceName(voiceName);
        paramsBuilder.setText(text);
        paramsBuilder.setSpeed(speed);
        paramsBuilder.setVolume(volume);
        builder.setParams(paramsBuilder.build());
        TTSReq req = builder.build();

        // Both subscription and observation use the IO scheduler, so the response and error
        // handlers run on a background thread, and listener calls made from them do not arrive on
        // the main thread.
        NetCenter.getRetrofit(ProtocolType.PB)
                .create(TTSPbServerApi.class)
                .tts(req)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe((ttsRsp) -> {
                    handleTtsResponse(listener, filePath, ttsRsp);
                }, (throwable) -> {
                    // Any error from the request is reported as a cancellation if the listener was
                    // canceled meanwhile, and otherwise as an error.
                    if (listener.isCanceled()) {
                        listener.onCancel();
                    } else {
                        listener.onError(new VideoEditException("文字转语音失败",
                                "TTSResult.mResultCode is not equal success!"));
                    }
                });
    }

    /**
     * Cancellation is checked before the response is inspected, so a canceled task never starts
     * the download. Only code 0 with an http or https URL counts as success. Any other code, or
     * code 0 with a missing or non-network URL, goes to onError with the code in the message.
     */
    public final void handleTtsResponse(final TaskExecuteListener listener, final String filePath, TTSRsp ttsRsp) {
        if (listener.isCanceled()) {
            listener.onCancel();
            return;
        }

        if (ttsRsp.getCode() == 0 &&
                URLUtil.isNetworkUrl(ttsRsp.getUrl())) {
            downloadAudio(ttsRsp.getUrl(), filePath, listener);
        } else {
            listener.onError(new VideoEditException("文字转语音失败, 返回码(" + ttsRsp.getCode() + ")",
                    "TTSResult.mResultCode is not equal success!"));
        }
    }

    /**
     * Writes the audio to audioPath, mapping download success to onDone and failure to onError
     * with the downloader's error. No cancellation check happens here.
     */
    public final void downloadAudio(String url, String audioPath, final TaskExecuteListener listener) {
        DownloadHelper.download(hashCode(), url, audioPath, new DownloadCallback<RequestResult>() {
            @Override
            public void onSuccess(Object tag, RequestResult result) {
                listener.onDone();
            }

            @Override
            public void onFailure(Object tag, RequestResult result) {
                listener.onError(new VideoEditException("下载语音数据失败", result.error));
            }
        });
    }

    /**
     * Returns null unless the result is RESULT_OK with data holding a "music_info" parcelable. A
     * "music_start_time" extra overrides the clip start. The title joins singer and name: "A" and
     * "B" give "A - B", only a name "B" gives " - B", only a singer "A" gives "A", and neither
     * gives an empty string.
     */
    @Override
    public MusicBean parseMusicResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }

        MusicStoreInfoData musicInfo = data.getParcelableExtra("music_info");

        if (musicInfo == null) {
            return null;
        }

        if (data.hasExtra("music_start_time")) {
            musicInfo.mStartClipTime = data.getIntExtra("music_start_time", 0);
        }

        String musicTitle = "";
        if (musicInfo.singer != null) {
            musicTitle = musicTitle + musicInfo.singer;
        }

        if (musicInfo.name != null) {
            musicTitle = musicTitle + " - " + musicInfo.name;
        }

        return new MusicBean(musicInfo.id, musicTitle, musicInfo.musicPath, musicInfo.imgUrl,
                musicInfo.lyricUrl, musicInfo.musiClipPath, musicInfo.mStartClipTime, musicInfo.isLocalMusic);
    }

    /**
     * Passes the result code through unchanged; requestCode and data are not read.
     */
    @Override
    public int parseMusicCropResult(int requestCode, int resultCode, Intent data) {
        return resultCode;
    }

    /**
     * Retrofit endpoint for text-to-speech. It is created from NetCenter's protobuf Retrofit
     * instance, so the request and response travel as protobuf messages.
     */
    public interface TTSPbServerApi {
        @POST("/mkg/Misc/tts")
        io.reactivex.Observable<TTSRsp> tts(@Body TTSReq req);
    }
}
